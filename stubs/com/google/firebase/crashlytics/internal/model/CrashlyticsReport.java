// Stand-in for Firebase Crashlytics' CrashlyticsReport (not served here): a crash report, whose contents nothing here reads.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
}
