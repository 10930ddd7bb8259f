package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import components.ComponentProvider;

import config.SettingsStore;

import core.AppContext;

import data.DataStore;

import di.Provider;

import state.AppStateMonitor;

import tasks.Task;

/**
 * Only wires constructor arguments; the field names do not match the provider types they hold.
 */
public final class PerformanceMonitorFactory implements Provider
{
    public final Provider<AppContext> componentContainer;
    public final Provider<ComponentProvider<SettingsStore>> sessionProvider;
    public final Provider<DataStore> dataStore;
    public final Provider<ComponentProvider<Task>> settingsProvider;
    public final Provider<RemoteConfigManager> remoteConfigManager;
    public final Provider<AppStateMonitor> appStateMonitor;
    public final Provider<GaugeManager> gaugeManager;

    public PerformanceMonitorFactory(final Provider<AppContext> componentContainer, final Provider<ComponentProvider<SettingsStore>> sessionProvider, final Provider<DataStore> dataStore, final Provider<ComponentProvider<Task>> settingsProvider, final Provider<RemoteConfigManager> remoteConfigManager, final Provider<AppStateMonitor> appStateMonitor, final Provider<GaugeManager> gaugeManager) {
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
        // Each call builds a new PerformanceMonitor, resolving all seven providers again in
        // constructor order.
        return new PerformanceMonitor(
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
