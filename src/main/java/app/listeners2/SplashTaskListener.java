/*
 * Chains the splash screen's startup tasks: the first listener, on success, starts a config fetch
 * and activation and attaches a second listener to it. On failure, it skips the fetch and goes
 * straight to proceedAfterConfig. The second listener calls proceedAfterConfig whether the fetch
 * succeeded or not, so each completed chain reaches that method exactly once through this class.
 */
package app.listeners2;

import com.garnevel.sms_second.number.activities.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SplashTaskListener<T> implements OnCompleteListener<T> {
    // 0: first task finished, fetch remote config on success; otherwise: config fetch finished.
    public final int caseIndex;
    public final SplashActivity activity;

    @Override
    public final void onComplete(Task<T> task) {
        switch (caseIndex) {
            case 0:
                SplashActivity splashActivity = activity;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    // The new listener uses case index 1, so it takes the default branch when the
                    // fetch finishes.
                    splashActivity.getRemoteConfig().fetchAndActivate().addOnCompleteListener(new SplashTaskListener<>(splashActivity, 1));
                    return;
                } else {
                    splashActivity.proceedAfterConfig();
                    return;
                }
            default:
                SplashActivity currentActivity = activity;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // The task result is not inspected, so a failed fetch continues the same way as a
                // successful one.
                currentActivity.proceedAfterConfig();
                return;
        }
    }

    public SplashTaskListener(SplashActivity splashActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = splashActivity;
    }
}
