package app.language;

import android.app.Application;

import com.garnevel.sms_second.number.ApplicationClass;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Application base that owns the Hilt component manager and exposes its generated component
 * through h().
 */
public abstract class HiltApplicationBase extends Application implements ed.b_2 {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {});

    @Override // ed.b_2
    public final Object h() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so injected members are already set when the
        // base lifecycle continues.
        ApplicationComponent daggerAppComponent = (ApplicationComponent) h();
        ApplicationClass androidApplication = (ApplicationClass) this;
        daggerAppComponent.inject();
        super.onCreate();
    }
}
