/*
 * Rebuilds the send-report screen's arguments from a navigation Bundle: fromBundle reads rating
 * and reason with 0 and 0.0f defaults and requires a non-null ActivationData. The resulting map is
 * read through typed getters, and equals, hashCode and toString work over the same three keys that
 * NavigateToSendReportAction writes.
 */
package feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garnevel.sms_second.number.data.api.model.ActivationData;


import java.io.Serializable;
import java.util.HashMap;

public final class SendReportFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle, which always stores all three keys, so the getters can unbox
     * without checks.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SendReportFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SendReportFragmentArgs sendReportFragmentArgs = (SendReportFragmentArgs) obj;
        // Compares key presence and values in the same order as NavigateToSendReportAction.equals;
        // Float.compare treats NaN as equal to itself.
        if (this.arguments.containsKey("rating") != sendReportFragmentArgs.arguments.containsKey("rating") || getRating() != sendReportFragmentArgs.getRating() || this.arguments.containsKey("reason") != sendReportFragmentArgs.arguments.containsKey("reason") || Float.compare(sendReportFragmentArgs.getReason(), getReason()) != 0 || this.arguments.containsKey("activationData") != sendReportFragmentArgs.arguments.containsKey("activationData")) {
            return false;
        }
        if (getActivationData() == null ? sendReportFragmentArgs.getActivationData() == null : getActivationData().equals(sendReportFragmentArgs.getActivationData())) {
            return true;
        }
        return false;
    }

    public final ActivationData getActivationData() {
        return (ActivationData) this.arguments.get("activationData");
    }

    public final int getRating() {
        return ((Integer) this.arguments.get("rating")).intValue();
    }

    public final float getReason() {
        return ((Float) this.arguments.get("reason")).floatValue();
    }

    @Override
    public final int hashCode() {
        int i;
        int rating = (getRating() + 31) * 31;
        if (getActivationData() != null) {
            i = getActivationData().hashCode();
        } else {
            i = 0;
        }
        // Worked example: rating 2, reason 0.0f and null activationData give (2+31)*31 = 1023,
        // then (0+1023)*31 = 31713, plus 0.
        return ((Float.floatToIntBits(getReason()) + rating) * 31) + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SendReportFragmentArgs{rating=");
        builder.append(getRating());
        builder.append(", reason=");
        builder.append(getReason());
        builder.append(", activationData=");
        builder.append(getActivationData());
        builder.append("}");
        return builder.toString();
    }

    /**
     * The Bundle must not be null; the first use of it is setClassLoader.
     */
    public static SendReportFragmentArgs fromBundle(Bundle bundle) {
        SendReportFragmentArgs sendReportFragmentArgs = new SendReportFragmentArgs();
        // Sets the class loader before any read so that a parcelled ActivationData can be rebuilt
        // with this app's classes.
        bundle.setClassLoader(SendReportFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("rating")) {
            sendReportFragmentArgs.arguments.put("rating", Integer.valueOf(bundle.getInt("rating")));
        } else {
            // A missing rating becomes 0 and a missing reason 0.0f, matching the defaults in
            // NavigateToSendReportAction.getArguments.
            sendReportFragmentArgs.arguments.put("rating", 0);
        }
        if (bundle.containsKey("reason")) {
            sendReportFragmentArgs.arguments.put("reason", Float.valueOf(bundle.getFloat("reason")));
        } else {
            sendReportFragmentArgs.arguments.put("reason", Float.valueOf(0.0f));
        }
        // activationData has no default, so an absent key fails at once with
        // IllegalArgumentException.
        if (!bundle.containsKey("activationData")) {
            throw new IllegalArgumentException("Required argument \"activationData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ActivationData.class) || Serializable.class.isAssignableFrom(ActivationData.class)) {
            ActivationData activationData = (ActivationData) bundle.get("activationData");
            if (activationData != null) {
                sendReportFragmentArgs.arguments.put("activationData", activationData);
                return sendReportFragmentArgs;
            }
            // A key that is present but holds null is rejected too, so getActivationData never
            // returns null on a built instance.
            throw new IllegalArgumentException("Argument \"activationData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ActivationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
}
