// Stand-in for Firebase Crashlytics' CrashlyticsFileMarker (not served here): a marker file whose presence means something happened.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public class CrashlyticsFileMarker {
    private final File markerFile;

    public CrashlyticsFileMarker(File markerFile) { this.markerFile = markerFile; }

    public File getMarkerFile() { return markerFile; }
}
