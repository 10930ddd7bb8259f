/*
 * Reacts to the notification switch in MainActivity. For a signed-in user, turning it on sends the
 * stored push token, or fetches one when none is stored, and turning it off sends an empty token.
 * For a signed-out user it closes the drawer and opens the auth screen with its error flag set,
 * whichever state the switch was moved to.
 */
package app.main;

import android.widget.CompoundButton;

import app.language.GlobalNavDirections;
import app.prefs.AppUtils2;
import app.prefs.PrefsHelper;

import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.databinding.ActivityMainBinding;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityNotifSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.stringPlus("notif switch changed ", z);

        if (AppUtils2.isSignedIn()) {

            if (z) {
                String token = PrefsHelper.getString(activity, "push_token");
                // With no stored token, fetchPushToken is called instead of sending anything.
                if (token == null) {
                    activity.fetchPushToken();
                } else {
                    activity.getMainViewModel().updateFirebaseToken(token, true);
                }
            } else {
                // An empty string in place of the token is what turning notifications off sends.
                activity.getMainViewModel().updateFirebaseToken("", true);
            }
        } else {

            ActivityMainBinding binding =
                    activity.binding;

            if (
                    binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The drawer is closed before navigating to the auth screen.
            binding.drawerLayout.closeDrawers();
            NavController navController = activity.getNavController();

            GlobalNavDirections.NavToAuth action = new GlobalNavDirections.NavToAuth();

            // The flag must be set on the action before navigate so the auth screen receives it in
            // its arguments.
            action.setShowError();

            navController.navigate(action);
        }
    }

    public MainActivityNotifSwitchListener(MainActivity activity) {
        this.activity = activity;
    }
}
