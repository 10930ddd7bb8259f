// Stand-in for the app-store referrer callback that the served AppsFlyer SDK implements; the
// referrer library itself is not served, and the SDK finds its client absent and skips it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
