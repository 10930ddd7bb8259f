/*
 * Holds one app's measurement configuration snapshot: the application context, a start time and,
 * when settings are given, their fields plus a data-collection default. Without settings the
 * enabled flag stays true and all other fields keep their defaults.
 */
package app.analytics;

import android.content.Context;
import android.os.BaseBundle;

import java.util.Objects;

import com.google.android.gms.common.internal.Preconditions;
import measurement.ConfigSettings;

public final class AppConfigCache {
	public boolean enabledFlag;
	public final Long startTime;
	public ConfigSettings settings;
	public String appId;
	public String apiKey;
	public String projectId;
	public long lastUpdated;
	public String version;
	public final Context appContext;

	public Boolean dataCollectionDefault;

	public AppConfigCache(Context context, ConfigSettings settings, Long startTime) {
		Objects.requireNonNull(context, "null reference");
		enabledFlag = true;
		context = context.getApplicationContext();
		Preconditions.checkNotNull(context);
		appContext = context;
		this.startTime = startTime;
		if (settings != null) {
			this.settings = settings;
			appId = settings.appId;
			apiKey = settings.apiKey;
			projectId = settings.projectId;
			enabledFlag = settings.enabled;
			lastUpdated = settings.lastUpdated;
			version = settings.version;
			BaseBundle extras = settings.extras;
			if (extras != null) {
				// Defaults to true when extras lack the key; stays null when settings or extras
				// are absent.
				dataCollectionDefault = extras.getBoolean("dataCollectionDefaultEnabled", true);
			}
		}

	}
}
