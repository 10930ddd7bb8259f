/*
 * Rebuilds a ParcelRecord from a SafeParcel-encoded Parcel. It reads the object header to find
 * where the object ends, walks the tagged fields up to that position, and passes the six collected
 * values to the ParcelRecord constructor. newArray supplies typed arrays for the Parcelable
 * machinery.
 */
package app.keyset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        boolean firstFlag = false;
        String secondString = null;
        boolean secondFlag = false;
        RecordDetails details = null;
        ArrayList<String> stringList = null;
        // Fields may arrive in any order; any field absent from the parcel keeps its null or false
        // default.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id; for example, id 6 is read as a
            // RecordDetails through its CREATOR.
            switch (65535 & header) {
                case 2:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    details = SafeParcelReader.createParcelable(parcel, header, RecordDetails.CREATOR);
                    break;
                case 7:
                    stringList = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so parcels that carry extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(firstString, firstFlag, secondString, secondFlag, details, stringList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
