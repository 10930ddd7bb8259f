package app.analytics;

import android.content.Context;

import di.Components;
import app.events.DeprecatedEventFilter;
import app.facebook.handler.FeatureManager;
import guard.ExceptionGuard;
import measurement.ClientConfigFlags;

public final class SdkStarter implements AttributeProvider, FeatureManager.Callback {
	public static final SdkStarter instance;
	public static final SdkStarter altInstance;

	static {
		instance = new SdkStarter();
		altInstance = new SdkStarter();
	}

	/**
	 * Resolves through the application context, so an Activity passed in still reaches the
	 * application-level entry point.
	 */
	public static final Object getService(Context context, Class clazz) {
		return Components.getEntryPoint(Components.getApplication(context.getApplicationContext()), clazz);
	}

	@Override
	public Object currentValue() {
		ConfigKey<Long> flag = ConfigKeys.longKey;
		return ClientConfigFlags.INSTANCE.get().value();
	}

	@Override
	public void onCompleted(boolean isEnabled) {
		if (isEnabled) {
			boolean wasEnabled = DeprecatedEventFilter.enabled;
			// Skipped while the guard marks the filter as crashing. enabled is set before
			// loadConfig, so it stays true if loading throws, and the throwable goes to the guard.
			if (!ExceptionGuard.isCrashing(DeprecatedEventFilter.class)) {
				try {
					DeprecatedEventFilter.enabled = true;
					DeprecatedEventFilter.INSTANCE.loadConfig();
				} catch (Throwable e) {
					ExceptionGuard.handleThrowable(e, DeprecatedEventFilter.class);
				}
			}
		}

	}
}
