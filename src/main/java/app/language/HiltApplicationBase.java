/*
 * Creates the app's Hilt component through a component manager and runs its injection as the first
 * step of onCreate().
 */
package app.language;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Application base that owns the Hilt component manager and exposes its generated component
 * through generatedComponent().
 */
public abstract class HiltApplicationBase extends Application implements GeneratedComponentManager {
    /**
     * Passes ApplicationComponent's constructor as the supplier the manager calls to build the
     * component that generatedComponent() returns.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(ApplicationComponent::new);

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ApplicationComponent daggerAppComponent = (ApplicationComponent) generatedComponent();
        // Injection runs before super.onCreate(), so subclass code that follows its super call
        // sees injected state.
        daggerAppComponent.inject();
        super.onCreate();
    }
}
