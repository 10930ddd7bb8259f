package app.base;

import contextaware.ContextListener;

public final class InjectionCallback implements ContextListener {
    public final ActivityBase host;
    
    public InjectionCallback(final ActivityBase host) {
        this.host = host;
    }
    
    @Override
    public final void onContextAvailable() {
        final ActivityBase host = this.host;
        // The flag makes injection run only once, even if the context becomes available again.
        if (host.injected) {
            return;
        }
        host.injected = true;
        // These casts throw unless the component implements ActivityInjector and the host is an
        // InjectedActivity.
        ActivityInjector injector = (ActivityInjector) host.generatedComponent();
        InjectedActivity activity = (InjectedActivity) host;
        injector.inject();
    }
}
