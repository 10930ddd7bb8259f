// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served here): its backend answers every fetch with the configs it was given.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import config.remote.ConfigStore;
import java.util.Date;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    public final Executor executor;
    public final ConfigStore fetchedConfigsCache;
    private final ConfigContainer backendConfigs;

    public ConfigFetchHandler(Executor executor, ConfigStore fetchedConfigsCache, ConfigContainer backendConfigs) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.backendConfigs = backendConfigs;
    }

    /**
     * Ignores its arguments and makes no request, always answering 0 with the constructor's
     * configs, where Firebase fetches from the Remote Config server.
     */
    public FetchResponse fetchFromBackend(String installationId, String installationToken, Date currentTime)
            throws FirebaseRemoteConfigException {
        return new FetchResponse(0, backendConfigs);
    }

    public static class FetchResponse {
        private final int status;
        private final ConfigContainer fetchedConfigs;

        FetchResponse(int status, ConfigContainer fetchedConfigs) {
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }

        /** 0 when the backend sent new configs. */
        public int getStatus() { return status; }

        public ConfigContainer getFetchedConfigs() { return fetchedConfigs; }
    }
}
