package perf;

import inject.Provider;

import installations.InstallationsApi;

import platform.AppContext;

import remoteconfig.RemoteConfigSource;

import transport.EventTransportFactory;

/**
 * Holds the dependencies that the performance providers hand out.
 */
public final class PerfModules {

    public final AppContext app;
    public final InstallationsApi settings;
    public final Provider<RemoteConfigSource> remoteConfigProvider;
    public final Provider<EventTransportFactory> gaugeProvider;

    public PerfModules(
            AppContext app,
            InstallationsApi settings,
            Provider<RemoteConfigSource> remoteConfigProvider,
            Provider<EventTransportFactory> gaugeProvider) {
        this.app = app;
        this.settings = settings;
        this.remoteConfigProvider = remoteConfigProvider;
        this.gaugeProvider = gaugeProvider;
    }
}
