/*
 * Observer for AuthActivity whose kind chooses between two reactions. Kind 0 receives a
 * UsersBalance, compares the stored balance with the price of the service in the nav args, and
 * finishes with that service and the result. Any other kind runs after sign-in: it links the
 * signed-in Firebase user's uid to AppsFlyer, Qonversion and Amplitude. It then either finishes at
 * once when no service was passed, or calls AuthViewModel.setup.
 */
package auth;

import androidx.lifecycle.Observer;

import com.amplitude.api.Amplitude;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.qonversion.android.sdk.QUserProperties;
import com.qonversion.android.sdk.Qonversion;
import com.garnevel.sms_second.number.activities.auth.AuthActivity;
import com.garnevel.sms_second.number.activities.auth.AuthViewModel;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.data.api.model.UsersBalance;

import kotlin.jvm.internal.Intrinsics;

public final class AuthStateObserver implements Observer {
    public final int kind;
    public final AuthActivity activity;

    public AuthStateObserver(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                final AuthActivity authActivity = activity;
                // The emitted UsersBalance is not read; the balance comes from shared preferences
                // instead.
                final UsersBalance it1 = (UsersBalance) o;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                final AuthActivityArgs args = authActivity.navArgs;
                PopularService service = args == null ? null : args.getService();
                final AuthActivityArgs args2 = authActivity.navArgs;
                PopularService service2 = args2 == null ? null : args2.getService();
                Float servicePrice = service2 == null ? null : service2.getPrice();
                // Starts as true, so a missing service or a service with no price always counts as
                // affordable. With a stored balance of 4.5 and a price of 5.0 the comparison gives
                // false; with a price of 4.5 it gives true, because equal values pass.
                boolean hasEnough = true;
                if (servicePrice != null) {
                    // The balance is read from the "sms_numbers" preferences under "user_balance"
                    // and is 0.0 when it was never stored.
                    Number balance = authActivity.getSharedPreferences("sms_numbers", 0).getFloat(
                            "user_balance", 0.0f);
                    Intrinsics.checkNotNullExpressionValue(balance, "getFloat(context, Prefs.USER_BALANCE, 0.0f)");
                    hasEnough = (((Float) balance).floatValue() >= servicePrice);
                }
                authActivity.finishWithResult(service, hasEnough);
                break;
            default:
                final AuthActivity authActivity2 = activity;
                final Void it2 = (Void) o;
                Intrinsics.checkNotNullParameter(authActivity2, "this$0");
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                // With no signed-in user the analytics linking is skipped, but the finish-or-setup
                // step below still runs.
                if (currentUser != null) {
                    final String userToString = currentUser.getUid();
                    Intrinsics.checkNotNullExpressionValue(userToString, "user.uid");
                    final String tag = AuthTags.TAG;
                    Intrinsics.stringPlus("initAppsflyerUser id ", userToString);
                    String appsFlyerUID =
                            AppsFlyerProperties.getInstance().getString("AppUserId");
                    // The customer id is set and a session logged only when AppsFlyer has no
                    // stored AppUserId or the stored one differs from the uid. Repeated sign-ins
                    // as the same user therefore do not set it again.
                    if (appsFlyerUID == null || !Intrinsics.areEqual(appsFlyerUID, userToString)) {
                        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(userToString,
                                authActivity2);
                        Intrinsics.stringPlus("set appsflyer user id ", userToString);
                    }
                    AppsFlyerLib.getInstance().start(authActivity2);
                    // The AppsFlyer id is read after start and passed to Qonversion only when it
                    // is non-null.
                    appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(authActivity2);
                    if (appsFlyerUID != null) {
                        Qonversion.setProperty(QUserProperties.AppsFlyerUserId,  appsFlyerUID);
                    }
                    String customUserId = currentUser.getUid();
                    Intrinsics.checkNotNullExpressionValue(customUserId, "user.uid");
                    Qonversion.setProperty(QUserProperties.CustomUserId, customUserId);
                    Amplitude.getInstance().setUserId(currentUser.getUid());
                }
                AuthActivityArgs args0 = authActivity2.navArgs;
                // With no service in the args the activity finishes at once with a null service
                // and true; otherwise AuthViewModel.setup is called on the activity's view model.
                if ((args0 == null ? null : args0.getService()) == null) {
                    authActivity2.finishWithResult(null, true);
                } else {
                    final AuthViewModel authVm = authActivity2.getViewModel();
                    AuthViewModel.setup(authVm);
                }
                break;
        }
    }
}
