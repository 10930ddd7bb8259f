package app.nav.args2;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class NavigateToAuth implements NavDirections
{
    public final HashMap arguments;

    /**
     * Only "service" is set here; "nextScreen" is put by setNextScreen, and "isShowError" is never
     * put, so it is always absent from the map.
     */
    public NavigateToAuth(final PopularService popularService) {
        super();
        this.arguments = new HashMap();
        if (popularService != null) {
            this.arguments.put("service", popularService);
            return;
        }
        throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && NavigateToAuth.class == o.getClass()) {
            final NavigateToAuth navigateToAuth = (NavigateToAuth)o;
            if (this.arguments.containsKey("service") != navigateToAuth.arguments.containsKey("service")) {
                return false;
            }
            if (this.getService() == null) {
                if (navigateToAuth.getService() != null) {
                    return false;
                }
            }
            else if (!this.getService().equals(navigateToAuth.getService())) {
                return false;
            }
            if (this.arguments.containsKey("nextScreen") != navigateToAuth.arguments.containsKey("nextScreen")) {
                return false;
            }
            // getNextScreen and isShowError return their defaults for absent keys, so this
            // comparison also works when the keys are missing.
            if (this.getNextScreen() != navigateToAuth.getNextScreen()) {
                return false;
            }
            if (this.arguments.containsKey("isShowError") != navigateToAuth.arguments.containsKey("isShowError")) {
                return false;
            }
            if (this.isShowError() != navigateToAuth.isShowError()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.navigate_to_auth;
    }

    public final boolean isShowError() {
        // Returns false, as getArguments does, when "isShowError" was never put, and the
        // constructor never puts it.
        if (!this.arguments.containsKey("isShowError")) {
            return false;
        }
        return (boolean)this.arguments.get("isShowError");
    }

    public final NavigateToAuth setNextScreen(final int nextScreen) {
        this.arguments.put("nextScreen", nextScreen);
        return this;
    }

    public final int getNextScreen() {
        // Returns 0, as getArguments does, while "nextScreen" is absent from the map.
        if (!this.arguments.containsKey("nextScreen")) {
            return 0;
        }
        return (int)this.arguments.get("nextScreen");
    }

    public final PopularService getService() {
        return (PopularService)this.arguments.get("service");
    }

    public final int hashCode() {
        int n;
        if (this.getService() != null) {
            n = (31 * 1 + this.getService().hashCode());
        }
        else {
            n = (31 * 1 + 0);
        }
        final int n2 = n * 31 + this.getNextScreen();
        int n3;
        if (this.isShowError()) {
            n3 = 1;
        }
        else {
            n3 = 0;
        }
        // Calls both getters, which return defaults for absent keys; the trailing constant is
        // mixed in as it stands.
        return (31 * n2 + n3) * 31 + 2131362326;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("service")) {
            final PopularService popularService = (PopularService)this.arguments.get("service");
            if (Parcelable.class.isAssignableFrom(PopularService.class) || popularService == null) {
                bundle.putParcelable("service", (Parcelable)Parcelable.class.cast(popularService));
            }
            else if (Serializable.class.isAssignableFrom(PopularService.class)) {
                bundle.putSerializable("service", (Serializable)Serializable.class.cast(popularService));
            }
            else {
                throw new UnsupportedOperationException(PopularService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("nextScreen")) {
            bundle.putInt("nextScreen", (int)this.arguments.get("nextScreen"));
        }
        else {
            // Absent keys are written as 0 and false, so getArguments never calls the unboxing
            // getters.
            bundle.putInt("nextScreen", 0);
        }
        if (this.arguments.containsKey("isShowError")) {
            bundle.putBoolean("isShowError", (boolean)this.arguments.get("isShowError"));
        }
        else {
            bundle.putBoolean("isShowError", false);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("NavigateToAuth(");
        sb.append("actionId=");
        sb.append(R.id.navigate_to_auth);
        sb.append("){");
        sb.append("service=");
        sb.append(this.getService());
        sb.append(", nextScreen=");
        // Reads the getters, which return defaults while those keys are absent.
        sb.append(this.getNextScreen());
        sb.append(", isShowError=");
        sb.append(this.isShowError());
        sb.append("}");
        return sb.toString();
    }
}
