/*
 * Holds the two delayed steps of the splash screen as one Runnable, with the case index choosing
 * which step runs. Each step sets one activity flag and then calls the matching continuation, so
 * the activity decides what to do from its flags rather than from the order the steps arrive in.
 */
package app.listeners2;

import com.garnevel.sms_second.number.activities.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashRunnable implements Runnable {
    // 0: splash delay passed; otherwise: remote config wait timed out.
    public final int caseIndex;
    public final SplashActivity activity;

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                SplashActivity splashActivity = activity;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Set before startIfReady so the readiness check sees the delay as passed.
                splashActivity.isSplashDelayPassed = true;
                splashActivity.startIfReady();
                return;
            default:
                SplashActivity currentActivity = activity;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                // Set before proceedAfterConfig, which the config fetch listener can also reach,
                // so that method sees that the wait ended by timeout.
                currentActivity.isConfigTimedOut = true;
                currentActivity.proceedAfterConfig();
                return;
        }
    }

    public SplashRunnable(SplashActivity splashActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = splashActivity;
    }
}
