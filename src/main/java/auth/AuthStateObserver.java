package auth;

import ah.s_2;

import androidx.lifecycle.Observer;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.google.firebase.auth.FirebaseAuth;
import com.qonversion.android.sdk.QUserProperties;
import com.qonversion.android.sdk.Qonversion;
import com.garnevel.sms_second.number.activities.auth.AuthActivity;
import com.garnevel.sms_second.number.activities.auth.AuthViewModel;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.data.api.model.UsersBalance;

import ie.h_2;

import lg.e0_2;

import m8.v0_2;

/**
 * kind 0 receives a UsersBalance. Any other kind receives no value and performs post-login setup.
 */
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
                final UsersBalance it1 = (UsersBalance) o;
                final int SYNC_CODE = AuthActivity.NO_SCREEN;
                h_2.k(authActivity, "this$0");
                final AuthActivityArgs args = authActivity.navArgs;
                PopularService service = args == null ? null : args.getService();
                final AuthActivityArgs args2 = authActivity.navArgs;
                PopularService service2 = args2 == null ? null : args2.getService();
                Float servicePrice = service2 == null ? null : service2.getPrice();
                // Stays true when there is no service or it has no price. Example: with a balance
                // of 1.5 and a price of 2.0, it becomes false.
                boolean hasEnough = true;
                if (servicePrice != null) {
                    // The balance is read from the "sms_numbers" preferences, not from the
                    // observed UsersBalance, and defaults to 0.0 when it was never stored.
                    Number balance = authActivity.getSharedPreferences("sms_numbers", 0).getFloat(
                            "user_balance", 0.0f);
                    h_2.j(balance, "getFloat(context, Prefs.USER_BALANCE, 0.0f)");
                    hasEnough = (((Float) balance).floatValue() >= servicePrice);
                }
                authActivity.finishWithResult(service, hasEnough);
                break;
            default:
                final AuthActivity authActivity2 = activity;
                final Void it2 = (Void) o;
                final int MESSAGE_BALANCE = AuthActivity.NO_SCREEN;
                h_2.k(authActivity2, "this$0");
                b9.f_2 currentUser = FirebaseAuth.getInstance().f;
                if (currentUser != null) {
                    final String userToString = currentUser.a0();
                    h_2.j(userToString, "user.uid");
                    final String tag = AuthTags.TAG;
                    h_2.x("initAppsflyerUser id ", userToString);
                    String appsFlyerUID =
                            AppsFlyerProperties.getInstance().getString("AppUserId");
                    // The AppsFlyer customer ID is set only when the stored AppUserId is absent or
                    // differs from the uid; start() runs in either case.
                    if (appsFlyerUID == null || !h_2.d(appsFlyerUID, userToString)) {
                        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(userToString,
                                authActivity2);
                        h_2.x("set appsflyer user id ", userToString);
                    }
                    AppsFlyerLib.getInstance().start(authActivity2);
                    appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(authActivity2);
                    if (appsFlyerUID != null) {
                        Qonversion.setProperty(QUserProperties.AppsFlyerUserId,  appsFlyerUID);
                    }
                    String customUserId = currentUser.a0();
                    h_2.j(customUserId, "user.uid");
                    Qonversion.setProperty(QUserProperties.CustomUserId, customUserId);
                    a3.a_2.a().n(currentUser.a0());
                }
                AuthActivityArgs args0 = authActivity2.navArgs;
                // With no service in navArgs the activity finishes right away with true. Otherwise
                // a balance request is launched and no finish happens here.
                if ((args0 == null ? null : args0.getService()) == null) {
                    authActivity2.finishWithResult(null, true);
                } else {
                    final AuthViewModel authVm = authActivity2.getViewModel();
                    s_2.L(v0_2.p(authVm),
                            e0_2.b, new GetBalanceCoroutine(authVm, null), 2);
                }
                break;
        }
    }
}
