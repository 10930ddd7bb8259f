// Stand-in for Firebase Performance's AppStateMonitor (not served here): only its cold start callback.
package com.google.firebase.perf.application;

public class AppStateMonitor {
    public interface AppColdStartCallback {
        void onAppColdStart();
    }
}
