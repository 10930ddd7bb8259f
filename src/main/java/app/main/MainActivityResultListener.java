package app.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.base.BillingActivity;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.activities.main.MainViewModel;

import a8.NavigationBarView;

import ah.s_2;

import ie.Intrinsics;

import lg.e0_2;

import m8.v0_2;

/**
 * Fragment-result listener; branch 0 reloads user data on the view model's scope, 1 logs out, and
 * any other value opens change email.
 */
public final class MainActivityResultListener implements FragmentResultListener, NavigationBarView.OnItemReselectedListener {

    public final MainActivity activity;

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (branch) {
            case 0: {

                BillingActivity activity = this.activity;
                int defaultIndex = MainActivity.defaultIndex;
                Intrinsics.k(activity, "this$0");
                Intrinsics.k(str, "$noName_0");

                MainViewModel model = activity.getMainViewModel();

                // The work is launched on the view model's scope, so it is cancelled with the view
                // model and not with this activity.
                s_2.L(v0_2.p(model), e0_2.a, new ReceiveUserDataBlock(model, null), 2);

                return;
            }
            case 1: {

                MainActivity activity = this.activity;
                int defaultIndex = MainActivity.defaultIndex;
                Intrinsics.k(activity, "this$0");
                Intrinsics.k(str, "$noName_0");

                activity.logout();

                return;
            }
            default: {

                BillingActivity activity = this.activity;
                int defaultIndex = MainActivity.defaultIndex;
                Intrinsics.k(activity, "this$0");
                Intrinsics.k(str, "$noName_0");

                activity.getNavController().navigate(R.id.nav_change_email, null, null);

                return;
            }
        }
    }

    /**
     * The branch value is fixed at construction, so one listener instance always handles one kind
     * of result.
     */
    public final int branch;

    public MainActivityResultListener(MainActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }
}
