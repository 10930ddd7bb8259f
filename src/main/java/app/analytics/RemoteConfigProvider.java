/*
 * Attribute provider whose get returns the current value from the supplier held by
 * RemoteConfigRegistry.INSTANCE, read again on each call rather than cached.
 */
package app.analytics;

import app.core2.RemoteConfigRegistry;

public final class RemoteConfigProvider implements AttributeProvider {
    public static final RemoteConfigProvider instance = new RemoteConfigProvider();

    @Override
    public final Object get() {
        // Loads the flag definitions before reading the value.
        ConfigFlag<Long> flag = Constants.ANALYTICS_ID;
        return RemoteConfigRegistry.INSTANCE.supplier.get().getValue();
    }
}
