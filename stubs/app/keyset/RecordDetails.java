// Stand-in for a Firebase Auth internal (not served here): a parcelled list of provider names inside a createAuthUri answer.
package app.keyset;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class RecordDetails implements Parcelable {
    public static final Parcelable.Creator<RecordDetails> CREATOR = new Parcelable.Creator<RecordDetails>() {
        @Override
        public RecordDetails createFromParcel(Parcel parcel) { return new RecordDetails(parcel.createStringArrayList()); }

        @Override
        public RecordDetails[] newArray(int size) { return new RecordDetails[size]; }
    };

    public final List<String> values;

    public RecordDetails(List<String> values) { this.values = values; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) { parcel.writeStringList(values); }
}
