/*
 * Runs member injection for an ActivityBase when its context first becomes available; the host's
 * injected flag makes every later callback return at once.
 */
package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionCallback implements OnContextAvailableListener {
    public final ActivityBase host;
    
    public InjectionCallback(final ActivityBase host) {
        this.host = host;
    }
    
    @Override
    public final void onContextAvailable(Context context) {
        final ActivityBase host = this.host;
        if (host.injected) {
            return;
        }
        // Set before injecting, so a reentrant call during injection does not inject twice.
        host.injected = true;
        // These casts throw unless the component implements ActivityInjector and the host is a
        // BaseActivity.
        ActivityInjector injector = (ActivityInjector) host.generatedComponent();
        BaseActivity activity = (BaseActivity) host;
        injector.inject();
    }
}
