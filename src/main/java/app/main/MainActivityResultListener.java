/*
 * Handles fragment results for MainActivity's account actions, with branch choosing the action.
 * The same object can also be registered as the bottom bar's reselect listener. Each result branch
 * checks the activity and the request key for null; the result bundle is never read.
 */
package app.main;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentResultListener;

import app.base.BillingActivity;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.activities.main.MainViewModel;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment-result listener; branch 0 deletes the account on the view model's scope, 1 logs out,
 * and any other value opens change email.
 */
public final class MainActivityResultListener implements FragmentResultListener, NavigationBarView.OnItemReselectedListener {

    /**
     * Declared as MainActivity but used as BillingActivity where only the view model or nav
     * controller is needed.
     */
    public final MainActivity activity;

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (branch) {
            case 0: {

                BillingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$noName_0");

                MainViewModel model = activity.getMainViewModel();

                // The delete is started through the view model; this listener neither waits for it
                // nor reacts to its outcome.
                model.deleteUser();

                return;
            }
            case 1: {

                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$noName_0");

                // Logout is left entirely to the activity.
                activity.logout();

                return;
            }
            default: {

                BillingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$noName_0");

                // Navigates by destination id with no arguments and no navigation options.
                activity.getNavController().navigate(R.id.nav_change_email, null, null);

                return;
            }
        }
    }

    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        // Tapping the tab that is already shown keeps the current screen.
    }

    /**
     * 0 deletes the account, 1 logs out, and any other value opens change email; it does not
     * affect the reselect handler.
     */
    public final int branch;

    /**
     * Branch is not checked, so an unexpected value opens change email.
     */
    public MainActivityResultListener(MainActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }
}
