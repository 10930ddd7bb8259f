/*
 * Collects navigation arguments in a map and turns them into a Bundle when navigation runs. Only
 * keys set through the chained setters reach the Bundle.
 */
package actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the auth screens to the main screen, carrying the next screen, the chosen
 * service and whether the balance covers it.
 */
public final class NextScreenAction implements NavDirections {
    /**
     * Each setter boxes its value into this raw map, and getArguments casts it back to Integer,
     * PopularService or Boolean.
     */
    public final HashMap arguments = new HashMap();

    public NextScreenAction() {
    }

    /**
     * Each setter returns this, so calls chain, as in new
     * NextScreenAction().setNextScreen(2).setIsEnoughMoney(true).
     */
    @SuppressWarnings("unchecked")
    public NextScreenAction setNextScreen(int nextScreen) {
        arguments.put("nextScreen", nextScreen);
        return this;
    }

    @SuppressWarnings("unchecked")
    public NextScreenAction setService(PopularService service) {
        arguments.put("service", service);
        return this;
    }

    @SuppressWarnings("unchecked")
    public NextScreenAction setIsEnoughMoney(boolean isEnoughMoney) {
        arguments.put("isEnoughMoney", isEnoughMoney);
        return this;
    }

    @Override
    public Bundle getArguments() {
        // Unset keys are left out, so MainActivityArgs.fromBundle falls back to its defaults.
        Bundle __result = new Bundle();
        if (arguments.containsKey("nextScreen")) {
            __result.putInt("nextScreen", (Integer) arguments.get("nextScreen"));
        }
        if (arguments.containsKey("service")) {
            PopularService service = (PopularService) arguments.get("service");
            // The test is on the class, not the value. A Parcelable PopularService goes in with
            // putParcelable and any other one as Serializable, while a null value always goes
            // through putParcelable.
            if (Parcelable.class.isAssignableFrom(PopularService.class) || service == null) {
                __result.putParcelable("service", Parcelable.class.cast(service));
            } else {
                __result.putSerializable("service", Serializable.class.cast(service));
            }
        }
        if (arguments.containsKey("isEnoughMoney")) {
            __result.putBoolean("isEnoughMoney", (Boolean) arguments.get("isEnoughMoney"));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_main;
    }
}
