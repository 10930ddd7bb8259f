/*
 * Carries the single service argument for the navigation action from search to the countries
 * screen. The constructor stores it in the map, and getArguments writes it into a Bundle as
 * Parcelable or Serializable depending on PopularService's type. equals, hashCode and toString all
 * read it back through getService.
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

public final class SearchToCountriesDirections implements NavDirections {
  public final HashMap arguments = new HashMap<>();

  public SearchToCountriesDirections(PopularService service) {
    this.arguments.put("service", service);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("service")) {
      PopularService service = (PopularService) arguments.get("service");
      // The branch is picked from PopularService's class rather than the value, and a null service
      // is always written with putParcelable as a null entry.
      if (Parcelable.class.isAssignableFrom(PopularService.class) || service == null) {
        __result.putParcelable("service", (Parcelable) Parcelable.class.cast(service));
      } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
        __result.putSerializable("service", (Serializable) Serializable.class.cast(service));
      } else {
        throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    SearchToCountriesDirections that = (SearchToCountriesDirections) object;
    // Key presence is checked first because getService returns null both for a missing key and for
    // a stored null.
    if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
      return false;
    }
    if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return new StringBuilder("ActionSearchToCountries(actionId=").append(R.id.actionSearchToCountries).append("){service=")
        .append(getService()).append("}").toString();
  }

  @Override
  public int getActionId() {
    return R.id.actionSearchToCountries;
  }

  public PopularService getService() {
    return (PopularService) arguments.get("service");
  }

  @Override
  public int hashCode() {
    // A null service hashes as 0; it goes to HashUtil.combine together with two 31s and the action
    // id.
    return HashUtil.combine(getService() != null ? getService().hashCode() : 0, 31, 31,
        R.id.actionSearchToCountries);
  }

}
