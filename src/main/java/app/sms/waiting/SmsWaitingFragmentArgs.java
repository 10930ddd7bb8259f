/*
 * Typed navigation arguments for the SMS waiting fragment: a required ActivationData and an
 * optional isNeedToUpdateData flag. The flag defaults to false when it is read from a Bundle.
 * Values are kept in a raw HashMap. fromBundle checks and fills them from a Bundle, and toBundle
 * writes them back. equals and hashCode compare both the values and which keys are present.
 */
package app.sms.waiting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garnevel.sms_second.number.data.api.model.ActivationData;

import java.io.Serializable;
import java.util.HashMap;

public final class SmsWaitingFragmentArgs implements NavArgs {

    /**
     * Holds the keys "activationData" and "isNeedToUpdateData"; equals also compares whether each
     * key is present.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; fromBundle uses it and fills both keys before returning.
     */
    public SmsWaitingFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public SmsWaitingFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public SmsWaitingFragmentArgs(ActivationData activationData, boolean isNeedToUpdateData) {
        if (activationData == null) {
            throw new IllegalArgumentException("Argument \"activationData\" is marked as non-null but was passed a null value.");
        }
        arguments.put("activationData", activationData);
        arguments.put("isNeedToUpdateData", isNeedToUpdateData);
    }

    @SuppressWarnings("unchecked")
    public static SmsWaitingFragmentArgs fromBundle(Bundle bundle) {
        SmsWaitingFragmentArgs args = new SmsWaitingFragmentArgs();
        // Sets this class's loader so the bundle can rebuild the ActivationData stored in it.
        bundle.setClassLoader(SmsWaitingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("activationData")) {
            // This test is on the declared class, so it passes or fails the same way for every
            // bundle.
            if (!Parcelable.class.isAssignableFrom(ActivationData.class) && !Serializable.class.isAssignableFrom(ActivationData.class)) {
                throw new UnsupportedOperationException(ActivationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ActivationData activationData;
            // bundle.get returns the stored object whether it was put as Parcelable or as
            // Serializable.
            activationData = (ActivationData) bundle.get("activationData");

            if (activationData == null) {
                throw new IllegalArgumentException("Argument \"activationData\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("activationData", activationData);
        } else {
            // A missing key and a key holding null throw with different messages.
            throw new IllegalArgumentException("Required argument \"activationData\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isNeedToUpdateData")) {
            boolean isNeedToUpdate = bundle.getBoolean("isNeedToUpdateData");
            args.arguments.put("isNeedToUpdateData", Boolean.valueOf(isNeedToUpdate));
        } else {
            // The flag defaults to false, so after fromBundle the flag is never null and
            // getNeedToUpdateData can unbox it.
            args.arguments.put("isNeedToUpdateData", Boolean.FALSE);
        }
        return args;
    }

    /**
     * The bundle fromBundle reads back; ActivationData goes in as Serializable.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("activationData")) {
            bundle.putSerializable("activationData", (Serializable) arguments.get("activationData"));
        }
        // A flag missing from the map is left out of the bundle, and fromBundle reads it back as
        // false.
        if (arguments.containsKey("isNeedToUpdateData")) {
            bundle.putBoolean("isNeedToUpdateData", (Boolean) arguments.get("isNeedToUpdateData"));
        }
        return bundle;
    }

    public ActivationData getActivationData() {
        return (ActivationData) arguments.get("activationData");
    }

    public boolean getNeedToUpdateData() {
        // Unboxes the stored Boolean; this throws NullPointerException when the key is missing or
        // holds null.
        return (Boolean) arguments.get("isNeedToUpdateData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SmsWaitingFragmentArgs that = (SmsWaitingFragmentArgs) object;
        if (arguments.containsKey("activationData") != that.arguments.containsKey("activationData")) {
            return false;
        }
        if (getActivationData() != null ? !getActivationData().equals(that.getActivationData()) : that.getActivationData() != null) {
            return false;
        }
        if (arguments.containsKey("isNeedToUpdateData") != that.arguments.containsKey("isNeedToUpdateData")) {
            return false;
        }
        return getNeedToUpdateData() == that.getNeedToUpdateData();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getActivationData() != null ? getActivationData().hashCode() : 0);
        // A true flag adds 1: with a null activation and true, result = 31*(31*1+0)+1 = 962.
        result = 31 * result + (getNeedToUpdateData() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SmsWaitingFragmentArgs{"
                + "activationData=" + getActivationData()
                + ", isNeedToUpdateData=" + getNeedToUpdateData()
                + "}";
    }
}
