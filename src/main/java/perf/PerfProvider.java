/*
 * Dagger factory whose product is fixed by kind. Kind 0 returns the app from PerfModules, kind 1
 * the GaugeManager singleton and any other kind the RemoteConfigManager singleton. Only kind 0
 * reads the module. A null result throws NullPointerException with a fixed message.
 */
package perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * Provides a value chosen by kind: 0 the app of {@link PerfModules}, 1 the gauge manager,
 * any other the remote config manager.
 */
public final class PerfProvider implements Factory {
    public final int kind;
    public final PerfModules module;


    /**
     * Any kind above 1, 5 for example, yields the remote config manager.
     */
    public PerfProvider(PerfModules module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                FirebaseApp app = module.app;
                Objects.requireNonNull(app, "Cannot return null from a non-@Nullable @Provides method");
                return app;
            }
            case 1: {
                // Fetched through getInstance on every call rather than cached here.
                GaugeManager gaugeManager = GaugeManager.getInstance();
                Objects.requireNonNull(gaugeManager,
                        "Cannot return null from a non-@Nullable @Provides method");
                return gaugeManager;
            }
            default: {
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                Objects.requireNonNull(remoteConfigManager,
                        "Cannot return null from a non-@Nullable @Provides method");
                return remoteConfigManager;
            }
        }
    }
}
