/*
 * Carries the arguments for the navigation action from search to order confirmation. The
 * constructor stores a service and a base image URL in a map. getArguments copies them into a
 * Bundle under the same keys, and the getters read them back from the map. equals, hashCode and
 * toString all go through the getters, so two instances match when both entries agree in presence
 * and value.
 */
package app.nav.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import util.HashUtil;

public final class SearchToConfirmOrderDirections implements NavDirections {
  /**
   * The keys "service" and "baseImageUrl" are shared by the constructor, getArguments and the
   * getters; the map is public and raw, so a value of another type put under these keys makes the
   * getter casts throw ClassCastException.
   */
  public final HashMap arguments = new HashMap<>();

  public SearchToConfirmOrderDirections(PopularService service, String baseImageUrl) {
    this.arguments.put("service", service);
    this.arguments.put("baseImageUrl", baseImageUrl);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("service")) {
      PopularService service = (PopularService) arguments.get("service");
      // The branch is picked from PopularService's declared class, not from the value; a null
      // service always takes this branch, because casting null succeeds, and is stored as a null
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(PopularService.class) || service == null) {
        __result.putParcelable("service", (Parcelable) Parcelable.class.cast(service));
      } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
        __result.putSerializable("service", (Serializable) Serializable.class.cast(service));
      } else {
        // Reached only when the service is non-null and PopularService implements neither
        // Parcelable nor Serializable.
        throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("baseImageUrl")) {
      String baseImageUrl = (String) arguments.get("baseImageUrl");
      __result.putString("baseImageUrl", baseImageUrl);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchToConfirmOrderDirections that = (SearchToConfirmOrderDirections) object;
    // Presence is compared before values because a missing key and a key mapped to null both make
    // getService return null.
    if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
      return false;
    }
    if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
      return false;
    }
    if (arguments.containsKey("baseImageUrl") != that.arguments.containsKey("baseImageUrl")) {
      return false;
    }
    if (getBaseImageUrl() != null ? !getBaseImageUrl().equals(that.getBaseImageUrl()) : that.getBaseImageUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Passes the service hash, the URL hash, 31 and the action id to HashUtil.combine; a null
    // field contributes 0, so a null service gives (0 + 31) * 31 = 961 as the first input.
    return HashUtil.combine(((getService() != null ? getService().hashCode() : 0) + 31) * 31,
        getBaseImageUrl() != null ? getBaseImageUrl().hashCode() : 0, 31, R.id.actionSearchToConfirmOrder);
  }

  @Override
  public String toString() {
    return new StringBuilder("ActionSearchToConfirmOrder(actionId=").append(R.id.actionSearchToConfirmOrder).append("){service=")
        .append(getService()).append(", baseImageUrl=").append(getBaseImageUrl()).append("}").toString();
  }

  @Override
  public int getActionId() {
    return R.id.actionSearchToConfirmOrder;
  }

  /**
   * Returns null both when the key is absent and when it is mapped to null.
   */
  public String getBaseImageUrl() {
    return (String) arguments.get("baseImageUrl");
  }

  public PopularService getService() {
    return (PopularService) arguments.get("service");
  }

}
