// Stand-in for Firebase Performance's RemoteConfigManager (not served here): the SDK's reader of Remote Config values.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() { return instance; }
}
