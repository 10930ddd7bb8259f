/*
 * Rebuilds the order ready screen's arguments from a navigation Bundle, reading the
 * "activationData" key that NavigateToOrderReady.getArguments writes. fromBundle accepts only a
 * Bundle holding a non-null ActivationData under that key and throws for anything else. An
 * instance it returns therefore always holds the value. equals and hashCode depend on that value
 * alone.
 */
package nortaria;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.data.api.model.ActivationData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class OrderReadyFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static OrderReadyFragmentArgs fromBundle(Bundle bundle) {
        OrderReadyFragmentArgs orderReadyFragmentArgs = new OrderReadyFragmentArgs();
        // Set before reading, so a Parcelable ActivationData is unparceled with this app's class
        // loader.
        bundle.setClassLoader(OrderReadyFragmentArgs.class.getClassLoader());
        // A missing key and a null value both give IllegalArgumentException. A Bundle from a
        // NavigateToOrderReady built with null falls into the second case.
        if (bundle.containsKey("activationData")) {
            // Checked on the class, so an unsupported ActivationData type fails for every Bundle,
            // before its value is read.
            if (Parcelable.class.isAssignableFrom(ActivationData.class) || Serializable.class.isAssignableFrom(ActivationData.class)) {
                ActivationData activationData = (ActivationData) bundle.get("activationData");
                if (activationData != null) {
                    orderReadyFragmentArgs.arguments.put("activationData", activationData);
                } else {
                    throw new IllegalArgumentException("Argument \"activationData\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ActivationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"activationData\" is missing and does not have an android:defaultValue");
        }
        return orderReadyFragmentArgs;
    }

    public ActivationData getActivationData() {
        return (ActivationData) this.arguments.get("activationData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OrderReadyFragmentArgs.class != obj.getClass()) {
            return false;
        }
        OrderReadyFragmentArgs orderReadyFragmentArgs = (OrderReadyFragmentArgs) obj;
        // An instance missing the key never equals one that holds it, even when the held value is
        // null.
        if (this.arguments.containsKey("activationData") != orderReadyFragmentArgs.arguments.containsKey("activationData")) {
            return false;
        }
        if (getActivationData() != null) {
            if (!getActivationData().equals(orderReadyFragmentArgs.getActivationData())) {
                return false;
            }
        } else if (orderReadyFragmentArgs.getActivationData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 31. No action id is mixed in, unlike NavigateToOrderReady, so the
        // two classes give different hashes for the same data.
        int i = 0;
        if (getActivationData() != null) {
            i = getActivationData().hashCode();
        }
        return 31 + i;
    }

    @Override
    public String toString() {
        return "OrderReadyFragmentArgs{activationData=" + getActivationData() + "}";
    }
}
