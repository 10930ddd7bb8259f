/*
 * Rebuilds the what's-wrong screen's arguments from a navigation Bundle: fromBundle requires a
 * non-null ActivationData and takes an int rating that defaults to 0. Both values sit in one map
 * read by typed getters, and equals, hashCode and toString compare, hash and print the pair.
 */
package feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garnevel.sms_second.number.data.api.model.ActivationData;


import java.io.Serializable;
import java.util.HashMap;

public final class WhatsWrongFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WhatsWrongFragmentArgs.class != obj.getClass()) {
            return false;
        }
        WhatsWrongFragmentArgs whatsWrongFragmentArgs = (WhatsWrongFragmentArgs) obj;
        // Checks activationData first, then rating, so a difference in either key's presence or
        // value makes the objects unequal.
        if (this.arguments.containsKey("activationData") != whatsWrongFragmentArgs.arguments.containsKey("activationData")) {
            return false;
        }
        if (getActivationData() != null ? !getActivationData().equals(whatsWrongFragmentArgs.getActivationData()) : whatsWrongFragmentArgs.getActivationData() != null) {
            return false;
        }
        if (this.arguments.containsKey("rating") != whatsWrongFragmentArgs.arguments.containsKey("rating") || getRating() != whatsWrongFragmentArgs.getRating()) {
            return false;
        }
        return true;
    }

    public final ActivationData getActivationData() {
        return (ActivationData) this.arguments.get("activationData");
    }

    public final int getRating() {
        return ((Integer) this.arguments.get("rating")).intValue();
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        if (getActivationData() != null) {
            i = getActivationData().hashCode();
        } else {
            i = 0;
        }
        // Worked example: null activationData gives (0+31)*31 = 961; adding a rating of 3 gives
        // 964.
        int i3 = (i + 31) * 31;
        int rating = getRating();
        // A rating of 0 adds 0 either way, so both branches yield the rating itself.
        if (rating != 0) {
            i2 = getRating();
        } else {
            i2 = 0;
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WhatsWrongFragmentArgs{activationData=");
        builder.append(getActivationData());
        builder.append(", rating=");
        builder.append(getRating());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Sets the Bundle's class loader before any read so that a parcelled ActivationData resolves
     * to this app's class.
     */
    public static WhatsWrongFragmentArgs fromBundle(Bundle bundle) {
        WhatsWrongFragmentArgs whatsWrongFragmentArgs = new WhatsWrongFragmentArgs();
        bundle.setClassLoader(WhatsWrongFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("activationData")) {
            throw new IllegalArgumentException("Required argument \"activationData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ActivationData.class) || Serializable.class.isAssignableFrom(ActivationData.class)) {
            ActivationData activationData = (ActivationData) bundle.get("activationData");
            if (activationData != null) {
                whatsWrongFragmentArgs.arguments.put("activationData", activationData);
                // rating is read only after activationData passes its checks; a Bundle without the
                // rating key gets 0.
                if (bundle.containsKey("rating")) {
                    whatsWrongFragmentArgs.arguments.put("rating", Integer.valueOf(bundle.getInt("rating")));
                } else {
                    whatsWrongFragmentArgs.arguments.put("rating", 0);
                }
                return whatsWrongFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"activationData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ActivationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
}
