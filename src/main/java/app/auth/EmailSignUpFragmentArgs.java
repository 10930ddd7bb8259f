/*
 * Reads the sign-up screen's only navigation argument, a service, from a Bundle. fromBundle always
 * stores the "service" key in the public arguments map, as null when the bundle lacks it.
 * getService, equals, hashCode and toString all read that map.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garnevel.sms_second.number.data.api.model.PopularService;

import db.ArgumentFormatter;

import java.io.Serializable;
import java.util.HashMap;

public final class EmailSignUpFragmentArgs implements NavArgs {
    /**
     * Untyped map with the single key "service". The no-argument constructor leaves it empty, and
     * equals treats that as different from an instance whose key maps to null.
     */
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    public EmailSignUpFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static EmailSignUpFragmentArgs fromBundle(Bundle bundle) {
        EmailSignUpFragmentArgs __result = new EmailSignUpFragmentArgs();
        // Must run before bundle.get so that a stored PopularService can be rebuilt with the app's
        // classes.
        bundle.setClassLoader(EmailSignUpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("service")) {
            com.garnevel.sms_second.number.data.api.model.PopularService service;
            // Either storage form is accepted. The cast fails with ClassCastException if the
            // stored value is not a PopularService.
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
        EmailSignUpFragmentArgs that = (EmailSignUpFragmentArgs) o;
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
        // Example: a null service gives 31 * 1 + 0 = 31; any other service gives 31 plus its own
        // hash.
        result = 31 * result + (getService() != null ? getService().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EmailSignUpFragmentArgs{"
                + "service=" + getService()
                + "}";
    }
}
