package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.logging.AndroidLogger;

import java.util.concurrent.ExecutorService;

/**
 * A {@link PreferenceStore} holds a reference to an instance of {@link SharedPreferences},
 * which is loaded on the given executor the first time a value is written.
 */

public final class PreferenceStore {

    /**
     * Shared logger, one for every instance of this class.
     */
    public static final AndroidLogger logger = AndroidLogger.getInstance();
    public final ExecutorService executor;
    /**
     * Volatile because the loading task sets it on an executor thread, while the put methods read
     * it on the caller's thread.
     */
    public volatile SharedPreferences prefs;
    public static PreferenceStore instance;

    public PreferenceStore(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Retrieves the application context, or null if it is not available yet.
     */
    public final Context getAppContext() {
        try {
            // Only probes whether the instance exists; it throws IllegalStateException until it is
            // set up, and that case becomes null here.
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        return FirebaseApp.getInstance().getApplicationContext();
    }

    /**
     * Starts loading the SharedPreferences on the executor. Does nothing when they are
     * already loaded or the context is null.
     */
    public final synchronized void initPreferences(Context context) {
        // A null context does nothing, so the put methods then return false.
        if (prefs == null && context != null) {
            executor.execute(() -> prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE));
        }
    }


    public final boolean putString2(String key, String value) {
        if (prefs == null) {
            initPreferences(getAppContext());
            // Loading runs on the executor, so prefs can still be null right after the request;
            // the write is then dropped and false is returned.
            if (prefs == null) {
                return false;
            }
        }
        // A null value removes the key instead of storing it.
        if (value == null) {
            prefs.edit().remove(key).apply();
            return true;
        }
        prefs.edit().putString(key, value).apply();
        return true;
    }



    public final boolean putFloat2(String key, float value) {
        if (prefs == null) {
            initPreferences(getAppContext());
            if (prefs == null) {
                return false;
            }
        }
        prefs.edit().putFloat(key, value).apply();
        return true;
    }


    public final boolean putLong2(String key, long value) {
        if (prefs == null) {
            initPreferences(getAppContext());
            if (prefs == null) {
                return false;
            }
        }
        prefs.edit().putLong(key, value).apply();
        return true;
    }

}
