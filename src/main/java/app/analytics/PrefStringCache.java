/*
 * Caches one string preference under a fixed non-empty key, reading it lazily once and writing
 * changes through to storage.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class PrefStringCache {
	public String value;
	public boolean loaded;
	public final PreferenceStore prefs;
	public final String key;

	public final void setValue(String value) {
		SharedPreferences.Editor editor = prefs.getPreferences().edit();
		editor.putString(key, value);
		editor.apply();
		this.value = value;
	}

	public final String getValue() {
		// The first call reads storage; a missing value is cached as null, so later calls skip the
		// read.
		if (!loaded) {
			loaded = true;
			value = prefs.getPreferences().getString(key, null);
		}

		return value;
	}

	public PrefStringCache(PreferenceStore prefs, String key) {
		this.prefs = prefs;
		Preconditions.checkNotEmpty(key);
		this.key = key;
	}
}
