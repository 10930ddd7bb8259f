/*
 * Describes the navigation step with id actionSocialToEmail and carries an optional service in its
 * public arguments map. SocialAuthClickListener creates one, puts the view model's service under
 * "service" and hands it to the NavController. The NavController then reads getActionId and
 * getArguments. equals, hashCode and toString work from the same map.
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

public final class ActionSocialToEmail implements NavDirections {
    /**
     * Callers put entries here directly, as SocialAuthClickListener does. The only key read is
     * "service".
     */
    public final HashMap arguments = new HashMap();

    public ActionSocialToEmail() {
    }

    @SuppressWarnings("unchecked")
    public com.garnevel.sms_second.number.data.api.model.PopularService getService() {
        return (com.garnevel.sms_second.number.data.api.model.PopularService) arguments.get("service");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // The bundle always gets a "service" entry: the stored value, or null when the key was
        // never put.
        Bundle __result = new Bundle();
        if (arguments.containsKey("service")) {
            PopularService service = (PopularService) arguments.get("service");
            // Null is stored with putParcelable so it needs no type check. A non-null value uses
            // Parcelable if PopularService implements it, otherwise Serializable; if it implements
            // neither, the call throws.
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
        return R.id.actionSocialToEmail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActionSocialToEmail that = (ActionSocialToEmail) o;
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
        // Example: a null service gives 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
        result = 31 * result + (getService() != null ? getService().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSocialToEmail(actionId=" + getActionId() + "){"
                + "service=" + getService()
                + "}";
    }
}
