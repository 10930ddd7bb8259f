/*
 * Describes the navigation action navigate_to_order_activating, whose only argument is a required
 * PopularService stored under "service" in the arguments map. The constructor rejects null with
 * IllegalArgumentException. getArguments copies the map into a Bundle, choosing the Parcelable or
 * Serializable put by the declared type. equals, hashCode and toString rely on that one service
 * and the fixed action id.
 */
package app.nav.args2;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import util.HashUtil;

public final class NavigateToOrderActivating implements NavDirections
{
    public final HashMap arguments;

    public NavigateToOrderActivating(final PopularService popularService) {
        super();
        this.arguments = new HashMap();
        // Checks for null before putting, so the map never receives a null service from this
        // constructor.
        if (popularService != null) {
            this.arguments.put("service", popularService);
            return;
        }
        throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && NavigateToOrderActivating.class == o.getClass()) {
            final NavigateToOrderActivating navigateToOrderActivating = (NavigateToOrderActivating)o;
            // A missing key and a present one never compare equal. Otherwise the services are
            // compared null-safely with equals.
            if (this.arguments.containsKey("service") != navigateToOrderActivating.arguments.containsKey("service")) {
                return false;
            }
            if (this.getService() == null) {
                if (navigateToOrderActivating.getService() != null) {
                    return false;
                }
            }
            else if (!this.getService().equals(navigateToOrderActivating.getService())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.navigate_to_order_activating;
    }

    public final PopularService getService() {
        return (PopularService)this.arguments.get("service");
    }

    public final int hashCode() {
        int n;
        if (this.getService() != null) {
            n = this.getService().hashCode();
        }
        else {
            n = 0;
        }
        // Hands the service hash (0 for null), two 31s and this action's id to HashUtil.combine,
        // so instances of different action classes with the same service still pass different ids.
        return HashUtil.combine(n, 31, 31, R.id.navigate_to_order_activating);
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("service")) {
            final PopularService popularService = (PopularService)this.arguments.get("service");
            // If PopularService is Parcelable, or the value is null, the value goes to
            // putParcelable. A non-null value of a non-Parcelable type needs the type to be
            // Serializable, and otherwise the call throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || popularService == null) {
                bundle.putParcelable("service", (Parcelable)Parcelable.class.cast(popularService));
            }
            else if (Serializable.class.isAssignableFrom(PopularService.class)) {
                bundle.putSerializable("service", (Serializable)Serializable.class.cast(popularService));
            }
            else {
                throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Holds no "service" entry only if the key was removed from the public map after
        // construction.
        return bundle;
    }

    @Override
    public final String toString() {
        // Output reads NavigateToOrderActivating(actionId=<number>){service=<value>}.
        final StringBuilder sb = new StringBuilder("NavigateToOrderActivating(");
        sb.append("actionId=");
        sb.append(R.id.navigate_to_order_activating);
        sb.append("){");
        sb.append("service=");
        sb.append(this.getService());
        sb.append("}");
        return sb.toString();
    }
}
