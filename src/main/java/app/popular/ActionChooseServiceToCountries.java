/*
 * Carries one PopularService argument for the navigation action from service choice to the
 * countries screen. The constructor stores the service in a HashMap, getArguments packs it into a
 * Bundle, and equals, hashCode and toString all read it back through getService, so the map is the
 * only state.
 */
package app.popular;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionChooseServiceToCountries implements NavDirections {
    /**
     * The only key is "service"; the constructor always puts it, even when its value is null.
     */
    public final HashMap arguments;

    /**
     * No null check is made, so a null service is stored and later sent in the Bundle as a null
     * Parcelable.
     */
    public ActionChooseServiceToCountries(PopularService popularService) {
        this.arguments = new HashMap();
        this.arguments.put("service", popularService);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("service")) {
            PopularService popularService = (PopularService) this.arguments.get("service");
            // The Serializable path is taken only for a non-null value of a type that is not
            // Parcelable; a type that is neither throws UnsupportedOperationException instead of
            // producing a Bundle.
            if (!Parcelable.class.isAssignableFrom(PopularService.class) && popularService != null) {
                if (!Serializable.class.isAssignableFrom(PopularService.class)) {
                    throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("service", (Serializable) Serializable.class.cast(popularService));
            } else {
                bundle.putParcelable("service", (Parcelable) Parcelable.class.cast(popularService));
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionChooseServiceToCountries.class != obj.getClass()) {
            return false;
        }
        ActionChooseServiceToCountries actionChooseServiceToCountries = (ActionChooseServiceToCountries) obj;
        if (this.arguments.containsKey("service") != actionChooseServiceToCountries.arguments.containsKey("service")) {
            return false;
        }
        // Two actions are equal when both hold the key and their services are equal, or both
        // services are null.
        return getService() == null ? actionChooseServiceToCountries.getService() == null : getService().equals(actionChooseServiceToCountries.getService());
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.actionChooseServiceToCountries;
    }

    public final PopularService getService() {
        return (PopularService) this.arguments.get("service");
    }

    @Override
    public final int hashCode() {
        // With a null service the result is (31 + 0) * 31 + actionId = 961 + actionId.
        return ((31 + (getService() != null ? getService().hashCode() : 0)) * 31) + R.id.actionChooseServiceToCountries;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionChooseServiceToCountries(actionId=").append(R.id.actionChooseServiceToCountries).append("){service=").append(getService()).append("}").toString();
    }
}
