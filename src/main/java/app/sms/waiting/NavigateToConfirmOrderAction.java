/*
 * Navigation directions to the confirm-order destination, carrying a PopularService and a base
 * image URL. The constructor stores both in a raw HashMap, and every other method reads from that
 * map. getArguments copies the entries into a Bundle for the navigation call. equals compares
 * which keys are present and their values, and hashCode also folds in the action id.
 */
package app.sms.waiting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateToConfirmOrderAction implements NavDirections {

    /**
     * Key presence matters: getArguments and equals both test containsKey, so a key stored with a
     * null value is not the same as a missing key.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public NavigateToConfirmOrderAction(PopularService service, String baseImageUrl) {
        // service is stored even when it is null; only baseImageUrl is checked, and a null URL
        // makes the constructor throw.
        arguments.put("service", service);
        if (baseImageUrl == null) {
            throw new IllegalArgumentException("Argument \"baseImageUrl\" is marked as non-null but was passed a null value.");
        }
        arguments.put("baseImageUrl", baseImageUrl);
    }

    public PopularService getService() {
        return (PopularService) arguments.get("service");
    }

    public String getBaseImageUrl() {
        return (String) arguments.get("baseImageUrl");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("service")) {
            PopularService service = (PopularService) arguments.get("service");
            // The test is on the declared class, not on the value. A null service also takes this
            // branch, so the "service" key is still written, with a null value.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || service == null) {
                bundle.putParcelable("service", (Parcelable) Parcelable.class.cast(service));
            } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
                // Reached only when PopularService is Serializable but not Parcelable and the
                // value is non-null.
                bundle.putSerializable("service", (Serializable) Serializable.class.cast(service));
            } else {
                throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The constructor always puts this key, so the URL is always written for objects built
        // through it.
        if (arguments.containsKey("baseImageUrl")) {
            String baseImageUrl = (String) arguments.get("baseImageUrl");
            bundle.putString("baseImageUrl", baseImageUrl);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_confirm_order;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateToConfirmOrderAction that = (NavigateToConfirmOrderAction) object;
        if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
            return false;
        }
        // Null-safe comparison: two null services count as equal, and a null service never equals
        // a non-null one.
        if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
            return false;
        }
        if (arguments.containsKey("baseImageUrl") != that.arguments.containsKey("baseImageUrl")) {
            return false;
        }
        if (getBaseImageUrl() != null ? !getBaseImageUrl().equals(that.getBaseImageUrl()) : that.getBaseImageUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each step multiplies by 31 and adds a field hash, with 0 for null, so equal objects
        // always get equal hashes.
        result = 31 * result + (getService() != null ? getService().hashCode() : 0);
        result = 31 * result + (getBaseImageUrl() != null ? getBaseImageUrl().hashCode() : 0);
        result = 31 * result + R.id.navigate_to_confirm_order;
        return result;
    }

    @Override
    public String toString() {
        // Yields text such as "NavigateToConfirmOrder(actionId=<id>){service=<service>,
        // baseImageUrl=<url>}".
        return new StringBuilder("NavigateToConfirmOrder(actionId=")
                .append(R.id.navigate_to_confirm_order)
                .append("){service=").append(getService())
                .append(", baseImageUrl=").append(getBaseImageUrl())
                .append("}").toString();
    }
}
