/*
 * Reports whether the installed Play Store package has a versionCode at or above a fixed
 * threshold, for the install-referrer feature. It returns false, after a debug log, when no
 * package manager wrapper is available or when the lookup throws for any reason.
 */
package app.analytics;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class PlayStoreVersionChecker {

    public final AppMeasurementImpl owner;

    public final boolean isPlayStoreCompatible() {
        try {
            // Obtained fresh on each call from the owner's context; nothing is cached between
            // checks.
            PackageManagerWrapper packageInfoProvider = Wrappers.packageManager(owner.context);
            if (packageInfoProvider == null) {
                owner.getLogger().debug.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // If the package is not installed, getPackageInfo throws a name-not-found exception,
            // which the catch below turns into false.
            return packageInfoProvider.getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
        } catch (Exception exception) {
            owner.getLogger().debug.log("Failed to retrieve Play Store version for Install Referrer", exception);
            return false;
        }
    }

    public PlayStoreVersionChecker(AppMeasurementImpl appMeasurementImpl) {
        this.owner = appMeasurementImpl;
    }
}
