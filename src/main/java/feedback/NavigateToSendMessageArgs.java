/*
 * Navigation directions for the navigate_to_send_message action, carrying an optional rating and
 * ActivationData in a public map that this class never writes to. getArguments turns the map into
 * a Bundle and fills rating 0 and a null activation data for unset keys. The getters, equals,
 * hashCode and toString all read the same map.
 */
package feedback;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;


import androidx.navigation.NavDirections;

import util.HashUtil;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateToSendMessageArgs
        implements NavDirections  {
    /**
     * Holds "rating" as an Integer and "activationData" as an ActivationData or null; equals
     * treats a missing key differently from a present one.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("rating")) {
            // The cast unboxes, so a "rating" key mapped to null throws NullPointerException.
            int rating = (int) arguments.get("rating");
            __result.putInt("rating", rating);
        } else {
            __result.putInt("rating", 0);
        }
        if (arguments.containsKey("activationData")) {
            ActivationData activationData = (ActivationData) arguments.get("activationData");
            // A null value always takes the Parcelable branch, since casting null succeeds. The
            // exception is thrown only for a non-null value whose class is neither Parcelable nor
            // Serializable.
            if (Parcelable.class.isAssignableFrom(ActivationData.class) || activationData == null) {
                __result.putParcelable("activationData", (Parcelable) Parcelable.class.cast(activationData));
            } else if (Serializable.class.isAssignableFrom(ActivationData.class)) {
                __result.putSerializable("activationData", (Serializable) Serializable.class.cast(activationData));
            } else {
                throw new UnsupportedOperationException(ActivationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is written as null, so the receiver sees the same as an explicit null.
            __result.putSerializable("activationData", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.navigate_to_send_message;
    }

    @SuppressWarnings("unchecked")
    public int getRating() {
        // Returns 0, as getArguments does, when "rating" was never set; equals, hashCode and
        // toString all call this.
        return arguments.containsKey("rating") ? (int) arguments.get("rating") : 0;
    }

    @SuppressWarnings("unchecked")
    public ActivationData getActivationData() {
        return (ActivationData) arguments.get("activationData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateToSendMessageArgs that = (NavigateToSendMessageArgs) object;
        // Presence is compared first, so an unset rating and an explicit 0 are unequal even though
        // getRating returns 0 for both.
        if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
            return false;
        }
        if (getRating() != that.getRating()) {
            return false;
        }
        if (arguments.containsKey("activationData") != that.arguments.containsKey("activationData")) {
            return false;
        }
        if (getActivationData() != null ? !getActivationData().equals(that.getActivationData()) : that.getActivationData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Key presence is not hashed, which keeps it consistent with equals. For rating 2 and null
        // data: (2+31)*31 = 1023, then (1023+0)*31 + the action id = 31713 + the id.
        return HashUtil.combine((getRating() + 31) * 31, getActivationData() != null ? getActivationData().hashCode() : 0, 31, R.id.navigate_to_send_message);
    }

    @Override
    public String toString() {
        return "NavigateToSendMessage(actionId=" + R.id.navigate_to_send_message + "){"
                + "rating=" + getRating()
                + ", activationData=" + getActivationData()
                + "}";
    }
}
