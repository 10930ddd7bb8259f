// Stand-in for GMS measurement's InitializationParams (not served here): the fields read from its parcel.
package measurement;

import android.os.Bundle;

/**
 * Unlike InitializationParams, which is parcelable, this stub has no parcel reading or writing.
 */
public final class ConfigSettings {
    public final long startTime;
    public final long lastUpdated;
    public final boolean enabled;
    public final String projectId;
    public final String apiKey;
    public final String appId;
    public final Bundle extras;
    public final String version;

    public ConfigSettings(long startTime, long lastUpdated, boolean enabled, String projectId, String apiKey,
            String appId, Bundle extras, String version) {
        this.startTime = startTime;
        this.lastUpdated = lastUpdated;
        this.enabled = enabled;
        this.projectId = projectId;
        this.apiKey = apiKey;
        this.appId = appId;
        this.extras = extras;
        this.version = version;
    }
}
