/*
 * Holds, in final fields, the Firebase app, the installations API and the remote config and
 * transport providers. PerfProvider and ModuleProvider read these fields and null-check them on
 * each get; the constructor accepts nulls.
 */
package perf;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Holds the dependencies that the performance providers hand out.
 */
public final class PerfModules {

    public final FirebaseApp app;
    public final FirebaseInstallationsApi settings;
    public final Provider<RemoteConfigComponent> remoteConfigProvider;
    /**
     * Returned by ModuleProvider for any kind other than 0, 1 and 2.
     */
    public final Provider<TransportFactory> gaugeProvider;

    public PerfModules(
            FirebaseApp app,
            FirebaseInstallationsApi settings,
            Provider<RemoteConfigComponent> remoteConfigProvider,
            Provider<TransportFactory> gaugeProvider) {
        this.app = app;
        this.settings = settings;
        this.remoteConfigProvider = remoteConfigProvider;
        this.gaugeProvider = gaugeProvider;
    }
}
