/*
 * Carries the two arguments a destination receives: a PopularService under "service" and a String
 * under "baseImageUrl", both in a map filled by fromBundle. fromBundle checks each key in turn and
 * returns only when both are present and non-null. The getters read that map, and equals, hashCode
 * and toString use both values. An instance built with the no-argument constructor has an empty
 * map, so both getters return null.
 */
package app.nav.args2;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ConfirmOrderFragmentArgs implements NavArgs
{
    public final HashMap arguments;

    public ConfirmOrderFragmentArgs() {
        super();
        this.arguments = new HashMap();
    }

    /**
     * The checks run in a fixed order: service missing, PopularService neither Parcelable nor
     * Serializable, service null, baseImageUrl missing, baseImageUrl null. The first failing check
     * throws, so the message names only that problem.
     */
    public static ConfirmOrderFragmentArgs fromBundle(final Bundle bundle) {
        final ConfirmOrderFragmentArgs confirmOrderFragmentArgs = new ConfirmOrderFragmentArgs();
        // Sets this class's loader on the bundle before reading, so a parcelled PopularService can
        // be rebuilt with the app's classes.
        bundle.setClassLoader(ConfirmOrderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("service")) {
            if (!Parcelable.class.isAssignableFrom(PopularService.class) && !Serializable.class.isAssignableFrom(PopularService.class)) {
                throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Casts to the declared type, so a value of another type under "service" throws
            // ClassCastException here.
            final PopularService popularService = (PopularService) bundle.get("service");
            if (popularService == null) {
                throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
            }
            confirmOrderFragmentArgs.arguments.put("service", popularService);
            // Reached only after service has been put in the map. If this branch throws, that
            // partly filled instance is never returned.
            if (bundle.containsKey("baseImageUrl")) {
                final String string = bundle.getString("baseImageUrl");
                if (string != null) {
                    confirmOrderFragmentArgs.arguments.put("baseImageUrl", string);
                    return confirmOrderFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"baseImageUrl\" is marked as non-null but was passed a null value.");
            }
            else {
                throw new IllegalArgumentException("Required argument \"baseImageUrl\" is missing and does not have an android:defaultValue");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue");
        }
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ConfirmOrderFragmentArgs.class == o.getClass()) {
            final ConfirmOrderFragmentArgs confirmOrderFragmentArgs = (ConfirmOrderFragmentArgs)o;
            // Checks key presence and then the values with null-safe equals, first for service and
            // then for baseImageUrl. The first mismatch returns false.
            if (this.arguments.containsKey("service") != confirmOrderFragmentArgs.arguments.containsKey("service")) {
                return false;
            }
            if (this.getService() == null) {
                if (confirmOrderFragmentArgs.getService() != null) {
                    return false;
                }
            }
            else if (!this.getService().equals(confirmOrderFragmentArgs.getService())) {
                return false;
            }
            if (this.arguments.containsKey("baseImageUrl") != confirmOrderFragmentArgs.arguments.containsKey("baseImageUrl")) {
                return false;
            }
            if (this.getBaseImageUrl() == null) {
                if (confirmOrderFragmentArgs.getBaseImageUrl() != null) {
                    return false;
                }
            }
            else if (!this.getBaseImageUrl().equals(confirmOrderFragmentArgs.getBaseImageUrl())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final String getBaseImageUrl() {
        return (String)this.arguments.get("baseImageUrl");
    }

    public final PopularService getService() {
        return (PopularService)this.arguments.get("service");
    }

    public final int hashCode() {
        final int memberOfOuter = this.getService() != null ? this.getService().hashCode() : 0;
        // With service hash s and URL hash u (each 0 for null), this is 31 * (s + 31) + u, so two
        // empty instances both hash to 31 * 31 = 961.
        return 31 * (memberOfOuter + 31) + (this.getBaseImageUrl() != null ? this.getBaseImageUrl().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces ConfirmOrderFragmentArgs{service=..., baseImageUrl=...}, with null for an
        // absent value.
        final StringBuilder sb = new StringBuilder("ConfirmOrderFragmentArgs{");
        sb.append("service=");
        sb.append(this.getService());
        sb.append(", baseImageUrl=");
        sb.append(this.getBaseImageUrl());
        sb.append("}");
        return sb.toString();
    }
}
