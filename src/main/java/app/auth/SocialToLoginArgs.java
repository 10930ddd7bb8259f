/*
 * Describes one navigation action, identified by R.id.actionSocialToLogin, whose arguments live in
 * a public string-keyed HashMap. The constructor stores only the auth credential. Email and
 * service have no setter here, so callers put them straight into the map. getArguments turns the
 * map into a Bundle for the destination. equals, hashCode and toString read the same keys through
 * the typed getters, so two instances match only when they hold the same keys with equal values.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.google.firebase.auth.AuthCredential;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import db.ArgumentFormatter;
import util.HashUtil;

import java.io.Serializable;
import java.util.HashMap;

public final class SocialToLoginArgs implements NavDirections {
    /**
     * Raw map keyed by argument name. The getters cast its values, so a value of the wrong type
     * under email, authCredential or service fails with ClassCastException when it is read.
     */
    public final HashMap arguments = new HashMap<>();

    public SocialToLoginArgs(AuthCredential authCredential) {
        arguments.put("authCredential", authCredential);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Email is always written: a missing key becomes an explicit null string, so the
        // destination sees the key either way.
        if (arguments.containsKey("email")) {
            String email = (String) arguments.get("email");
            __result.putString("email", email);
        } else {
            __result.putString("email", null);
        }
        if (arguments.containsKey("authCredential")) {
            AuthCredential authCredential = (AuthCredential) arguments.get("authCredential");
            // The type test is on the declared class, not the instance, so every call takes the
            // same branch. A null credential goes through putParcelable regardless and stores
            // null.
            if (Parcelable.class.isAssignableFrom(AuthCredential.class) || authCredential == null) {
                __result.putParcelable("authCredential", Parcelable.class.cast(authCredential));
            } else if (Serializable.class.isAssignableFrom(AuthCredential.class)) {
                __result.putSerializable("authCredential", Serializable.class.cast(authCredential));
            } else {
                throw new UnsupportedOperationException(ArgumentFormatter.format(AuthCredential.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (arguments.containsKey("service")) {
            PopularService service = (PopularService) arguments.get("service");
            if (Parcelable.class.isAssignableFrom(PopularService.class) || service == null) {
                __result.putParcelable("service", Parcelable.class.cast(service));
            } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
                __result.putSerializable("service", Serializable.class.cast(service));
            } else {
                throw new UnsupportedOperationException(ArgumentFormatter.format(PopularService.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // Unlike authCredential, which is left out of the Bundle when absent, a missing
            // service is written as a null Serializable.
            __result.putSerializable("service", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SocialToLoginArgs that = (SocialToLoginArgs) object;
        // Key presence is compared before the values, so a map with email mapped to null differs
        // from one without the key, even though both getters return null.
        if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        if (arguments.containsKey("authCredential") != that.arguments.containsKey("authCredential")) {
            return false;
        }
        if (getAuthCredential() != null ? !getAuthCredential().equals(that.getAuthCredential()) : that.getAuthCredential() != null) {
            return false;
        }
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
        // Folds the email and credential hashes with 31 as the multiplier. With both null, result
        // is (0 + 31) * 31 + 0 = 961, which is multiplied by 31 again before HashUtil.combine
        // mixes in the service hash and the action id.
        int result = ((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31
                + (getAuthCredential() != null ? getAuthCredential().hashCode() : 0);
        return HashUtil.combine(result * 31, getService() != null ? getService().hashCode() : 0, 31,
                R.id.actionSocialToLogin);
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionSocialToLogin(actionId=").append(R.id.actionSocialToLogin).append("){email=").append(getEmail())
                .append(", authCredential=").append(getAuthCredential())
                .append(", service=").append(getService())
                .append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.actionSocialToLogin;
    }

    public String getEmail() {
        return (String) arguments.get("email");
    }

    public AuthCredential getAuthCredential() {
        return (AuthCredential) arguments.get("authCredential");
    }

    public PopularService getService() {
        return (PopularService) arguments.get("service");
    }
}
