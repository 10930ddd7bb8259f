/*
 * Supplies FirebasePerformance instances to Dagger. The constructor only stores seven javax.inject
 * providers, and get asks each one for its value and passes them, in field order, to the
 * FirebasePerformance constructor. Two of the providers yield Firebase's own Provider wrappers,
 * for RemoteConfigComponent and TransportFactory, and get passes those wrappers on without
 * resolving them.
 */
package app.perf;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceMonitorFactory implements Factory
{
    public final Provider<FirebaseApp> componentContainer;
    /**
     * Yields a Firebase Provider of RemoteConfigComponent rather than the component, so the
     * component is obtained only when that wrapper is asked for it.
     */
    public final Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> sessionProvider;
    public final Provider<FirebaseInstallationsApi> dataStore;
    /**
     * Like the field above, this yields a Firebase Provider wrapper, here for TransportFactory,
     * rather than the factory itself.
     */
    public final Provider<com.google.firebase.inject.Provider<TransportFactory>> settingsProvider;
    public final Provider<RemoteConfigManager> remoteConfigManager;
    public final Provider<ConfigResolver> appStateMonitor;
    public final Provider<GaugeManager> gaugeManager;

    /**
     * Only stores the providers and calls none of them, so building the factory triggers no
     * Firebase setup until get runs.
     */
    public PerformanceMonitorFactory(final Provider<FirebaseApp> componentContainer, final Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> sessionProvider, final Provider<FirebaseInstallationsApi> dataStore, final Provider<com.google.firebase.inject.Provider<TransportFactory>> settingsProvider, final Provider<RemoteConfigManager> remoteConfigManager, final Provider<ConfigResolver> appStateMonitor, final Provider<GaugeManager> gaugeManager) {
        super();
        this.componentContainer = componentContainer;
        this.sessionProvider = sessionProvider;
        this.dataStore = dataStore;
        this.settingsProvider = settingsProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.appStateMonitor = appStateMonitor;
        this.gaugeManager = gaugeManager;
    }

    @Override
    public final Object get() {
        // Each call builds a new FirebasePerformance, resolving all seven providers again in
        // constructor order.
        return new FirebasePerformance(
                this.componentContainer.get(),
                this.sessionProvider.get(),
                this.dataStore.get(),
                this.settingsProvider.get(),
                this.remoteConfigManager.get(),
                this.appStateMonitor.get(),
                this.gaugeManager.get()
        );
    }
}
