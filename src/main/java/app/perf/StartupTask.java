package app.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.logging.AndroidLogger;

public final class StartupTask implements AppStateMonitor.AppColdStartCallback
{
    @Override
    public final void onAppColdStart() {
        // Reading the static logger loads FirebasePerformance before its instance is requested.
        final AndroidLogger logger = FirebasePerformance.logger;
        // The fetched logger is never used; only the class load it forces matters, and it runs
        // before the instance lookup.
        FirebaseApp.getInstance().get(FirebasePerformance.class);
    }
}
