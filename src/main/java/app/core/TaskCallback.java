/*
 * Stores the refreshed current user on the main activity and, only for a verified email not yet
 * flagged on the activity, turns the review prompt off. When the intent also carries
 * extra_email_verified, it records the verification in analytics, shows a success snackbar over
 * the bottom navigation and leaves the verify-email screen. It then navigates either to an
 * activation for the number passed in extra_activation_number or to the popular services list.
 */
package app.core;

import android.content.Intent;

import app.analytics.AnalyticsEvents;
import app.language.GlobalNavDirections;
import app.prefs.AppUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.data.api.model.ActivationNumber;
import com.garnevel.sms_second.number.data.api.model.Country;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.data.api.model.Service;
import com.garnevel.sms_second.number.databinding.ActivityMainBinding;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after a successful user reload; first is the main activity and second the intent that
 * asked for the reload.
 */
public final class TaskCallback implements OnSuccessListener<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallback(final Object first, final Object second, int id) {
        this.kind = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onSuccess(final Object o) {
        final MainActivity activity = (MainActivity) this.first;
        final Intent intent = (Intent) this.second;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        // The user is read from FirebaseAuth again rather than from the success value, which
        // onSuccess ignores.
        final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        activity.firebaseUser = currentUser;
        Intrinsics.stringPlus("reloadAndCheckUser isEmailVerified ",
                currentUser == null ? null : Boolean.valueOf(currentUser.isEmailVerified()));
        Intrinsics.stringPlus("is email verified extra ", intent.getBooleanExtra("extra_email_verified", false));
        Intrinsics.stringPlus("isEmailVerified ", activity.isEmailVerifiedFlag);
        final FirebaseUser firebaseUser2 = activity.firebaseUser;
        // Nothing further happens for a missing or unverified user, or when the activity has
        // already flagged the email as verified.
        if (firebaseUser2 != null && firebaseUser2.isEmailVerified()) {
            if (!activity.isEmailVerifiedFlag) {
                // Clears the review prompt before any navigation, even when the intent lacks the
                // verified extra.
                activity.getMainViewModel().getReviewPromptLiveData().setValue(Boolean.FALSE);
                // The extra defaults to false, so only an intent that explicitly set it to true
                // triggers analytics, the snackbar and navigation.
                if (intent.getBooleanExtra("extra_email_verified", false)) {
                    final AnalyticsEvents alternateInstance = AnalyticsEvents.alternateInstance;
                    alternateInstance.identifyEmailVerified(activity, true);
                    final String string = activity.getString(R.string.event_email_verified);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.event_email_verified)");
                    alternateInstance.logEvent2(string, null);
                    final ActivityMainBinding binding = activity.binding;
                    // A null binding means it was never set; Intrinsics then throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final BottomNavigationView bottomNavigation = binding.appBarMain.contentMain.bottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.appBarMain.contentMain.bottomNavigation");
                    final String string2 = activity.getString(R.string.email_verified_notification);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.email_verified_notification)");
                    AppUtils.showSuccessSnackbar(activity, bottomNavigation, string2);
                    // The extra is cast to ActivationNumber, so anything else stored under that
                    // key fails with ClassCastException.
                    final Serializable serializableExtra = intent.getSerializableExtra("extra_activation_number");
                    if (serializableExtra != null) {
                        final ActivationNumber activationNumber = (ActivationNumber) serializableExtra;
                        final String serviceId = activationNumber.getServiceId();
                        Intrinsics.checkNotNullExpressionValue(serviceId, "activationNumber.serviceId");
                        // Builds a Service holding only the saved service id, with empty strings
                        // and null for the other fields.
                        final Service service = new Service(serviceId, "", "", null, null, true);
                        final String countryId = activationNumber.getCountryId();
                        Intrinsics.checkNotNullExpressionValue(countryId, "activationNumber.countryId");
                        final Number expectedPrice = activationNumber.getExpectedPrice();
                        Intrinsics.checkNotNullExpressionValue(expectedPrice, "activationNumber.expectedPrice");
                        // Likewise, the Country carries only the saved country id and the expected
                        // price as a float; a price of 12.5, for example, becomes 12.5f.
                        final Country country = new Country(countryId, "", "", expectedPrice.floatValue(), Boolean.TRUE, false);
                        final PopularService popularService = new PopularService(service, country);
                        final String countryId2 = activationNumber.getCountryId();
                        final String serviceId2 = activationNumber.getServiceId();
                        // Passing true pops nav_verify_email itself as well as everything above
                        // it, so going back does not return to the verification screen.
                        activity.getNavController().popBackStack(R.id.nav_verify_email, true);
                        activity.getNavController().navigate(new GlobalNavDirections.NavToActivationWithService(popularService));
                    }
                    else {
                        activity.getNavController().popBackStack(R.id.nav_verify_email, true);
                        // Without a saved number the user lands on the popular services list
                        // instead.
                        activity.getNavController().navigate(new GlobalNavDirections.NavToPopularServices());
                    }
                }
            }
        }
    }
}
