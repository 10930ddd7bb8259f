/*
 * Reads the login screen's navigation arguments from a Bundle and exposes them as an email, a
 * sign-in credential and a service. fromBundle is the entry point: it copies each of the three
 * keys into the public arguments map, storing null for any key the bundle lacks. The getters then
 * read that map. equals, hashCode and toString use the same three values, so instances built from
 * bundles with equal contents compare equal. The keys match those written by
 * ActionSignupToLogin.getArguments.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.firebase.auth.AuthCredential;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import db.ArgumentFormatter;

import java.io.Serializable;
import java.util.HashMap;

public final class EmailLoginFragmentArgs implements NavArgs {
    /**
     * fromBundle fills this map with all three keys, so those instances always hold every key. An
     * instance made with the no-argument constructor starts empty, and equals treats it as
     * different from one holding nulls.
     */
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    public EmailLoginFragmentArgs() {
    }

    /**
     * A null bundle fails at the first call on it. A value of the wrong type under a key fails its
     * cast with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static EmailLoginFragmentArgs fromBundle(Bundle bundle) {
        EmailLoginFragmentArgs __result = new EmailLoginFragmentArgs();
        // The class loader is set first so that values whose classes belong to the app can be
        // rebuilt when the reads below unmarshal the bundle.
        bundle.setClassLoader(EmailLoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("email")) {
            String email;
            // A key that is present but holds null ends up the same as a missing key: null in the
            // map.
            email = bundle.getString("email");
            __result.arguments.put("email", email);
        } else {
            __result.arguments.put("email", null);
        }
        if (bundle.containsKey("authCredential")) {
            com.google.firebase.auth.AuthCredential authCredential;
            // The type check runs only when the key exists. bundle.get returns the value in
            // whichever form it was stored, and the cast then checks that it is an AuthCredential.
            if (Parcelable.class.isAssignableFrom(AuthCredential.class) || Serializable.class.isAssignableFrom(AuthCredential.class)) {
                authCredential = (AuthCredential) bundle.get("authCredential");
            } else {
                throw new UnsupportedOperationException(ArgumentFormatter.format(AuthCredential.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            __result.arguments.put("authCredential", authCredential);
        } else {
            __result.arguments.put("authCredential", null);
        }
        if (bundle.containsKey("service")) {
            com.garnevel.sms_second.number.data.api.model.PopularService service;
            // The service follows the same rule: either storage form is accepted, and a type that
            // supports neither makes the read throw.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || Serializable.class.isAssignableFrom(PopularService.class)) {
                service = (PopularService) bundle.get("service");
            } else {
                throw new UnsupportedOperationException(ArgumentFormatter.format(PopularService.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            __result.arguments.put("service", service);
        } else {
            __result.arguments.put("service", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
        return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    public com.google.firebase.auth.AuthCredential getAuthCredential() {
        return (com.google.firebase.auth.AuthCredential) arguments.get("authCredential");
    }

    @SuppressWarnings("unchecked")
    public com.garnevel.sms_second.number.data.api.model.PopularService getService() {
        return (com.garnevel.sms_second.number.data.api.model.PopularService) arguments.get("service");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EmailLoginFragmentArgs that = (EmailLoginFragmentArgs) o;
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
        int result = 1;
        // Folds email, credential and service in that order. With all three null the steps give
        // 31, 961 and then 29791, and unlike the direction classes no action id is added.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + (getAuthCredential() != null ? getAuthCredential().hashCode() : 0);
        result = 31 * result + (getService() != null ? getService().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EmailLoginFragmentArgs{"
                + "email=" + getEmail()
                + ", authCredential=" + getAuthCredential()
                + ", service=" + getService()
                + "}";
    }
}
