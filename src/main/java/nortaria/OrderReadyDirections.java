/*
 * Describes a navigation action with the navigate_to_sms_waiting id, carrying a required
 * ActivationData and an optional isNeedToUpdateData flag in a string-keyed map. The constructor
 * stores the data, and getArguments copies the map into a Bundle. The getters, equals, hashCode
 * and toString all read that same map, so two instances are equal when both keys match in presence
 * and value.
 */
package nortaria;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class OrderReadyDirections implements NavDirections {
  /**
   * Keyed by argument name and read back with casts, so each value must be an ActivationData or a
   * Boolean.
   */
  public final HashMap arguments = new HashMap();

  public OrderReadyDirections(@NonNull ActivationData activationData) {
    // Checks for null at runtime because the NonNull annotation alone does not stop a null
    // argument.
    if (activationData == null) {
      throw new IllegalArgumentException("Argument \"activationData\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("activationData", activationData);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("activationData")) {
      ActivationData activationData = (ActivationData) arguments.get("activationData");
      // The check depends only on ActivationData's declared type, so every call takes the same
      // branch; a null value also goes the Parcelable way.
      if (Parcelable.class.isAssignableFrom(ActivationData.class) || activationData == null) {
        __result.putParcelable("activationData", Parcelable.class.cast(activationData));
      } else if (Serializable.class.isAssignableFrom(ActivationData.class)) {
        __result.putSerializable("activationData", Serializable.class.cast(activationData));
      } else {
        throw new UnsupportedOperationException(ActivationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // When there is no flag entry, as after the constructor alone, the bundle still gets false.
    if (arguments.containsKey("isNeedToUpdateData")) {
      boolean isNeedToUpdateData = (boolean) arguments.get("isNeedToUpdateData");
      __result.putBoolean("isNeedToUpdateData", isNeedToUpdateData);
    } else {
      __result.putBoolean("isNeedToUpdateData", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderReadyDirections that = (OrderReadyDirections) object;
    if (arguments.containsKey("activationData") != that.arguments.containsKey("activationData")) {
      return false;
    }
    // Two null values count as a match, while null against non-null does not.
    if (getActivationData() != null ? !getActivationData().equals(that.getActivationData()) : that.getActivationData() != null) {
      return false;
    }
    if (arguments.containsKey("isNeedToUpdateData") != that.arguments.containsKey("isNeedToUpdateData")) {
      return false;
    }
    if (isNeedToUpdateData() != that.isNeedToUpdateData()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getActivationData() != null ? getActivationData().hashCode() : 0);
    result = 31 * result + (isNeedToUpdateData() ? 1 : 0);
    // Adds in the constant action id; with null data and a false flag the result is 31*(31*31) +
    // id, which is 29791 + id.
    result = 31 * result + R.id.navigate_to_sms_waiting;
    return result;
  }

  @Override
  public String toString() {
    return "NavigateToSmsWaiting(actionId=" + R.id.navigate_to_sms_waiting + "){"
        + "activationData=" + getActivationData()
        + ", isNeedToUpdateData=" + isNeedToUpdateData()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_sms_waiting;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ActivationData getActivationData() {
    return (ActivationData) arguments.get("activationData");
  }

  @SuppressWarnings("unchecked")
  public boolean isNeedToUpdateData() {
    // A missing key reads as false, which matches the default that getArguments writes.
    return arguments.containsKey("isNeedToUpdateData") && (boolean) arguments.get("isNeedToUpdateData");
  }
}
