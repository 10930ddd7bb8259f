// Stand-in for GMS measurement's client core (not served here): its context, logger and collection switch.
package app.analytics;

import android.content.Context;

public class AppMeasurementImpl {
    public final Context context;
    public boolean defaultDataCollectionEnabled = true;
    private final Logger logger = new Logger();

    public AppMeasurementImpl(Context context) {
        this.context = context;
    }

    public Logger getLogger() {
        return logger;
    }

    public boolean isEnabled() {
        return defaultDataCollectionEnabled;
    }

    public boolean isDataCollectionEnabled() {
        return defaultDataCollectionEnabled;
    }

    public static final class Logger {
        public final Level debug = new Level();
        public final Level info = new Level();
        public final Level error = new Level();
    }

    public static final class Level {
        /**
         * This stub drops every message, while the measurement client's logger writes them to
         * logcat.
         */
        public void log(String message, Object... args) {
        }
    }
}
