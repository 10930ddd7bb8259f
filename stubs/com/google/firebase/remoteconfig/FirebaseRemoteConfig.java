// Stand-in for Firebase Remote Config (not served here): its server side answers each fetch from a settings file.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The settings file is the system property remoteconfig.file, by default stubs/remote_config.properties under the
 * working directory; a missing file holds no values. Every fetch reads it, so the minimum fetch interval changes nothing
 * here. Values are read as the app reads them only once activated.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private Map<String, String> fetched;
    private Map<String, String> active = Map.of();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) { return Tasks.forResult(null); }

    /** The values live in memory, so there is nothing to load before they can be read. */
    public Task<Void> ensureInitialized() { return Tasks.forResult(null); }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Path file = Path.of(System.getProperty("remoteconfig.file", "stubs/remote_config.properties"));
        Map<String, String> values = new HashMap<>();
        if (Files.isRegularFile(file)) {
            Properties properties = new Properties();
            try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                properties.load(in);
            } catch (IOException e) {
                return Tasks.forException(new FirebaseRemoteConfigClientException("The settings file " + file + " could not be read.", e));
            }
            for (String key : properties.stringPropertyNames()) values.put(key, properties.getProperty(key).trim());
        }
        synchronized (this) { fetched = values; }
        return Tasks.forResult(null);
    }

    /** True when there were fetched values not yet activated. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch(0);
        return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
    }

    /** The active value, or 0 when the key has none or it is not a whole number. */
    public synchronized long getLong(String key) {
        try {
            // Falls back straight to 0; Firebase's first tries in-app defaults.
            return Long.parseLong(active.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
