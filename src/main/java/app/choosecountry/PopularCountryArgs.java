/*
 * Holds the navigation arguments of the popular-country screen, whose only argument is a required
 * PopularService under "service". fromBundle validates the Bundle and fills the map. getService,
 * equals, hashCode and toString all read that map. The public no-argument constructor leaves the
 * map empty, so getService then returns null.
 */
package app.choosecountry;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

public final class PopularCountryArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public PopularCountryArgs() {
    }

    @NonNull
    public static PopularCountryArgs fromBundle(@NonNull Bundle bundle) {
        PopularCountryArgs popularCountryArgs = new PopularCountryArgs();
        // Sets the class loader so the bundled PopularService can be unmarshalled with the app's
        // classes.
        bundle.setClassLoader(PopularCountryArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, and a type that is
        // neither Parcelable nor Serializable throws UnsupportedOperationException. A returned
        // instance therefore always has a non-null service.
        if (bundle.containsKey("service")) {
            if (Parcelable.class.isAssignableFrom(PopularService.class) || Serializable.class.isAssignableFrom(PopularService.class)) {
                PopularService popularService = (PopularService) bundle.get("service");
                if (popularService != null) {
                    popularCountryArgs.arguments.put("service", popularService);
                } else {
                    throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue");
        }
        return popularCountryArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PopularCountryArgs.class != obj.getClass()) {
            return false;
        }
        PopularCountryArgs popularCountryArgs = (PopularCountryArgs) obj;
        if (this.arguments.containsKey("service") != popularCountryArgs.arguments.containsKey("service")) {
            return false;
        }
        if (getService() != null) {
            return getService().equals(popularCountryArgs.getService());
        }
        return popularCountryArgs.getService() == null;
    }

    @Override
    public int hashCode() {
        // equals compares only the service, so the hash uses only the service: a service hashing
        // to 5 gives 36, and a null one gives 31.
        return 31 + (getService() != null ? getService().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PopularCountryFragmentArgs{service=");
        builder.append(getService());
        builder.append("}");
        return builder.toString();
    }

    @NonNull
    public PopularService getService() {
        return (PopularService) this.arguments.get("service");
    }
}
