// Stand-in for GMS measurement's creator of its event parameters parcel (not served here): reads back the bundle in field 2.
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleCreator implements Parcelable.Creator<EventBundle> {
    @Override
    public EventBundle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventBundle(bundle);
    }

    @Override
    public EventBundle[] newArray(int size) {
        return new EventBundle[size];
    }
}
