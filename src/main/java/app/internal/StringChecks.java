/*
 * Static helpers for a permission check, a JSON object copy and instance-name normalization.
 */
package app.internal;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StringChecks {

    /**
     * Calls checkSelfPermission reflectively on the context and treats 0, the platform's granted
     * value, as granted; any exception, such as a non-Activity context or a missing method,
     * returns false.
     */
    public static boolean hasPermission(Context context, String permission) {
        try {
            Object result = Activity.class.getMethod("checkSelfPermission", new Class[]{String.class}).invoke(context, new Object[]{permission});
            if (Integer.parseInt(result.toString()) == 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies the top-level entries by name into a new object; null gives null, and an empty object
     * gives a new empty one.
     */
    public static JSONObject copyJsonObject(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.length() == 0) {
            return new JSONObject();
        }
        JSONArray names = null;
        try {
            names = json.names();
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.e("a3.x", e.toString());
        }
        // If reading the names failed, no keys are copied and the result is an empty object.
        String[] keys = new String[(names != null ? names.length() : 0)];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = names.optString(i);
        }
        try {
            return new JSONObject(json, keys);
        } catch (JSONException e) {
            Log.e("a3.x", e.toString());
            return null;
        }
    }

    public static boolean isNullOrEmpty(String value) {
        if (value == null || value.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Null or empty becomes $default_instance; the result is lowercased with the default locale,
     * so "Main" maps to "main".
     */
    public static String toDefaultInstanceName(String name) {
        if (isNullOrEmpty(name)) {
            name = "$default_instance";
        }
        return name.toLowerCase();
    }
}
