/*
 * Reads the maintenance screen's navigation arguments. fromBundle is the only way to build one,
 * since the constructor is private. It validates the "message" string and stores it in arguments,
 * where getMessage reads it back.
 */
package maintenance;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the maintenance screen; message is required.
 */
public final class MaintenanceFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    private MaintenanceFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MaintenanceFragmentArgs fromBundle(Bundle bundle) {
        MaintenanceFragmentArgs args = new MaintenanceFragmentArgs();
        // Lets the bundle unparcel its contents with this app's class loader.
        bundle.setClassLoader(MaintenanceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        String message = bundle.getString("message");
        // A key that is present but holds null is rejected separately, so getMessage never returns
        // null.
        if (message == null) {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("message", message);
        return args;
    }

    public String getMessage() {
        return (String) arguments.get("message");
    }
}
