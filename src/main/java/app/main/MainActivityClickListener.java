package app.main;

import android.view.View;

import app.base.BillingActivity;

import com.garnevel.sms_second.number.activities.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener whose action is picked by the branch value fixed at construction; branch 0
 * refreshes the drawer account info, 1 stops the activity observing the e-mail notice, and any
 * other value opens the main drawer menu.
 */
public final class MainActivityClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0: {

                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.updateDrawerAccountInfo();

                return;
            }
            case 1: {

                BillingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Only this activity's observers are removed, so the notice is not shown again
                // while it lives.
                activity.getMainViewModel().getReviewPromptLiveData().removeObservers(activity);

                return;
            }
            // Every branch value other than 0 and 1 lands here, so a wrong index still runs the
            // drawer menu action instead of failing.
            default: {

                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.showMainDrawerMenu();

                return;
            }
        }
    }

    // Selects which of the click actions this listener runs.
    public final int branch;

    public MainActivityClickListener(MainActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }
}
