/*
 * Carries the arguments for the navigation action from the history screen to the activation
 * screen: a required ActivationData and an optional update flag, both kept in one string-keyed
 * map. The constructor stores the data, the setter adds the flag, and getArguments copies both
 * into a Bundle for the navigation component. If the flag was never set, getArguments writes
 * false. equals, hashCode and toString read the same map through the getters, so two instances
 * match when their data is equal and the flag has the same presence and value.
 */
package app.history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHistoryToActivationArgs implements NavDirections {
    /**
     * Keys are the same strings that getArguments writes into the Bundle; the constructor puts
     * only activationData.
     */
    public final HashMap arguments = new HashMap();

    public ActionHistoryToActivationArgs(@NonNull ActivationData activationData) {
        super();
        // The explicit check rejects null at construction, so this path never stores the required
        // argument as null.
        if (activationData == null) {
            throw new IllegalArgumentException("Argument \"activationData\" is marked as non-null but was passed a null value.");
        }
        arguments.put("activationData", activationData);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        boolean val;
        if (this.arguments.containsKey("activationData")) {
            Object obj = this.arguments.get("activationData");
            // The branch is picked by the declared type: if ActivationData implements Parcelable
            // it is written with putParcelable, otherwise with putSerializable, and a type that is
            // neither throws. A null value also takes the parcelable branch, because casting null
            // succeeds.
            if (Parcelable.class.isAssignableFrom(ActivationData.class) || obj == null) {
                result.putParcelable("activationData", (Parcelable) Parcelable.class.cast(obj));
            } else if (Serializable.class.isAssignableFrom(ActivationData.class)) {
                result.putSerializable("activationData", (Serializable) Serializable.class.cast(obj));
            } else {
                throw new UnsupportedOperationException(ActivationData.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The flag is always present in the result: the stored value after setNeedToUpdateData has
        // run, otherwise false.
        if (this.arguments.containsKey("isNeedToUpdateData")) {
            val = (Boolean) this.arguments.get("isNeedToUpdateData");
            result.putBoolean("isNeedToUpdateData", val);
        } else {
            result.putBoolean("isNeedToUpdateData", false);
        }
        return result;
    }

    @Override
    public int getActionId() {
        // Resource id of the navigation action this object describes; toString prints it too.
        return R.id.actionHistoryToActivation;
    }

    public ActivationData getActivationData() {
        // The constructor rejects null, so a null here means the entry was changed through the
        // public map.
        return (ActivationData) this.arguments.get("activationData");
    }

    public boolean isNeedToUpdateData() {
        // The constructor never puts this key, so before the setter runs the default false is
        // returned. equals, hashCode and toString all call this method.
        Object value = this.arguments.get("isNeedToUpdateData");
        return value != null && (Boolean) value;
    }

    public void setNeedToUpdateData(boolean isNeedToUpdateData) {
        // Once this has run the key stays present, and equals then tells this instance apart from
        // one that never set the flag, even when false is stored.
        this.arguments.put("isNeedToUpdateData", isNeedToUpdateData);
    }

    @Override
    public boolean equals(Object object) {
        ActionHistoryToActivationArgs that;
        boolean equal = true;
        if (this == object) {
            return equal;
        }
        boolean notEqual = false;
        if (object != null && this.getClass() == object.getClass()) {
            that = (ActionHistoryToActivationArgs) object;
            if (this.arguments.containsKey("activationData") != that.arguments.containsKey("activationData")) {
                return notEqual;
            }
            // Data is compared with ActivationData.equals, and two null values count as equal.
            if (this.getActivationData() != null) {
                if (!this.getActivationData().equals(that.getActivationData())) {
                    return false;
                }
            } else if (that.getActivationData() != null) {
                return false;
            }
            // Presence of the flag key is checked before its value, because both getters return
            // false for a missing key and for a stored false.
            if (this.arguments.containsKey("isNeedToUpdateData") != that.arguments.containsKey("isNeedToUpdateData")) {
                return false;
            }
            if (this.isNeedToUpdateData() != that.isNeedToUpdateData()) {
                return false;
            }
            return equal;
        }
        return notEqual;
    }

    @Override
    public int hashCode() {
        int i2;
        if (getActivationData() != null) {
            i2 = getActivationData().hashCode();
        } else {
            i2 = 0;
        }
        // Worked case with null data and the flag unset: 0 becomes (0+31)*31 = 961, then
        // (0+961)*31 = 29791, and the fixed constant is added last. With large data hashes the int
        // arithmetic wraps.
        i2 = (i2 + 31) * 31;
        int needToUpdate = this.isNeedToUpdateData() ? 1 : 0;
        i2 = (needToUpdate + i2) * 31;
        return i2 + 2131361852;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionHistoryToActivation(actionId=").append(R.id.actionHistoryToActivation).append("){")
                .append("activationData=").append(this.getActivationData())
                .append(", isNeedToUpdateData=").append(this.isNeedToUpdateData())
                .append("}").toString();
    }
}
