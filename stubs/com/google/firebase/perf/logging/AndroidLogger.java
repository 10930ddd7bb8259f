// Stand-in for Firebase Performance's AndroidLogger (not served here): the logger of the performance SDK.
package com.google.firebase.perf.logging;

import android.util.Log;

public class AndroidLogger {
    private static final AndroidLogger instance = new AndroidLogger();

    public static AndroidLogger getInstance() { return instance; }

    /**
     * Always logs here; Firebase Performance's logger writes only once logcat output is enabled.
     */
    public void debug(String msg) { Log.d("FirebasePerformance", msg); }
}
