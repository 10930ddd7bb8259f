/*
 * Navigation arguments for the send-message screen. fromBundle copies the optional activationData
 * entry from a Bundle into the map, or stores null when the key is absent. The getter, equals,
 * hashCode and toString read from that map. A "rating" entry in the bundle is not read.
 */
package feedback;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.data.api.model.ActivationData;


import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class SendMessageFragmentArgs
        implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SendMessageFragmentArgs fromBundle(Bundle bundle) {
        SendMessageFragmentArgs __result = new SendMessageFragmentArgs();
        // Sets the app's class loader so that a parcelled ActivationData can be unmarshalled; the
        // bundle's default loader may not find app classes.
        bundle.setClassLoader(SendMessageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("activationData")) {
            ActivationData activationData;
            // The check is on the class, not the value; the exception is thrown only when
            // ActivationData is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(ActivationData.class) || Serializable.class.isAssignableFrom(ActivationData.class)) {
                // The cast throws if the key holds some other type; a stored null passes through
                // as null.
                activationData = (ActivationData) bundle.get("activationData");
            } else {
                throw new UnsupportedOperationException(ActivationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("activationData", activationData);
        } else {
            // After fromBundle the key is always present, so the presence check in equals only
            // matters for instances built with the constructor.
            __result.arguments.put("activationData", null);
        }
        return __result;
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
        SendMessageFragmentArgs that = (SendMessageFragmentArgs) object;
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
        int result = 1;
        // A null activation data hashes to 31*1+0 = 31.
        result = 31 * result + (getActivationData() != null ? getActivationData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SendMessageFragmentArgs{"
                + "activationData=" + getActivationData()
                + "}";
    }
}
