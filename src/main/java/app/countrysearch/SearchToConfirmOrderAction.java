/*
 * Navigation directions to the confirm-order destination, carrying a PopularService and a base
 * image URL. Both values live in an untyped map under the keys "service" and "baseImageUrl". The
 * getters cast values out of that map, and getArguments copies them into a Bundle. equals and
 * hashCode use the same two values together with the fixed action id. The constructor writes both
 * keys, so they are present even when their values are null.
 */
package app.countrysearch;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import util.HashUtil;

public final class SearchToConfirmOrderAction implements NavDirections {
  /**
   * The map can hold a key with a null value, so containsKey and a non-null get are different
   * tests.
   */
  public final HashMap arguments = new HashMap();

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || SearchToConfirmOrderAction.class != object.getClass()) {
      return false;
    }
    SearchToConfirmOrderAction that = (SearchToConfirmOrderAction) object;
    // Key presence is compared separately from the value, so a missing key and a key mapped to
    // null count as unequal.
    if (this.arguments.containsKey("service") != that.arguments.containsKey("service")) {
      return false;
    }
    if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
      return false;
    }
    if (this.arguments.containsKey("baseImageUrl") != that.arguments.containsKey("baseImageUrl")) {
      return false;
    }
    if (getBaseImageUrl() != null ? !getBaseImageUrl().equals(that.getBaseImageUrl()) : that.getBaseImageUrl() != null) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // The hash is built only from the service, the URL and constants, which are the same values
    // that equals compares.
    return HashUtil.combine(((getService() != null ? getService().hashCode() : 0) + 31) * 31, getBaseImageUrl() != null ? getBaseImageUrl().hashCode() : 0, 31, R.id.actionSearchToConfirmOrder);
  }

  public final String toString() {
    return new StringBuilder("ActionSearchToConfirmOrder(actionId=").append(R.id.actionSearchToConfirmOrder).append("){service=").toString() + getService() + ", baseImageUrl=" + getBaseImageUrl() + "}";
  }

  @Override
  public final int getActionId() {
    return R.id.actionSearchToConfirmOrder;
  }

  public final String getBaseImageUrl() {
    return (String) this.arguments.get("baseImageUrl");
  }

  public final PopularService getService() {
    return (PopularService) this.arguments.get("service");
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("service")) {
      PopularService popularService = (PopularService) this.arguments.get("service");
      // This branch is taken when PopularService implements Parcelable, or when the value is null,
      // because a null can be stored as a Parcelable regardless of its class.
      if (Parcelable.class.isAssignableFrom(PopularService.class) || popularService == null) {
        bundle.putParcelable("service", (Parcelable) Parcelable.class.cast(popularService));
      } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
        bundle.putSerializable("service", (Serializable) Serializable.class.cast(popularService));
      } else {
        // Reached only for a non-null service whose class is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (this.arguments.containsKey("baseImageUrl")) {
      // A null URL is stored as well, as a null string under the key.
      bundle.putString("baseImageUrl", (String) this.arguments.get("baseImageUrl"));
    }
    return bundle;
  }

  /**
   * Both keys are written here, so getArguments puts both into the bundle for every instance built
   * this way.
   */
  public SearchToConfirmOrderAction(PopularService popularService, String str) {
    this.arguments.put("service", popularService);
    this.arguments.put("baseImageUrl", str);
  }
}
