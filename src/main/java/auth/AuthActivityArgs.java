/*
 * Holds the navigation arguments for the auth screen as a string-keyed map. fromBundle copies the
 * keys service, nextScreen and isShowError out of a Bundle, and typed getters cast the entries
 * back. fromBundle stores all three keys on every call, using null, 0 and false for any key that
 * is absent, so equals, hashCode and toString, which are built on the getters, always see a
 * complete map.
 */
package auth;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.data.api.model.PopularService;

import androidx.navigation.NavArgs;

import db.ArgumentFormatter;

import java.io.Serializable;
import java.util.HashMap;

public final class AuthActivityArgs implements NavArgs {
    /**
     * Raw map read by every getter. Each getter casts its entry, and the int and boolean getters
     * unbox it, so those two need their key present with a non-null value.
     */
    public final HashMap values;

    public AuthActivityArgs() {
        values = new HashMap();
    }

    
    public static AuthActivityArgs fromBundle(Bundle bundle) {
        AuthActivityArgs __result = new AuthActivityArgs();
        // The class loader is set before any read so that bundle.get can create the custom
        // PopularService class when it unparcels or deserializes the stored object.
        bundle.setClassLoader(AuthActivityArgs.class.getClassLoader());
        if (bundle.containsKey("service")) {
            if (!Parcelable.class.isAssignableFrom(PopularService.class) &&
                !Serializable.class.isAssignableFrom(PopularService.class)) {
                throw new UnsupportedOperationException(ArgumentFormatter.format( PopularService.class
                        , new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The value is read with the untyped get and then cast, so a value of another type
            // stored under "service" throws ClassCastException here.
            __result.values.put("service", (PopularService) bundle.get("service"));
        } else {
            __result.values.put("service", null);
        }
        if (bundle.containsKey("nextScreen")) {
            __result.values.put("nextScreen", bundle.getInt("nextScreen"));
        } else {
            __result.values.put("nextScreen", 0);
        }
        if (bundle.containsKey("isShowError")) {
            __result.values.put("isShowError", bundle.getBoolean("isShowError"));
        } else {
            __result.values.put("isShowError", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    
    public final PopularService getService() {
        return (PopularService) values.get("service");
    }

    @SuppressWarnings("unchecked")
    
    public final int getNextScreen() {
        return (Integer) values.get("nextScreen");
        }

    @SuppressWarnings("unchecked")
    
    public final boolean isShowError() {
        return (Boolean) values.get("isShowError");
        }

    @Override
    
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AuthActivityArgs that = (AuthActivityArgs) object;
        if (values.containsKey("service") != that.values.containsKey("service")) {
            return false;
        }
        // Null-safe comparison: two null services are equal, a null and a non-null service are
        // not, and otherwise PopularService.equals decides.
        if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
            return false;
        }
        if (values.containsKey("nextScreen") != that.values.containsKey("nextScreen")) {
            return false;
        }
        if (getNextScreen() != that.getNextScreen()) {
            return false;
        }
        if (values.containsKey("isShowError") != that.values.containsKey("isShowError")) {
            return false;
        }
        if (isShowError() != that.isShowError()) {
            return false;
        }
        return true;
    }

    @Override
    
    public final int hashCode() {
        int result = 1;
        // Hash with a multiplier of 31 over the three fields in order. For example, a null
        // service, nextScreen 5 and isShowError true give 31*1+0=31, then 31*31+5=966, then
        // 31*966+1=29947.
        result = 31 * result + (getService() != null ? getService().hashCode() : 0);
        result = 31 * result + getNextScreen();
        result = 31 * result + (isShowError() ? 1 : 0);
        return result;
    }

    @Override
    
    public final String toString() {
        return "AuthActivityArgs{"
            + "service=" + getService()
            + ", nextScreen=" + getNextScreen()
            + ", isShowError=" + isShowError()
            + "}";
    }
}
