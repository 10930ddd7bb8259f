/*
 * Describes the navigation action navigate_to_low_balance with one required argument, a non-null
 * PopularService kept in the arguments map under "service". getArguments converts the map into a
 * Bundle for the navigation call. equals, hashCode and toString compare, hash and print by that
 * one value. The constructor throws IllegalArgumentException on null, so an instance starts out
 * holding a non-null service.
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

public final class NavigateToLowBalance implements NavDirections
{
    public final HashMap arguments;

    public NavigateToLowBalance(final PopularService popularService) {
        super();
        this.arguments = new HashMap();
        // The null check comes before the put, so a rejected call leaves no half-built instance
        // behind.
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
        if (o != null && NavigateToLowBalance.class == o.getClass()) {
            final NavigateToLowBalance navigateToLowBalance = (NavigateToLowBalance)o;
            // Both maps must agree on whether "service" is present before the values are compared.
            // If both lack it, getService returns null on each side and they count as equal.
            if (this.arguments.containsKey("service") != navigateToLowBalance.arguments.containsKey("service")) {
                return false;
            }
            if (this.getService() == null) {
                if (navigateToLowBalance.getService() != null) {
                    return false;
                }
            }
            else if (!this.getService().equals(navigateToLowBalance.getService())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.navigate_to_low_balance;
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
        // The service hash, 0 when absent, is combined by HashUtil.combine with two 31s and the
        // action id.
        return HashUtil.combine(n, 31, 31, R.id.navigate_to_low_balance);
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("service")) {
            final PopularService popularService = (PopularService)this.arguments.get("service");
            // The null check is part of the first condition. A null value always takes
            // putParcelable, and a non-null one does too when PopularService is Parcelable.
            // Otherwise Serializable is tried, and if both fail the call throws
            // UnsupportedOperationException.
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
        return bundle;
    }

    @Override
    public final String toString() {
        // Prints the numeric resource id, not its name, followed by the service in braces.
        final StringBuilder sb = new StringBuilder("NavigateToLowBalance(");
        sb.append("actionId=");
        sb.append(R.id.navigate_to_low_balance);
        sb.append("){");
        sb.append("service=");
        sb.append(this.getService());
        sb.append("}");
        return sb.toString();
    }
}
