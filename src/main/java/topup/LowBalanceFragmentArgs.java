/*
 * Carries the PopularService for the low balance screen both ways. The public constructor wraps a
 * service for navigation and toBundle turns it into a Bundle. fromBundle rebuilds it on the
 * receiving side through the private constructor. All of them keep the service under the "service"
 * key in arguments and reject null, so getService never returns null on an object built here.
 */
package topup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garnevel.sms_second.number.data.api.model.PopularService;

import db.ArgumentFormatter;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the low balance screen; service is required.
 */
public final class LowBalanceFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    private LowBalanceFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public LowBalanceFragmentArgs(PopularService service) {
        if (service == null) {
            throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
        }
        arguments.put("service", service);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public static LowBalanceFragmentArgs fromBundle(Bundle bundle) {
        LowBalanceFragmentArgs args = new LowBalanceFragmentArgs();
        // The class loader must be set before any value is read, so custom types unparcel.
        bundle.setClassLoader(LowBalanceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("service")) {
            throw new IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue");
        }
        // This checks the type itself, before any value is read, and throws if a PopularService
        // could not be stored in a Bundle at all.
        if (!Parcelable.class.isAssignableFrom(PopularService.class) && !Serializable.class.isAssignableFrom(PopularService.class)) {
            throw new UnsupportedOperationException(ArgumentFormatter.format(PopularService.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get is the deprecated untyped getter, hence the suppression; a value of another
        // type makes the cast throw ClassCastException.
        PopularService service = (PopularService) bundle.get("service");
        if (service == null) {
            throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("service", service);
        return args;
    }

    public PopularService getService() {
        return (PopularService) arguments.get("service");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        PopularService service = getService();
        // Parcelable wins when the type is both; fromBundle reads either form back through
        // bundle.get.
        if (Parcelable.class.isAssignableFrom(PopularService.class)) {
            bundle.putParcelable("service", Parcelable.class.cast(service));
        } else {
            bundle.putSerializable("service", Serializable.class.cast(service));
        }
        return bundle;
    }
}
