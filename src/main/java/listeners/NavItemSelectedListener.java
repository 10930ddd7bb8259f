/*
 * Handles a successful lookup of the splash screen's pending dynamic link. It writes into the
 * SplashActivity held as target and then calls its startIfReady.
 */
package listeners;

import com.garnevel.sms_second.number.activities.splash.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

/**
 * Receives the dynamic link check of the splash (kind 9): keeps the link, if any, marks the check
 * done and retries routing.
 */
public final class NavItemSelectedListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final Object target;
    public final int kind;

    public NavItemSelectedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(PendingDynamicLinkData data) {
        SplashActivity activity = (SplashActivity) target;
        // A lookup that finds no link arrives as null; deepLinkUri then keeps whatever it held
        // before.
        if (data != null) {
            activity.deepLinkUri = data.getLink();
        }
        // This is set before startIfReady runs, so that call already sees the lookup as finished.
        activity.dynamicLinkChecked = true;
        activity.startIfReady();
    }
}
