// Stand-in for Firebase Remote Config (not served here): the client's fetch settings.
package com.google.firebase.remoteconfig;

/**
 * Keeps only the fetch interval; Firebase's real settings also hold a fetch timeout.
 */
public final class FirebaseRemoteConfigSettings {
    final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        private long minimumFetchIntervalInSeconds = 43_200;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("The minimum fetch interval must not be negative");
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds); }
    }
}
