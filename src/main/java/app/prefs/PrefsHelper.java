/*
 * Static wrappers over one private SharedPreferences file; every read and write reopens it by
 * name, and the many setter names all funnel into putString or putBoolean.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all in the one "sms_numbers" file. Missing strings read as null and missing
 * flags as false. The setters of each type are the same under several names.
 */
public class PrefsHelper {

    /**
     * Private mode limits the file to this app.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sms_numbers", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // The default is null, so callers must handle a missing key.
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background; a null value removes
        // the key.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void saveStringValue(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing flag and one saved as false read the same.
        return prefs(context).getBoolean(key, false);
    }

    public static boolean getBooleanValue(Context context, String key) {
        return getBoolean(context, key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // Same asynchronous apply as putString.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setFlag(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }
}
