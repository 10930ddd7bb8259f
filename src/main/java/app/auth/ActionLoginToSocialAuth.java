/*
 * Describes one navigation step, the action with id actionLoginToSocialAuth, and carries an
 * optional service argument in the public arguments map. Callers fill the map. The navigation
 * library reads getActionId and getArguments to make the move. equals, hashCode and toString work
 * from the same map, so two directions holding equal services compare equal.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import db.ArgumentFormatter;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionLoginToSocialAuth implements NavDirections {
    /**
     * Untyped map from argument name to value, and only the key "service" is read. equals treats a
     * key that is present but holds null as different from a key that is absent.
     */
    public final HashMap arguments = new HashMap();

    public ActionLoginToSocialAuth() {
    }

    @SuppressWarnings("unchecked")
    public com.garnevel.sms_second.number.data.api.model.PopularService getService() {
        // Returns null both when the key is absent and when it maps to null.
        return (com.garnevel.sms_second.number.data.api.model.PopularService) arguments.get("service");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // Every path either writes "service" into the bundle or throws, so the receiving screen
        // can always find the key. A key that was never put is written as null.
        Bundle __result = new Bundle();
        if (arguments.containsKey("service")) {
            PopularService service = (PopularService) arguments.get("service");
            // A null value goes through putParcelable because there is nothing to type-check. The
            // Serializable branch is reached only for a non-null value whose class is not
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || service == null) {
                __result.putParcelable("service", (Parcelable) Parcelable.class.cast(service));
            } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
                __result.putSerializable("service", (Serializable) Serializable.class.cast(service));
            } else {
                throw new UnsupportedOperationException(ArgumentFormatter.format(PopularService.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            __result.putSerializable("service", null);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.actionLoginToSocialAuth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActionLoginToSocialAuth that = (ActionLoginToSocialAuth) o;
        // Presence is compared before the values, so a missing key and a key holding null are not
        // equal.
        if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
            return false;
        }
        if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with no service, result becomes 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961
        // + actionId. An absent service and a null service hash alike, although equals tells them
        // apart.
        result = 31 * result + (getService() != null ? getService().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionLoginToSocialAuth(actionId=" + getActionId() + "){"
                + "service=" + getService()
                + "}";
    }
}
