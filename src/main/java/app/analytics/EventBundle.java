/*
 * Wraps an Android Bundle of event parameters so it can be iterated by key and written to a Parcel
 * in the safe-parcel format. Reads go straight to the wrapped bundle, while writeToParcel writes a
 * shallow copy of it.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EventBundle extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<EventBundle> CREATOR = new BundleCreator();
    public final Bundle bundle;

    public EventBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Object getObject(String str) {
        return this.bundle.get(str);
    }

    /**
     * Reads the fixed "value" key. Bundle.getLong returns 0 when the key is missing or holds
     * another type, so this never returns null.
     */
    public final Long getLongValue() {
        return Long.valueOf(this.bundle.getLong("value"));
    }

    /**
     * Like getLongValue, this gives 0.0 rather than null when "value" is missing or not a double.
     */
    public final Double getDoubleValue() {
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    public final String getString(String str) {
        return this.bundle.getString(str);
    }

    public final String toString() {
        return this.bundle.toString();
    }

    /**
     * Shallow copy: a new Bundle with the same mappings, so changing keys on it leaves this
     * event's bundle as it was.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final Iterator<String> iterator() {
        return new BundleKeyIterator(this);
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // The bundle goes into field 2 inside a header block that finishObjectHeader closes; the fixed
        // header code and the field number must stay as they are for the Parcel layout.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 2, copyBundle(), false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
