/*
 * Refreshes one line of MainActivity's drawer header when run: branch 0 sets the e-mail text and
 * any other value the user id text. Both texts are built by SpannableHelper, passing false as the
 * second argument. It must run after the activity binding has been set.
 */
package app.main;

import app.prefs.SpannableHelper;

import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityUpdateRunnable implements Runnable {

    public final MainActivity activity;

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // A null binding throws an uninitialized-property error instead of silently
                // skipping the update.
                ActivityMainBinding binding =
                        activity.binding;

                if (
                        binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The built spannable replaces the e-mail text wholesale each time this runs.
                binding.drawerMenu.tvEmail.setText(SpannableHelper.buildEmailSpannable(activity, false));

                return;
            }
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

                // The user id line is rebuilt the same way, with the same false argument.
                binding.drawerMenu.tvUserId.setText(SpannableHelper.buildUserIdSpannable(activity, false));

                return;
            }
        }
    }

    /**
     * 0 updates the e-mail line; any other value updates the user id line.
     */
    public final int branch;

    public MainActivityUpdateRunnable(MainActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }
}
