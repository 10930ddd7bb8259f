/*
 * Holds the search screen's navigation arguments in a map under the single key "service", whose
 * value may be null. fromBundle copies that value out of a Bundle and stores an explicit null when
 * the key is missing. Equality, hash and string form depend only on that entry.
 */
package app.nav.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class SearchServiceFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle, which always adds the "service" key; a plain new instance has an
     * empty map and getService returns null.
     */
    public final HashMap arguments = new HashMap();

    public static SearchServiceFragmentArgs fromBundle(Bundle bundle) {
        SearchServiceFragmentArgs searchServiceFragmentArgs = new SearchServiceFragmentArgs();
        // The Bundle needs this class loader to rebuild a Parcelable or Serializable
        // PopularService when it is read.
        bundle.setClassLoader(SearchServiceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("service")) {
            // The type check runs at runtime and throws when PopularService is neither Parcelable
            // nor Serializable.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || Serializable.class.isAssignableFrom(PopularService.class)) {
                searchServiceFragmentArgs.arguments.put("service", (PopularService) bundle.get("service"));
            } else {
                throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The key is stored even when absent from the Bundle, which matters to equals below.
            searchServiceFragmentArgs.arguments.put("service", null);
        }
        return searchServiceFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SearchServiceFragmentArgs searchServiceFragmentArgs = (SearchServiceFragmentArgs) obj;
        // Example: an empty new instance and one from a Bundle without "service" both return null
        // from getService, yet compare unequal here.
        if (this.arguments.containsKey("service") != searchServiceFragmentArgs.arguments.containsKey("service")) {
            return false;
        }
        if (getService() != null) {
            if (!getService().equals(searchServiceFragmentArgs.getService())) {
                return false;
            }
            return true;
        } else if (searchServiceFragmentArgs.getService() != null) {
            return false;
        } else {
            return true;
        }
    }

    public PopularService getService() {
        return (PopularService) this.arguments.get("service");
    }

    @Override
    public int hashCode() {
        // With no service this yields 31.
        return 31 + (getService() != null ? getService().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SearchServiceFragmentArgs{service=" + getService() + "}";
    }
}
