/*
 * Describes the navigation step with id actionSignupToLogin and carries up to three optional
 * values for the login screen: a service, an email address and a sign-in credential. All three
 * live in the public arguments map under the keys "service", "email" and "authCredential".
 * getArguments turns them into a Bundle, and equals, hashCode and toString read them back through
 * the getters. EmailLoginFragmentArgs.fromBundle reads the same three keys, so the names here must
 * match the ones used there.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.google.firebase.auth.AuthCredential;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import db.ArgumentFormatter;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSignupToLogin implements NavDirections {
    /**
     * Callers put entries into this untyped map directly. equals treats a key that holds null as
     * different from a key that is absent.
     */
    public final HashMap arguments = new HashMap();

    public ActionSignupToLogin() {
    }

    @SuppressWarnings("unchecked")
    public com.garnevel.sms_second.number.data.api.model.PopularService getService() {
        return (com.garnevel.sms_second.number.data.api.model.PopularService) arguments.get("service");
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
        // Returns null both for a missing key and for a key mapped to null. A value that is not a
        // String fails the cast with ClassCastException.
        return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    public com.google.firebase.auth.AuthCredential getAuthCredential() {
        return (com.google.firebase.auth.AuthCredential) arguments.get("authCredential");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // Each of the three keys is always written, as null when absent, so the bundle has a fixed
        // set of keys. The first value of an unsupported type throws, and no bundle is returned.
        Bundle __result = new Bundle();
        if (arguments.containsKey("service")) {
            PopularService service = (PopularService) arguments.get("service");
            // Null takes the Parcelable path because it needs no check. A non-null service is
            // stored as Parcelable if its class implements that interface, and otherwise as
            // Serializable.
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
        if (arguments.containsKey("email")) {
            // A String needs no type check and goes straight in with putString.
            __result.putString("email", (String) arguments.get("email"));
        } else {
            __result.putString("email", null);
        }
        if (arguments.containsKey("authCredential")) {
            AuthCredential authCredential = (AuthCredential) arguments.get("authCredential");
            // The credential follows the same rule as the service. If AuthCredential implements
            // neither interface, a non-null credential makes this call throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(AuthCredential.class) || authCredential == null) {
                __result.putParcelable("authCredential", (Parcelable) Parcelable.class.cast(authCredential));
            } else if (Serializable.class.isAssignableFrom(AuthCredential.class)) {
                __result.putSerializable("authCredential", (Serializable) Serializable.class.cast(authCredential));
            } else {
                throw new UnsupportedOperationException(ArgumentFormatter.format(AuthCredential.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            __result.putSerializable("authCredential", null);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.actionSignupToLogin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActionSignupToLogin that = (ActionSignupToLogin) o;
        // Each key's presence is checked before its value, so an absent entry never equals an
        // entry holding null.
        if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
            return false;
        }
        if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
            return false;
        }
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds service, email and credential in that order and then the action id, multiplying by
        // 31 at each step. With every value null the steps give 31, 961 and 29791, then 923521 +
        // actionId.
        result = 31 * result + (getService() != null ? getService().hashCode() : 0);
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + (getAuthCredential() != null ? getAuthCredential().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSignupToLogin(actionId=" + getActionId() + "){"
                + "service=" + getService()
                + ", email=" + getEmail()
                + ", authCredential=" + getAuthCredential()
                + "}";
    }
}
