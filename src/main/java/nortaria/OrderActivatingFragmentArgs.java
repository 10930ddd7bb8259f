/*
 * Reads the order-activating screen's arguments back out of a navigation Bundle. fromBundle is the
 * only code here that fills the map. It requires a non-null PopularService under "service" and
 * throws otherwise, so an instance it returns always holds that key. equals and hashCode depend
 * only on that service.
 */
package nortaria;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class OrderActivatingFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static OrderActivatingFragmentArgs fromBundle(Bundle bundle) {
        OrderActivatingFragmentArgs orderActivatingFragmentArgs = new OrderActivatingFragmentArgs();
        // Set before any value is read, so Parcelable app classes inside the Bundle are unparceled
        // with this app's class loader.
        bundle.setClassLoader(OrderActivatingFragmentArgs.class.getClassLoader());
        // Three cases throw: the key is missing, the key holds null, or PopularService is neither
        // Parcelable nor Serializable. Only a non-null value of a supported type reaches the map.
        if (bundle.containsKey("service")) {
            // The type test looks at the class, so it gives the same answer for every Bundle.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || Serializable.class.isAssignableFrom(PopularService.class)) {
                PopularService popularService = (PopularService) bundle.get("service");
                if (popularService != null) {
                    orderActivatingFragmentArgs.arguments.put("service", popularService);
                } else {
                    throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue");
        }
        return orderActivatingFragmentArgs;
    }

    public PopularService getService() {
        return (PopularService) this.arguments.get("service");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OrderActivatingFragmentArgs.class != obj.getClass()) {
            return false;
        }
        OrderActivatingFragmentArgs orderActivatingFragmentArgs = (OrderActivatingFragmentArgs) obj;
        if (this.arguments.containsKey("service") != orderActivatingFragmentArgs.arguments.containsKey("service")) {
            return false;
        }
        if (getService() != null) {
            if (!getService().equals(orderActivatingFragmentArgs.getService())) {
                return false;
            }
        } else if (orderActivatingFragmentArgs.getService() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike the direction classes, no action id is mixed in. A null service hashes to 31, and
        // otherwise the result is 31 plus the service's hash.
        int i = 0;
        if (getService() != null) {
            i = getService().hashCode();
        }
        return 31 + i;
    }

    @Override
    public String toString() {
        return "OrderActivatingFragmentArgs{service=" + getService() + "}";
    }
}
