package crash.report;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Tells whether the previous run left a crash marker behind, or a crash report for the current session.
 */
public final class CrashMarkerCheck implements Callable<Boolean> {
    public final CrashReportController controller;

    public CrashMarkerCheck(CrashReportController crashReportController) {
        this.controller = crashReportController;
    }

    @Override
    public final Boolean call() {
        // The marker outranks the session check; once seen it is deleted, so it reports a crash
        // only once.
        boolean exists = this.controller.localeUtil.crashMarker.getMarkerFile().exists();
        boolean z = true;
        if (exists) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", (Throwable) null);
            }
            // Deleting before returning keeps the next call from reporting the same crash again.
            this.controller.localeUtil.crashMarker.getMarkerFile().delete();
            return Boolean.valueOf(true);
        }
        LocaleUtil localeUtil = this.controller.localeUtil;
        String sessionId = localeUtil.getCurrentSessionId();
        // A null session id counts as no report rather than an error.
        if (sessionId == null || !localeUtil.reportStore.hasReportsForSession(sessionId)) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
