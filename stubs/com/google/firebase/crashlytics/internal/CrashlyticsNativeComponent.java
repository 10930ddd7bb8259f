// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponent (not served here): what native crash data it has per session.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
    boolean hasCrashDataForSession(String sessionId);
}
