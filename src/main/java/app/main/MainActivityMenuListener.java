/*
 * Handles bottom-navigation selection and two fragment results for MainActivity.
 * onNavigationItemSelected maps each of three menu ids to a navigation action and a bottom-bar
 * index, and it ignores branch. onFragmentResult uses branch to choose between opening the contact
 * flow and sending an e-mail confirmation.
 */
package app.main;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentResultListener;

import app.language.GlobalNavDirections;
import app.prefs.AppUtils2;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.activities.main.MainActivity;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MainActivityMenuListener implements NavigationBarView.OnItemSelectedListener, FragmentResultListener {

    public final MainActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");

        item.getItemId();
        Objects.toString(item.getTitle());
        // The id is read again here, and that value drives the choice below.
        int itemId = item.getItemId();

        // Defaults to handled; only an id outside the three known ones returns false, which tells
        // the bar not to show that item as selected.
        boolean handled = true;

        if (itemId != R.id.nav_balance) {
            if (itemId != R.id.nav_history) {
                if (itemId != R.id.nav_sms_waiting) {
                    handled = false;
                } else {
                    // The waiting-SMS item opens the last activation and marks index 1.
                    activity.navigateToLastActivation();
                    activity.selectBottomNavigationItem(1);
                }
            } else {
                // History marks index 0.
                activity.getNavController().navigate(GlobalNavDirections.toHistory());
                activity.selectBottomNavigationItem(0);
            }
        } else {
            // For example, tapping nav_balance navigates to the balance screen, marks index 2 and
            // returns true.
            activity.getNavController().navigate(new GlobalNavDirections.NavToBalance());
            activity.selectBottomNavigationItem(2);
        }

        return handled;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {

        // Branch 0 handles the contact request; any other branch sends the e-mail confirmation.
        switch (branch) {
            case 0: {

                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The request key only has to be non-null; neither it nor the bundle changes what
                // happens.
                Intrinsics.checkNotNullParameter(str, "$noName_0");

                // Signed-in users get the in-app message screen, and others get the contact link
                // opened from a string resource.
                if (AppUtils2.isSignedIn()) {
                    activity.getNavController().navigate(new GlobalNavDirections.NavToSendMessage());
                } else {
                    AppUtils2.openUrl(activity, activity.getString(R.string.contact_link));
                }

                return;
            }
            default: {

                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$noName_0");

                activity.sendEmailConfirmation();

                return;
            }
        }
    }

    /**
     * Used only by onFragmentResult: 0 is the contact flow, any other value the e-mail
     * confirmation.
     */
    public final int branch;

    public MainActivityMenuListener(MainActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }
}
