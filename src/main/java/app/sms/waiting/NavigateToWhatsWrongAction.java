/*
 * Navigation directions to the "whats wrong" destination, carrying an ActivationData and an int
 * rating. The constructor stores only activationData in a raw HashMap. Rating has no setter here,
 * so it reads as 0 unless other code puts it into the public map. getArguments, equals, hashCode
 * and toString all read through the map and its accessors.
 */
package app.sms.waiting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateToWhatsWrongAction implements NavDirections {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public NavigateToWhatsWrongAction(ActivationData activationData) {
        // The value is stored without a null check, so a null activationData still puts the key
        // and getArguments writes it as a null parcelable.
        arguments.put("activationData", activationData);
    }

    /**
     * No rating is ever stored by this class, so this returns 0 while none is set, as the bundle
     * path does.
     */
    public int getRating() {
        return arguments.containsKey("rating") ? (Integer) arguments.get("rating") : 0;
    }

    public ActivationData getActivationData() {
        return (ActivationData) arguments.get("activationData");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A rating entry is always written to the bundle: the stored value, or 0 when none is
        // stored.
        if (arguments.containsKey("rating")) {
            int rating = (Integer) arguments.get("rating");
            bundle.putInt("rating", rating);
        } else {
            bundle.putInt("rating", 0);
        }
        if (arguments.containsKey("activationData")) {
            ActivationData activationData = (ActivationData) arguments.get("activationData");
            // The test is on the declared class, not the value. A null value takes this branch and
            // is written as a null parcelable.
            if (Parcelable.class.isAssignableFrom(ActivationData.class) || activationData == null) {
                bundle.putParcelable("activationData", (Parcelable) Parcelable.class.cast(activationData));
            } else if (Serializable.class.isAssignableFrom(ActivationData.class)) {
                bundle.putSerializable("activationData", (Serializable) Serializable.class.cast(activationData));
            } else {
                throw new UnsupportedOperationException(ActivationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_whats_wrong;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateToWhatsWrongAction that = (NavigateToWhatsWrongAction) object;
        if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
            return false;
        }
        // Reached when both sides hold a rating or both lack one; a missing rating reads as 0.
        if (getRating() != that.getRating()) {
            return false;
        }
        if (arguments.containsKey("activationData") != that.arguments.containsKey("activationData")) {
            return false;
        }
        // Null-safe comparison: two null activations are equal.
        if (getActivationData() != null ? !getActivationData().equals(that.getActivationData()) : that.getActivationData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A missing rating hashes as 0.
        result = 31 * result + getRating();
        result = 31 * result + (getActivationData() != null ? getActivationData().hashCode() : 0);
        // With rating 0 and a null activation, result = 31*(31*(31*1+0)+0)+id = 29791 + id.
        result = 31 * result + R.id.navigate_to_whats_wrong;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("NavigateToWhatsWrong(actionId=")
                .append(R.id.navigate_to_whats_wrong)
                .append("){rating=").append(getRating())
                .append(", activationData=").append(getActivationData())
                .append("}").toString();
    }
}
