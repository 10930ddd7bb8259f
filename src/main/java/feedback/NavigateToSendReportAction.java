/*
 * Carries the arguments for the navigate_to_send_report navigation action: a required
 * ActivationData given to the constructor, plus an int rating and a float reason added through
 * chainable setters. All three live in one map keyed by argument name. getArguments copies that
 * map into a Bundle under the same keys that SendReportFragmentArgs.fromBundle reads, filling 0
 * and 0.0f for a rating or reason never set. equals, hashCode and toString all work over the same
 * three entries.
 */
package feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;


import java.io.Serializable;
import java.util.HashMap;

import util.HashUtil;

public final class NavigateToSendReportAction implements NavDirections {
    /**
     * Maps each argument name to its boxed value; those names are reused unchanged as the Bundle
     * keys in getArguments.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The null check enforces the non-null rule that SendReportFragmentArgs.fromBundle also
     * applies on the receiving side.
     */
    public NavigateToSendReportAction(ActivationData activationData) {
        if (activationData != null) {
            this.arguments.put("activationData", activationData);
            return;
        }
        throw new IllegalArgumentException("Argument \"activationData\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToSendReportAction.class != obj.getClass()) {
            return false;
        }
        NavigateToSendReportAction navigateToSendReportAction = (NavigateToSendReportAction) obj;
        // Two actions match only if each key is present in both or absent in both and the values
        // agree; Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f.
        if (this.arguments.containsKey("rating") != navigateToSendReportAction.arguments.containsKey("rating") || getRating() != navigateToSendReportAction.getRating() || this.arguments.containsKey("reason") != navigateToSendReportAction.arguments.containsKey("reason") || Float.compare(navigateToSendReportAction.getReason(), getReason()) != 0 || this.arguments.containsKey("activationData") != navigateToSendReportAction.arguments.containsKey("activationData")) {
            return false;
        }
        if (getActivationData() == null ? navigateToSendReportAction.getActivationData() == null : getActivationData().equals(navigateToSendReportAction.getActivationData())) {
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.navigate_to_send_report;
    }

    /**
     * Both setters return this so calls can chain, e.g. new
     * NavigateToSendReportAction(data).setRating(4).setReason(2.0f); calling a setter again
     * overwrites the earlier value.
     */
    public final NavigateToSendReportAction setRating(int rating) {
        this.arguments.put("rating", rating);
        return this;
    }

    public final NavigateToSendReportAction setReason(float reason) {
        this.arguments.put("reason", reason);
        return this;
    }

    public final ActivationData getActivationData() {
        return (ActivationData) this.arguments.get("activationData");
    }

    /**
     * Expects setRating to have been called: unboxing an absent entry throws NullPointerException,
     * unlike getArguments, which falls back to 0.
     */
    public final int getRating() {
        return ((Integer) this.arguments.get("rating")).intValue();
    }

    public final float getReason() {
        return ((Float) this.arguments.get("reason")).floatValue();
    }

    @Override
    public final int hashCode() {
        int i;
        // Worked example: with rating 2 this is (2+31)*31 = 1023; reason 0.0f adds floatToIntBits
        // 0, and times 31 gives 31713.
        int rating = (getRating() + 31) * 31;
        if (getActivationData() != null) {
            i = getActivationData().hashCode();
        } else {
            i = 0;
        }
        // The partial hash, the ActivationData hash (0 when null), 31 and the action id are all
        // passed to HashUtil.combine, so the action id also feeds the result.
        return HashUtil.combine((Float.floatToIntBits(getReason()) + rating) * 31, i, 31, R.id.navigate_to_send_report);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Missing rating or reason is written as 0 or 0.0f, so the destination always finds both
        // keys.
        if (this.arguments.containsKey("rating")) {
            bundle.putInt("rating", ((Integer) this.arguments.get("rating")).intValue());
        } else {
            bundle.putInt("rating", 0);
        }
        if (this.arguments.containsKey("reason")) {
            bundle.putFloat("reason", ((Float) this.arguments.get("reason")).floatValue());
        } else {
            bundle.putFloat("reason", 0.0f);
        }
        if (this.arguments.containsKey("activationData")) {
            ActivationData activationData = (ActivationData) this.arguments.get("activationData");
            // Parcelable is preferred; Serializable is used only if ActivationData is not
            // Parcelable, and a type that is neither fails here rather than on the receiving side.
            if (!Parcelable.class.isAssignableFrom(ActivationData.class) && activationData != null) {
                if (Serializable.class.isAssignableFrom(ActivationData.class)) {
                    bundle.putSerializable("activationData", (Serializable) Serializable.class.cast(activationData));
                } else {
                    throw new UnsupportedOperationException(ActivationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // A null value also reaches this branch, because the cast of null succeeds and
                // putParcelable stores null.
                bundle.putParcelable("activationData", (Parcelable) Parcelable.class.cast(activationData));
            }
        }
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NavigateToSendReport(actionId=").append(R.id.navigate_to_send_report).append("){rating=");
        builder.append(getRating());
        builder.append(", reason=");
        builder.append(getReason());
        builder.append(", activationData=");
        builder.append(getActivationData());
        builder.append("}");
        return builder.toString();
    }
}
