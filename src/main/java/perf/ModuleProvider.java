/*
 * Dagger factory whose product is fixed by kind. Kind 0 returns the ConfigResolver singleton and
 * kind 1 the installations API from PerfModules. Kind 2 returns the RemoteConfigComponent provider
 * and any other kind the TransportFactory provider. Every path throws NullPointerException with a
 * fixed message instead of returning null.
 */
package perf;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * Provides a value of {@link PerfModules} chosen by kind: 0 the config resolver, 1 the
 * installations API, 2 the remote config provider, any other the transport provider.
 */
public final class ModuleProvider implements Factory {
    public final int kind;
    public final PerfModules module;


    public ModuleProvider(PerfModules module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    /**
     * Has its own switch, in which kinds 0 and 1 fall to the default; calling it directly with
     * kind 0 or 1 returns the transport provider.
     */
    public final Provider getComponentProvider() {
        switch (kind) {
            case 2: {
                Provider<RemoteConfigComponent> remoteConfigProvider = module.remoteConfigProvider;
                // A null module field is detected only here, on the first get, not when
                // PerfModules is built.
                Objects.requireNonNull(remoteConfigProvider, "Cannot return null from a non-@Nullable @Provides method");
                return remoteConfigProvider;
            }
            default: {
                Provider<TransportFactory> gaugeProvider = module.gaugeProvider;
                Objects.requireNonNull(gaugeProvider, "Cannot return null from a non-@Nullable @Provides method");
                return gaugeProvider;
            }
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Taken from the static instance each time, not from the module.
                ConfigResolver configResolver = ConfigResolver.getInstance();
                Objects.requireNonNull(configResolver, "Cannot return null from a non-@Nullable @Provides method");
                return configResolver;
            }
            case 1: {
                FirebaseInstallationsApi settings = module.settings;
                Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
                return settings;
            }
            // Cases 2 and the default make the same call; the choice between the two providers is
            // made inside getComponentProvider.
            case 2:
                return getComponentProvider();
            default:
                return getComponentProvider();
        }
    }
}
