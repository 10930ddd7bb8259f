/*
 * Describes the navigation action to the services destination, carrying one PopularService under
 * the key "service" in the arguments map. getArguments turns that map into a Bundle for the
 * navigation call. equals and hashCode compare and hash by the service and the fixed action id,
 * and toString prints both. A null service is accepted and stored as a present key with a null
 * value.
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

public final class ActionConfirmToServices implements NavDirections
{
    public final HashMap arguments;

    public ActionConfirmToServices(final PopularService popularService) {
        super();
        this.arguments = new HashMap();
        // The key is put even when popularService is null, so containsKey is true and getArguments
        // writes "service" to the Bundle.
        this.arguments.put("service", popularService);
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ActionConfirmToServices.class == o.getClass()) {
            final ActionConfirmToServices actionConfirmToServices = (ActionConfirmToServices)o;
            // Two instances are equal only if both have or both lack the key, and then only if
            // their services are both null or equal by equals.
            if (this.arguments.containsKey("service") != actionConfirmToServices.arguments.containsKey("service")) {
                return false;
            }
            if (this.getService() == null) {
                if (actionConfirmToServices.getService() != null) {
                    return false;
                }
            }
            else if (!this.getService().equals(actionConfirmToServices.getService())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.actionConfirmToServices;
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
        // The service hash, 0 when null, goes to HashUtil.combine together with two 31s and the
        // action id.
        return HashUtil.combine(n, 31, 31, R.id.actionConfirmToServices);
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("service")) {
            final PopularService popularService = (PopularService)this.arguments.get("service");
            // When PopularService is not Parcelable and the value is non-null, Serializable is
            // tried next, and the call throws if that fails too. Every other case, null included,
            // takes putParcelable.
            if (!Parcelable.class.isAssignableFrom(PopularService.class) && popularService != null) {
                if (Serializable.class.isAssignableFrom(PopularService.class)) {
                    bundle.putSerializable("service", (Serializable)Serializable.class.cast(popularService));
                }
                else {
                    throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            else {
                bundle.putParcelable("service", (Parcelable)Parcelable.class.cast(popularService));
            }
        }
        return bundle;
    }

    @Override
    public final String toString() {
        // The output has the form ActionConfirmToServices(actionId=<number>){service=<value>}.
        final StringBuilder sb = new StringBuilder("ActionConfirmToServices(");
        sb.append("actionId=");
        sb.append(R.id.actionConfirmToServices);
        sb.append("){");
        sb.append("service=");
        sb.append(this.getService());
        sb.append("}");
        return sb.toString();
    }
}
