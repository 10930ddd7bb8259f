/*
 * Holds the social auth screen's single navigation argument, a service, and converts it to and
 * from a Bundle. fromBundle reads a bundle into a new instance, and toBundle writes the map back
 * out. Builder collects a service and then creates an instance from a copy of its map. Every path
 * uses the key "service", and equals, hashCode and toString read the same map.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garnevel.sms_second.number.data.api.model.PopularService;

import db.ArgumentFormatter;

import java.io.Serializable;
import java.util.HashMap;

public final class SocialAuthFragmentArgs implements NavArgs {
    /**
     * fromBundle always stores "service", but the map-copying constructor keeps only what its
     * source held. An instance built from an empty Builder therefore has the key absent.
     */
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    public SocialAuthFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SocialAuthFragmentArgs fromBundle(Bundle bundle) {
        SocialAuthFragmentArgs __result = new SocialAuthFragmentArgs();
        // Set before any read so that a stored PopularService can be rebuilt with the app's
        // classes.
        bundle.setClassLoader(SocialAuthFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("service")) {
            com.garnevel.sms_second.number.data.api.model.PopularService service;
            // Either storage form is accepted. The cast throws ClassCastException if the stored
            // value is another type.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || Serializable.class.isAssignableFrom(PopularService.class)) {
                service = (PopularService) bundle.get("service");
            } else {
                throw new UnsupportedOperationException(ArgumentFormatter.format(PopularService.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            __result.arguments.put("service", service);
        } else {
            __result.arguments.put("service", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public com.garnevel.sms_second.number.data.api.model.PopularService getService() {
        return (com.garnevel.sms_second.number.data.api.model.PopularService) arguments.get("service");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        // The key is always written, as null when absent. Passing this bundle to fromBundle
        // therefore gives an instance that holds "service", even if this one did not.
        Bundle __result = new Bundle();
        if (arguments.containsKey("service")) {
            PopularService service = (PopularService) arguments.get("service");
            // Null is written with putParcelable. A non-null value goes in as Parcelable if
            // PopularService implements it, otherwise as Serializable, and otherwise the call
            // throws.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || service == null) {
                __result.putParcelable("service", Parcelable.class.cast(service));
            } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
                __result.putSerializable("service", Serializable.class.cast(service));
            } else {
                throw new UnsupportedOperationException(ArgumentFormatter.format(PopularService.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            __result.putSerializable("service", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SocialAuthFragmentArgs that = (SocialAuthFragmentArgs) o;
        if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
            return false;
        }
        if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null service gives 31, and no action id is part of this hash.
        result = 31 * result + (getService() != null ? getService().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SocialAuthFragmentArgs{"
                + "service=" + getService()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public SocialAuthFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later changes to the source map, such as further Builder
        // calls, do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    public static final class Builder {
        /**
         * Starts empty; "service" is put only once setService is called.
         */
        public final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder setService(PopularService service) {
            // Calling again replaces the earlier service, and returning this lets calls be
            // chained.
            this.arguments.put("service", service);
            return this;
        }

        public SocialAuthFragmentArgs build() {
            // Each call makes a separate instance from the map as it stands at that moment.
            return new SocialAuthFragmentArgs(arguments);
        }
    }
}
