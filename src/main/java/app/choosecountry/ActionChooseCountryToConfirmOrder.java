/*
 * Describes the navigation action to the confirm-order screen and the two arguments it carries: a
 * PopularService under "service" and a base image URL under "baseImageUrl". The constructor stores
 * both in the arguments map, and every other method reads that map. getArguments copies the
 * entries into a Bundle for the navigation library, while equals, hashCode and toString go through
 * the getters. A null URL is rejected with IllegalArgumentException after the service has been
 * stored but before the URL is.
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

public final class ActionChooseCountryToConfirmOrder implements NavDirections {
    /**
     * Keyed by the argument names that getArguments writes to the Bundle; it is public and
     * mutable, so entries put here later also reach the Bundle and equality.
     */
    public final HashMap arguments = new HashMap();

    public ActionChooseCountryToConfirmOrder(@NonNull PopularService popularService, @NonNull String str) {
        this.arguments.put("service", popularService);
        if (str != null) {
            this.arguments.put("baseImageUrl", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"baseImageUrl\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("service")) {
            PopularService popularService = (PopularService) this.arguments.get("service");
            // The Parcelable branch is taken when PopularService implements Parcelable, or when
            // the stored value is null, in which case a null Parcelable is written. Otherwise
            // Serializable is tried, and a type that is neither throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || popularService == null) {
                bundle.putParcelable("service", (Parcelable) Parcelable.class.cast(popularService));
            } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
                bundle.putSerializable("service", (Serializable) Serializable.class.cast(popularService));
            } else {
                throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("baseImageUrl")) {
            bundle.putString("baseImageUrl", (String) this.arguments.get("baseImageUrl"));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionChooseCountryToConfirmOrder.class != obj.getClass()) {
            return false;
        }
        ActionChooseCountryToConfirmOrder actionChooseCountryToConfirmOrder = (ActionChooseCountryToConfirmOrder) obj;
        // Two actions are equal only when each key is present in both maps or in neither and the
        // values match, with two nulls counted as equal.
        if (this.arguments.containsKey("service") != actionChooseCountryToConfirmOrder.arguments.containsKey("service")) {
            return false;
        }
        if (getService() != null) {
            if (!getService().equals(actionChooseCountryToConfirmOrder.getService())) {
                return false;
            }
        } else if (actionChooseCountryToConfirmOrder.getService() != null) {
            return false;
        }
        if (this.arguments.containsKey("baseImageUrl") != actionChooseCountryToConfirmOrder.arguments.containsKey("baseImageUrl")) {
            return false;
        }
        if (getBaseImageUrl() != null) {
            return getBaseImageUrl().equals(actionChooseCountryToConfirmOrder.getBaseImageUrl());
        }
        return actionChooseCountryToConfirmOrder.getBaseImageUrl() == null;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.actionChooseCountryToConfirmOrder;
    }

    @NonNull
    public String getBaseImageUrl() {
        return (String) this.arguments.get("baseImageUrl");
    }

    @NonNull
    public PopularService getService() {
        return (PopularService) this.arguments.get("service");
    }

    @Override
    public int hashCode() {
        // Passes HashUtil.combine the service hash plus 31, times 31, then the URL hash, 31 and
        // the action id; a null service gives (0 + 31) * 31 = 961 as the first value.
        return HashUtil.combine(((getService() != null ? getService().hashCode() : 0) + 31) * 31,
                getBaseImageUrl() != null ? getBaseImageUrl().hashCode() : 0, 31, R.id.actionChooseCountryToConfirmOrder);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionChooseCountryToConfirmOrder(actionId=").append(R.id.actionChooseCountryToConfirmOrder).append("){service=");
        builder.append(getService());
        builder.append(", baseImageUrl=");
        builder.append(getBaseImageUrl());
        builder.append("}");
        return builder.toString();
    }
}
