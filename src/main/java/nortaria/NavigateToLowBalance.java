/*
 * Carries a required PopularService to the navigate_to_low_balance destination as a NavDirections
 * object. The constructor stores the service in the arguments map under "service". getArguments
 * later copies it into a Bundle that the NavController hands to the destination. equals compares
 * the stored service, and hashCode combines the service with the action id.
 */
package nortaria;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class NavigateToLowBalance implements NavDirections {
    /**
     * Keyed by argument name. The only key this class writes is "service", and the constructor
     * makes sure it is present and non-null.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.navigate_to_low_balance;
    }

    public NavigateToLowBalance(PopularService popularService) {
        // A null service is rejected with IllegalArgumentException. So getService returns non-null
        // after construction, unless the public map is changed from outside.
        if (popularService != null) {
            this.arguments.put("service", popularService);
            return;
        }
        throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("service")) {
            PopularService popularService = (PopularService) this.arguments.get("service");
            // Parcelable types, and a null value of any type, go through putParcelable. Only a
            // non-null value of a type that is not Parcelable tries Serializable, and a type that
            // is neither throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(PopularService.class) && popularService != null) {
                if (Serializable.class.isAssignableFrom(PopularService.class)) {
                    bundle.putSerializable("service", (Serializable) Serializable.class.cast(popularService));
                } else {
                    throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("service", (Parcelable) Parcelable.class.cast(popularService));
            }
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
        if (obj == null || NavigateToLowBalance.class != obj.getClass()) {
            return false;
        }
        NavigateToLowBalance navigateToLowBalance = (NavigateToLowBalance) obj;
        // Both sides must agree on whether the key exists before their values are compared.
        if (this.arguments.containsKey("service") != navigateToLowBalance.arguments.containsKey("service")) {
            return false;
        }
        if (getService() != null) {
            if (!getService().equals(navigateToLowBalance.getService())) {
                return false;
            }
        } else if (navigateToLowBalance.getService() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a null service this is (0 + 31) * 31 + actionId, which is 961 + actionId. Otherwise
        // the service's hash replaces the 0.
        int hashCode = (((getService() != null ? getService().hashCode() : 0) + 31) * 31) + getActionId();
        return hashCode;
    }

    @Override
    public String toString() {
        return "NavigateToLowBalance(actionId=" + getActionId() + "){service=" + getService() + "}";
    }
}
