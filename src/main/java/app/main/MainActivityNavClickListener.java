/*
 * Runs one MainActivity drawer or tab action when a view is clicked. Every branch first requires a
 * non-null activity. The tab branch requires the bottom bar field to be set, and the
 * drawer-closing branches require the activity binding, or the Kotlin property throws an
 * uninitialized-property error.
 */
package app.main;

import android.view.View;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.databinding.ActivityMainBinding;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for drawer and bottom navigation actions; branch 0 selects the balance tab, 1
 * refreshes the drawer account info, and 2 or any other value closes the drawer.
 */
public final class MainActivityNavClickListener implements View.OnClickListener {

    /**
     * The activity is held for as long as the listener is attached to its view.
     */
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0: {

                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The bar is read from the activity field, so the click must come after the
                // activity has assigned it.
                NavigationBarView bottomNavigationView = activity.bottomNavigationView;

                if (bottomNavigationView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
                    throw null;
                }
                // Selecting by id makes NavigationBarView notify its item-selected listener as a
                // tap would, so any navigation for the balance tab runs through that listener.
                bottomNavigationView.setSelectedItemId(R.id.nav_balance);

                return;
            }
            case 1: {

                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Same refresh as the drawer header action, available from this listener too.
                activity.updateDrawerAccountInfo();

                return;
            }
            case 2: {

                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                ActivityMainBinding binding =
                        activity.binding;

                if (
                        binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // closeDrawers closes every open drawer in the layout, not a single side.
                binding.drawerLayout.closeDrawers();

                return;
            }
            // Any value other than 0, 1 or 2 closes the drawers exactly as branch 2 does.
            default: {

                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                ActivityMainBinding binding =
                        activity.binding;

                if (
                        binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.drawerLayout.closeDrawers();

                return;
            }
        }
    }

    /**
     * Fixed at construction; 0 is the balance tab, 1 the account refresh, and anything else closes
     * the drawers.
     */
    public final int branch;

    /**
     * No range check; out-of-range values fall to the drawer-closing default.
     */
    public MainActivityNavClickListener(MainActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }
}
