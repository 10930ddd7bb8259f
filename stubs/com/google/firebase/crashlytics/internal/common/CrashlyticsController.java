// Stand-in for Firebase Crashlytics' CrashlyticsController (not served here): the crash marker, the native crash data and the open session.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

public class CrashlyticsController {
    public final CrashlyticsFileMarker crashMarker;
    public final CrashlyticsNativeComponent nativeComponent;
    private final String currentSessionId;

    public CrashlyticsController(CrashlyticsFileMarker crashMarker, CrashlyticsNativeComponent nativeComponent, String currentSessionId) {
        this.crashMarker = crashMarker;
        this.nativeComponent = nativeComponent;
        this.currentSessionId = currentSessionId;
    }

    public String getCurrentSessionId() { return currentSessionId; }
}
