/*
 * Rebuilds the popular-service screen's optional PopularService argument from a navigation Bundle.
 * fromBundle always puts a "service" entry into the HashMap, null when the Bundle lacks it, and
 * getService, equals, hashCode and toString all read that entry.
 */
package app.popular;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class PopularServiceFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PopularServiceFragmentArgs fromBundle(Bundle bundle) {
        PopularServiceFragmentArgs popularServiceFragmentArgs = new PopularServiceFragmentArgs();
        // The class loader must be set before the Bundle is read, so that a parceled
        // PopularService can be rebuilt from its stored class name.
        bundle.setClassLoader(PopularServiceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("service")) {
            // The type check throws UnsupportedOperationException only when PopularService is
            // neither Parcelable nor Serializable; otherwise the stored value is cast back, and a
            // value of another type would fail with ClassCastException.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || Serializable.class.isAssignableFrom(PopularService.class)) {
                popularServiceFragmentArgs.arguments.put("service", (PopularService) bundle.get("service"));
            } else {
                throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An explicit null keeps containsKey true, so args read from a Bundle without the key
            // equal args read from one holding a null service.
            popularServiceFragmentArgs.arguments.put("service", null);
        }
        return popularServiceFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PopularServiceFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PopularServiceFragmentArgs popularServiceFragmentArgs = (PopularServiceFragmentArgs) obj;
        if (this.arguments.containsKey("service") != popularServiceFragmentArgs.arguments.containsKey("service")) {
            return false;
        }
        return getService() == null ? popularServiceFragmentArgs.getService() == null : getService().equals(popularServiceFragmentArgs.getService());
    }

    public final PopularService getService() {
        return (PopularService) this.arguments.get("service");
    }

    @Override
    public final int hashCode() {
        // No action id is added here, so equal services give equal hashes, and a null service
        // gives 31.
        return 31 + (getService() != null ? getService().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("PopularServiceFragmentArgs{service=").append(getService()).append("}").toString();
    }
}
