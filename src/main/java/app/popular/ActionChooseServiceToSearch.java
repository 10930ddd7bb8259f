/*
 * Describes the navigation action from service choice to search, with an optional PopularService
 * argument. The class has no constructor of its own, so it starts with an empty HashMap;
 * getArguments still always writes a "service" entry, null when absent, so the destination can
 * read the key either way.
 */
package app.popular;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionChooseServiceToSearch implements NavDirections {
    /**
     * Nothing in this class writes to the map, so unless a caller fills it, getService returns
     * null and getArguments takes the else branch.
     */
    public final HashMap arguments = new HashMap();

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("service")) {
            PopularService popularService = (PopularService) this.arguments.get("service");
            // A present key with a null value or a Parcelable type is packed with putParcelable; a
            // non-null value of a type that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(PopularService.class) && popularService != null) {
                if (!Serializable.class.isAssignableFrom(PopularService.class)) {
                    throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("service", (Serializable) Serializable.class.cast(popularService));
            } else {
                bundle.putParcelable("service", (Parcelable) Parcelable.class.cast(popularService));
            }
        } else {
            // Writing a null under "service" means the receiving Bundle contains the key even when
            // no service was given.
            bundle.putSerializable("service", null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionChooseServiceToSearch.class != obj.getClass()) {
            return false;
        }
        ActionChooseServiceToSearch actionChooseServiceToSearch = (ActionChooseServiceToSearch) obj;
        // Key presence is compared first, so an empty instance is not equal to one holding a null
        // service under the key.
        if (this.arguments.containsKey("service") != actionChooseServiceToSearch.arguments.containsKey("service")) {
            return false;
        }
        return getService() == null ? actionChooseServiceToSearch.getService() == null : getService().equals(actionChooseServiceToSearch.getService());
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.actionChooseServiceToSearch;
    }

    public final PopularService getService() {
        return (PopularService) this.arguments.get("service");
    }

    @Override
    public final int hashCode() {
        // For two empty instances this yields the same 961 + actionId, matching equals, which
        // treats them as equal.
        return ((31 + (getService() != null ? getService().hashCode() : 0)) * 31) + R.id.actionChooseServiceToSearch;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionChooseServiceToSearch(actionId=").append(R.id.actionChooseServiceToSearch).append("){service=").append(getService()).append("}").toString();
    }
}
