/*
 * Converts result codes 1 to 3 to lowercase or uppercase names, turns uppercase names back into
 * codes, and joins strings in one helper.
 */
package app.login;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class ResultCodes {

    public static String concatWithFragment(String streamKey, Fragment instance, String name) {
        // Concatenation uses the fragment's toString, and any null argument becomes the text
        // "null".
        return streamKey + instance + name;
    }

    // Result codes: 1 = success, 2 = cancel, 3 = error

    public static String toLowerName(int value) {
        switch (value) {
            case 1:
                return "success";
            case 2:
                return "cancel";
            case 3:
                return "error";
            default:
                // Any code outside 1 to 3 ends in a NullPointerException, since throw null throws
                // one.
                throw null;
        }
    }

    public static String toUpperName(int value) {
        switch (value) {
            case 1:
                return "SUCCESS";
            case 2:
                return "CANCEL";
            case 3:
                return "ERROR";
            default:
                throw null;
        }
    }

    public static int fromName(String name) {
        Objects.requireNonNull(name, "Name is null");
        // Matching is exact and case-sensitive, so "success" from toLowerName is rejected; only
        // toUpperName's names round-trip.
        if (name.equals("SUCCESS")) return 1;
        if (name.equals("CANCEL")) return 2;
        if (name.equals("ERROR")) return 3;
        throw new IllegalArgumentException("No enum constant com.facebook.login.LoginClient.Result.Code.".concat(name));
    }
}
