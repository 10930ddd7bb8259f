/*
 * Navigation directions to the popular-services destination, with an optional PopularService
 * argument held in a raw HashMap. No constructor here fills the map, so "service" is present only
 * if some other code writes to the public field. getArguments always writes a "service" entry.
 * equals and hashCode compare the service and whether its key is present.
 */
package app.sms.waiting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateToPopularServicesAction implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * Returns null both when "service" is absent and when it is stored as null.
     */
    public PopularService getService() {
        return (PopularService) arguments.get("service");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("service")) {
            PopularService service = (PopularService) arguments.get("service");
            // The test is on the declared class. A null value also goes through putParcelable, so
            // the key is written with a null value.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || service == null) {
                bundle.putParcelable("service", (Parcelable) Parcelable.class.cast(service));
            } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
                bundle.putSerializable("service", (Serializable) Serializable.class.cast(service));
            } else {
                throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no service set, the key is still written with a null value, so the destination
            // always finds "service" in its bundle.
            bundle.putSerializable("service", (Serializable) null);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_popular_services;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateToPopularServicesAction that = (NavigateToPopularServicesAction) object;
        // An instance with "service" mapped to null does not equal one without the key, even
        // though getService returns null for both.
        if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
            return false;
        }
        if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A missing service and a null service both add 0 here, which stays consistent with equals
        // because unequal objects may share a hash.
        result = 31 * result + (getService() != null ? getService().hashCode() : 0);
        result = 31 * result + R.id.navigate_to_popular_services;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("NavigateToPopularServices(actionId=")
                .append(R.id.navigate_to_popular_services)
                .append("){service=").append(getService())
                .append("}").toString();
    }
}
