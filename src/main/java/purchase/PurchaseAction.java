/*
 * Navigation directions that carry the chosen service: getActionId names the
 * navigate_to_order_activating action, and getArguments packs the service.
 */
package purchase;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

/**
 * From the low balance screen on to ordering the service, once the balance covers it.
 */
public final class PurchaseAction implements NavDirections {
    private final PopularService service;

    public PurchaseAction(@NonNull PopularService service) {
        this.service = service;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_order_activating;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A new Bundle is built on each call, with the service under the "service" key as a
        // Serializable.
        result.putSerializable("service", service);
        return result;
    }
}
