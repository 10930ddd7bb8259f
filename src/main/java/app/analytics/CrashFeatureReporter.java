/*
 * Maps each frame of a crash's stack trace to an SDK feature by class-name prefix, writes a
 * shared-preferences entry for each matched feature, and saves one report listing the distinct
 * features when automatic logging is on. The class also acts as an attribute provider that reads a
 * service config flag, and as a feature callback that can switch a global SDK flag on.
 */
package app.analytics;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

import app.facebook.handler.FeatureManager;
import measurement.ServiceConfigFlags;
import reports.FeatureReport;
import sdk.LogBehavior;
import sdk.SdkState;
import sdk.UserSettings;
import text.StringsKt;

public final class CrashFeatureReporter implements AttributeProvider, FeatureManager.Callback {
	public static final CrashFeatureReporter instance;
	public static final CrashFeatureReporter altInstance;
	/**
	 * Off by default; while false, reportFeatureCrash ignores every throwable.
	 */
	public static boolean reportingEnabled;

	static {
		instance = new CrashFeatureReporter();
		altInstance = new CrashFeatureReporter();
	}

	public static final void reportFeatureCrash(Throwable e) {
		FeatureManager.Feature unknownFeature = FeatureManager.Feature.Unknown;
		// A null throwable is ignored as well.
		if (reportingEnabled && e != null) {
			HashSet<String> crashFeatures = new HashSet<>();
			StackTraceElement[] stackTrace = e.getStackTrace();

			// Every frame is checked, so one feature can match several times; the set keeps each
			// name only once.
			for (StackTraceElement element : stackTrace) {
				String className = element.getClassName();
				HashMap mappingRef = FeatureManager.featureMapping;
				HashMap mappings;
				// the feature to package prefix table is filled once, on first use
				synchronized (FeatureManager.INSTANCE) {
					mappings = FeatureManager.featureMapping;
					if (mappings.isEmpty()) {
						mappings.put(FeatureManager.Feature.AAM, new String[]{"com.facebook.appevents.aam."});
						mappings.put(FeatureManager.Feature.CodelessEvents, new String[]{"com.facebook.appevents.codeless."});
						mappings.put(FeatureManager.Feature.ErrorReport, new String[]{"com.facebook.internal.instrument.errorreport."});
						mappings.put(FeatureManager.Feature.AnrReport, new String[]{"com.facebook.internal.instrument.anrreport."});
						mappings.put(FeatureManager.Feature.PrivacyProtection, new String[]{"com.facebook.appevents.ml."});
						mappings.put(FeatureManager.Feature.SuggestedEvents, new String[]{"com.facebook.appevents.suggestedevents."});
						mappings.put(FeatureManager.Feature.RestrictiveDataFiltering,
								new String[]{"com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager"});
						mappings.put(FeatureManager.Feature.IntelligentIntegrity,
								new String[]{"com.facebook.appevents.integrity.IntegrityManager"});
						mappings.put(FeatureManager.Feature.EventDeactivation, new String[]{"com.facebook.appevents.eventdeactivation."});
						mappings.put(FeatureManager.Feature.OnDeviceEventProcessing,
								new String[]{"com.facebook.appevents.ondeviceprocessing."});
						mappings.put(FeatureManager.Feature.IapLogging, new String[]{"com.facebook.appevents.iap."});
						mappings.put(FeatureManager.Feature.Monitoring, new String[]{"com.facebook.internal.logging.monitor"});
					}
				}

				// find the first feature whose package prefix matches the class name
				Iterator iterator = mappings.entrySet().iterator();
				FeatureManager.Feature feature;
				// Entries are scanned in HashMap iteration order and the first entry with a
				// matching prefix wins; if none match, feature stays Unknown. Example: class
				// com.facebook.appevents.iap.Purchase matches only the iap prefix, giving
				// IapLogging.
				entries:
				while (true) {
					if (!iterator.hasNext()) {
						feature = unknownFeature;
						break;
					}
					Map.Entry entry = (Map.Entry) iterator.next();
					feature = (FeatureManager.Feature) entry.getKey();
					String[] prefixes = (String[]) entry.getValue();
					int length = prefixes.length;
					int i = 0;
					while (true) {
						if (i >= length) {
							// Every prefix of this entry failed, so move on to the next entry.
							continue entries;
						}
						// Case-sensitive prefix test; a match leaves both loops with this entry's
						// feature.
						if (StringsKt.startsWith(className, prefixes[i], false)) {
							break;
						}
						i++;
					}
					break;
				}

				if (feature != unknownFeature) {
					// Each matched frame rewrites the feature's preference entry asynchronously
					// through apply.
					SharedPreferences.Editor editor = SdkState.getApplicationContext()
							.getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit();
					String key = feature.toKey();
					HashSet<LogBehavior> behaviors = SdkState.loggingBehaviors;
					editor.putString(key, "12.3.0").apply();
					crashFeatures.add(feature.toString());
				}
			}

			HashSet<LogBehavior> behaviors = SdkState.loggingBehaviors;
			// Nothing is saved when auto logging is off or no frame matched a feature.
			if (UserSettings.isAutoLogEnabled() && !crashFeatures.isEmpty()) {
				JSONArray params = new JSONArray(crashFeatures);
				new FeatureReport(params).save();
			}
		}
	}

	@Override
	public Object currentValue() {
		ConfigKey<Long> flag = ConfigKeys.longKey;
		return ServiceConfigFlags.INSTANCE.get().value();
	}

	@Override
	public void onCompleted(boolean isEnabled) {
		if (isEnabled) {
			SdkState.featureEnabled = true;
		}

	}
}
