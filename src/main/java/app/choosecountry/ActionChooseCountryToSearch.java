/*
 * Describes the navigation action to the search screen with one required argument, the
 * PopularService stored under "service". The constructor rejects a null service with
 * IllegalArgumentException, so a freshly built action holds a non-null service. getArguments turns
 * the map into a Bundle, and equals, hashCode and toString read the value back through getService.
 */
package app.choosecountry;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import util.HashUtil;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionChooseCountryToSearch implements NavDirections {
    /**
     * Argument values by name; the map is public, so writes from outside change what getArguments
     * and equals see.
     */
    public final HashMap arguments = new HashMap();

    public ActionChooseCountryToSearch(@NonNull PopularService popularService) {
        if (popularService != null) {
            this.arguments.put("service", popularService);
            return;
        }
        throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("service")) {
            PopularService popularService = (PopularService) this.arguments.get("service");
            // Parcelable is preferred, and a null value also goes this way as a null Parcelable.
            // Serializable is the fallback, and any other type throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || popularService == null) {
                bundle.putParcelable("service", (Parcelable) Parcelable.class.cast(popularService));
            } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
                bundle.putSerializable("service", (Serializable) Serializable.class.cast(popularService));
            } else {
                throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionChooseCountryToSearch.class != obj.getClass()) {
            return false;
        }
        ActionChooseCountryToSearch actionChooseCountryToSearch = (ActionChooseCountryToSearch) obj;
        // Equal only when both maps agree on whether "service" is present and the services are
        // equal or both null.
        if (this.arguments.containsKey("service") != actionChooseCountryToSearch.arguments.containsKey("service")) {
            return false;
        }
        if (getService() != null) {
            return getService().equals(actionChooseCountryToSearch.getService());
        }
        return actionChooseCountryToSearch.getService() == null;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // The navigation action resource id handed to the navigation library; hashCode and
        // toString also include it.
        return R.id.actionChooseCountryToSearch;
    }

    @NonNull
    public PopularService getService() {
        return (PopularService) this.arguments.get("service");
    }

    @Override
    public int hashCode() {
        // Feeds HashUtil.combine the service hash (0 when null), 31, 31 and the action id, so the
        // action id takes part in the hash as well as the service.
        return HashUtil.combine(getService() != null ? getService().hashCode() : 0, 31, 31, R.id.actionChooseCountryToSearch);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionChooseCountryToSearch(actionId=").append(R.id.actionChooseCountryToSearch).append("){service=");
        builder.append(getService());
        builder.append("}");
        return builder.toString();
    }
}
