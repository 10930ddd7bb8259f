/*
 * Carries the two arguments for the navigation action from service choice to order confirmation: a
 * PopularService and a base image URL. The constructor fills a HashMap, getArguments turns that
 * map into a Bundle for the navigation library, and equals, hashCode and toString read the same
 * map through the two getters. The URL must not be null, while the service may be null.
 */
package app.popular;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionChooseServiceToConfirmOrder implements NavDirections {
    /**
     * Keys are "service" and "baseImageUrl"; the constructor puts both, so every containsKey check
     * below is true for instances built through it.
     */
    public final HashMap arguments;

    public ActionChooseServiceToConfirmOrder(PopularService popularService, String baseImageUrl) {
        this.arguments = new HashMap();
        this.arguments.put("service", popularService);
        // A null URL throws IllegalArgumentException, so no instance is ever returned with a null
        // URL; the service is put first, but the object is lost with the exception.
        if (baseImageUrl != null) {
            this.arguments.put("baseImageUrl", baseImageUrl);
            return;
        }
        throw new IllegalArgumentException("Argument \"baseImageUrl\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("service")) {
            PopularService popularService = (PopularService) this.arguments.get("service");
            // A null service, or a PopularService type that is Parcelable, goes to putParcelable.
            // Only a non-null value of a non-Parcelable type takes the Serializable path, and a
            // type that is neither throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(PopularService.class) && popularService != null) {
                if (!Serializable.class.isAssignableFrom(PopularService.class)) {
                    throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("service", (Serializable) Serializable.class.cast(popularService));
            } else {
                bundle.putParcelable("service", (Parcelable) Parcelable.class.cast(popularService));
            }
        }
        if (this.arguments.containsKey("baseImageUrl")) {
            bundle.putString("baseImageUrl", (String) this.arguments.get("baseImageUrl"));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionChooseServiceToConfirmOrder.class != obj.getClass()) {
            return false;
        }
        ActionChooseServiceToConfirmOrder actionChooseServiceToConfirmOrder = (ActionChooseServiceToConfirmOrder) obj;
        // Key presence is compared before values, so an instance lacking a key never equals one
        // that holds that key with a null value.
        if (this.arguments.containsKey("service") != actionChooseServiceToConfirmOrder.arguments.containsKey("service")) {
            return false;
        }
        if (getService() == null ? actionChooseServiceToConfirmOrder.getService() != null : !getService().equals(actionChooseServiceToConfirmOrder.getService())) {
            return false;
        }
        if (this.arguments.containsKey("baseImageUrl") != actionChooseServiceToConfirmOrder.arguments.containsKey("baseImageUrl")) {
            return false;
        }
        return getBaseImageUrl() == null ? actionChooseServiceToConfirmOrder.getBaseImageUrl() == null : getBaseImageUrl().equals(actionChooseServiceToConfirmOrder.getBaseImageUrl());
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.actionChooseServiceToConfirmOrder;
    }

    public final String getBaseImageUrl() {
        return (String) this.arguments.get("baseImageUrl");
    }

    public final PopularService getService() {
        return (PopularService) this.arguments.get("service");
    }

    @Override
    public final int hashCode() {
        // With a null service and a URL whose hash is 5, this gives ((0 + 31) * 31 + 5) * 31 +
        // actionId = 29946 + actionId; the action id keeps it apart from other actions with equal
        // arguments.
        return (((((getService() != null ? getService().hashCode() : 0) + 31) * 31) + (getBaseImageUrl() != null ? getBaseImageUrl().hashCode() : 0)) * 31) + R.id.actionChooseServiceToConfirmOrder;
    }

    @Override
    public final String toString() {
        // Produces text such as ActionChooseServiceToConfirmOrder(actionId=N){service=...,
        // baseImageUrl=...}, where N is the numeric resource id.
        return new StringBuilder("ActionChooseServiceToConfirmOrder(actionId=").append(R.id.actionChooseServiceToConfirmOrder).append("){service=").append(getService()).append(", baseImageUrl=").append(getBaseImageUrl()).append("}").toString();
    }
}
