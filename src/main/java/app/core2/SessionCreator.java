/*
 * Rebuilds a ConfigSettings from a SafeParcel-encoded Parcel. It reads the object header to learn
 * where the object ends, then loops over tagged fields and stores each value by field id. Unknown
 * ids are skipped, and at the end it checks that reading stopped exactly at that end position.
 * newArray supplies typed arrays for the Parcelable framework.
 */
package app.core2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import measurement.ConfigSettings;

public final class SessionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position bounds the loop below, so reading never runs into data after this
        // object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: zero times, false, and null strings
        // and bundle.
        long startTime = 0;
        long endTime = 0;
        String identifier = null;
        String description = null;
        String name = null;
        Bundle extras = null;
        String activity = null;
        boolean isToplevel = false;

        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            // The low 16 bits hold the field id, and the whole header goes to the reader so it can
            // find the field's size.
            switch (fieldHeader & 0xFFFF) {
                case 1:
                    startTime = SafeParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 2:
                    endTime = SafeParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 3:
                    isToplevel = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 4:
                    identifier = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    description = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 6:
                    name = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, fieldHeader);
                    break;
                case 8:
                    activity = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    // Skipping by the field's size keeps the loop aligned on the next field
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConfigSettings(startTime, endTime, isToplevel, identifier, description, name, extras, activity);
    }

    @Override
    public final Object[] newArray(int length) {
        return new ConfigSettings[length];
    }
}
