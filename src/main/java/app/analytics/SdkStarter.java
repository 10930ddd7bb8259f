/*
 * Resolves a Hilt entry point of the requested type from the Application behind any context, so
 * activity or service contexts reach the app-level component.
 */
package app.analytics;

import android.content.Context;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;

public final class SdkStarter {
	public static final SdkStarter instance;
	public static final SdkStarter altInstance;

	static {
		instance = new SdkStarter();
		altInstance = new SdkStarter();
	}

	public static final Object getService(Context context, Class clazz) {
		return EntryPoints.get(Contexts.getApplication(context.getApplicationContext()), clazz);
	}
}
