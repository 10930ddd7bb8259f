/*
 * Returns true while deleting a found marker file, so the same marker does not trigger a second
 * time. If there is no marker, it asks the native component about the current session instead. It
 * answers false when there is no session id or no native crash data.
 */
package crash.report;

import android.util.Log;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.concurrent.Callable;

/**
 * Tells whether the previous run left a crash marker behind, or a crash report for the current session.
 */
public final class CrashMarkerCheck implements Callable<Boolean> {
    /**
     * Holds a CrashlyticsCore despite its name; call() reaches through its controller field to the
     * marker and native component.
     */
    public final CrashlyticsCore controller;

    public CrashMarkerCheck(CrashlyticsCore crashReportController) {
        this.controller = crashReportController;
    }

    @Override
    public final Boolean call() {
        boolean exists = this.controller.controller.crashMarker.getMarkerFile().exists();
        boolean z = true;
        if (exists) {
            // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is
            // enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", (Throwable) null);
            }
            // The result of delete is ignored and true is returned either way.
            this.controller.controller.crashMarker.getMarkerFile().delete();
            return Boolean.valueOf(true);
        }
        CrashlyticsController controller = this.controller.controller;
        String sessionId = controller.getCurrentSessionId();
        // A null session id short-circuits to false without querying the native component.
        if (sessionId == null || !controller.nativeComponent.hasCrashDataForSession(sessionId)) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
