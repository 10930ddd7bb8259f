/*
 * Packages an ActivationData object as the single "activationData" argument for the
 * navigate_to_order_ready action. The constructor puts the value in the arguments map, and
 * getArguments turns it into a Bundle for the NavController. OrderReadyFragmentArgs.fromBundle
 * reads the same key back. Two instances are equal when their stored activation data is equal.
 */
package nortaria;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class NavigateToOrderReady implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.navigate_to_order_ready;
    }

    /**
     * No null check is made here, so a null is stored under the key and getArguments writes it
     * with putParcelable. OrderReadyFragmentArgs.fromBundle rejects such a Bundle with
     * IllegalArgumentException.
     */
    public NavigateToOrderReady(ActivationData activationData) {
        this.arguments.put("activationData", activationData);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("activationData")) {
            ActivationData activationData = (ActivationData) this.arguments.get("activationData");
            // The Bundle method depends on the declared class, not the instance. If ActivationData
            // implements Parcelable the value always goes in as a Parcelable. Otherwise a non-null
            // value must be Serializable, or UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(ActivationData.class) && activationData != null) {
                if (Serializable.class.isAssignableFrom(ActivationData.class)) {
                    bundle.putSerializable("activationData", (Serializable) Serializable.class.cast(activationData));
                } else {
                    throw new UnsupportedOperationException(ActivationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("activationData", (Parcelable) Parcelable.class.cast(activationData));
            }
        }
        return bundle;
    }

    public ActivationData getActivationData() {
        return (ActivationData) this.arguments.get("activationData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToOrderReady.class != obj.getClass()) {
            return false;
        }
        NavigateToOrderReady navigateToOrderReady = (NavigateToOrderReady) obj;
        // The key must be present on both sides or absent on both before the values are compared,
        // so an empty map never equals one holding a null.
        if (this.arguments.containsKey("activationData") != navigateToOrderReady.arguments.containsKey("activationData")) {
            return false;
        }
        if (getActivationData() != null) {
            if (!getActivationData().equals(navigateToOrderReady.getActivationData())) {
                return false;
            }
        } else if (navigateToOrderReady.getActivationData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null activation data gives 961 + actionId; otherwise the data's hash is added to 31
        // before the multiply.
        int hashCode = (((getActivationData() != null ? getActivationData().hashCode() : 0) + 31) * 31) + getActionId();
        return hashCode;
    }

    @Override
    public String toString() {
        return "NavigateToOrderReady(actionId=" + getActionId() + "){activationData=" + getActivationData() + "}";
    }
}
