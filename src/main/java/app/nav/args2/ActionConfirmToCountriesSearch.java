/*
 * Describes one navigation action whose only argument is a PopularService kept in the arguments
 * map under "service". getActionId returns the action id. getArguments turns the map into a Bundle
 * for the navigation call, and equals, hashCode and toString work from the action id and that one
 * value. The constructor accepts a null service without complaint.
 */
package app.nav.args2;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import util.HashUtil;

public final class ActionConfirmToCountriesSearch implements NavDirections
{
    public final HashMap arguments;

    /**
     * Always puts the "service" key, even for a null popularService, so getArguments always writes
     * that key.
     */
    public ActionConfirmToCountriesSearch(final PopularService popularService) {
        super();
        (this.arguments = new HashMap()).put("service", popularService);
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ActionConfirmToCountriesSearch.class == o.getClass()) {
            final ActionConfirmToCountriesSearch actionConfirmToCountriesSearch = (ActionConfirmToCountriesSearch)o;
            // Compares whether the key is present before comparing values, because a key present
            // with a null value and a missing key both read as null through getService.
            if (this.arguments.containsKey("service") != actionConfirmToCountriesSearch.arguments.containsKey("service")) {
                return false;
            }
            if (this.getService() == null) {
                if (actionConfirmToCountriesSearch.getService() != null) {
                    return false;
                }
            }
            else if (!this.getService().equals(actionConfirmToCountriesSearch.getService())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.actionConfirmToCountriesSearch;
    }

    public final PopularService getService() {
        return (PopularService)this.arguments.get("service");
    }

    public final int hashCode() {
        int n;
        if (this.getService() != null) {
            n = this.getService().hashCode();
        }
        else {
            n = 0;
        }
        // Passes the service hash (0 for a null service), two 31s and this action's id to
        // HashUtil.combine.
        return HashUtil.combine(n, 31, 31, R.id.actionConfirmToCountriesSearch);
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("service")) {
            final PopularService popularService = (PopularService)this.arguments.get("service");
            // The checks test the declared type PopularService. A null value, or any value when
            // that type is Parcelable, goes through putParcelable. Otherwise the value is stored
            // with putSerializable if the type is Serializable, and if it is neither the call
            // throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(PopularService.class) && popularService != null) {
                if (Serializable.class.isAssignableFrom(PopularService.class)) {
                    bundle.putSerializable("service", (Serializable)Serializable.class.cast(popularService));
                }
                else {
                    throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            else {
                bundle.putParcelable("service", (Parcelable)Parcelable.class.cast(popularService));
            }
        }
        return bundle;
    }

    @Override
    public final String toString() {
        // Prints the numeric action id followed by the service in braces, with "null" for a null
        // service.
        final StringBuilder sb = new StringBuilder("ActionConfirmToCountriesSearch(");
        sb.append("actionId=");
        sb.append(R.id.actionConfirmToCountriesSearch);
        sb.append("){");
        sb.append("service=");
        sb.append(this.getService());
        sb.append("}");
        return sb.toString();
    }
}
