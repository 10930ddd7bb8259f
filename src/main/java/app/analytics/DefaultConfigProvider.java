/*
 * Attribute provider whose get returns the current value from the supplier held by
 * InstanceProvider.INSTANCE, read again on every call.
 */
package app.analytics;

import app.core2.InstanceProvider;

public class DefaultConfigProvider implements AttributeProvider {
    public static final DefaultConfigProvider instance = new DefaultConfigProvider();

    @Override
    public Object get() {
        // Loads the flag definitions before reading the value.
        ConfigFlag<Long> flag = Constants.ANALYTICS_ID;
        return InstanceProvider.INSTANCE.supplier.get().getValue();
    }
}
