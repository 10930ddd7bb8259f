/*
 * Describes the navigate_to_popular_services action, whose "service" argument is optional. Nothing
 * in this class writes to the arguments map, so instances made with the no-argument constructor
 * carry an empty map. getArguments still always emits a "service" entry, filling it with null when
 * the map lacks the key. OrderActivatingNavListener creates one of these with no service in its
 * mode 0 branch.
 */
package nortaria;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class NavigateToPopularServices implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.navigate_to_popular_services;
    }

    /**
     * Leaves the arguments map empty, so getService returns null unless the public map is filled
     * from outside.
     */
    public NavigateToPopularServices() {
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("service")) {
            PopularService popularService = (PopularService) this.arguments.get("service");
            if (!Parcelable.class.isAssignableFrom(PopularService.class) && popularService != null) {
                if (Serializable.class.isAssignableFrom(PopularService.class)) {
                    bundle.putSerializable("service", (Serializable) Serializable.class.cast(popularService));
                } else {
                    throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("service", (Parcelable) Parcelable.class.cast(popularService));
            }
        } else {
            // The absent argument is written as an explicit null, so the key is present in the
            // Bundle either way.
            bundle.putSerializable("service", null);
        }
        return bundle;
    }

    public PopularService getService() {
        return (PopularService) this.arguments.get("service");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToPopularServices.class != obj.getClass()) {
            return false;
        }
        NavigateToPopularServices navigateToPopularServices = (NavigateToPopularServices) obj;
        // Two instances built by the no-argument constructor both lack the key and both return
        // null, so they compare equal.
        if (this.arguments.containsKey("service") != navigateToPopularServices.arguments.containsKey("service")) {
            return false;
        }
        if (getService() != null) {
            if (!getService().equals(navigateToPopularServices.getService())) {
                return false;
            }
        } else if (navigateToPopularServices.getService() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With the default empty map getService is null, giving (0 + 31) * 31 + actionId = 961 +
        // actionId.
        int hashCode = (((getService() != null ? getService().hashCode() : 0) + 31) * 31) + getActionId();
        return hashCode;
    }

    @Override
    public String toString() {
        return "NavigateToPopularServices(actionId=" + getActionId() + "){service=" + getService() + "}";
    }
}
