/*
 * A singleton that supplies one shared ReadinessCheck. The constructor passes a constant supplier
 * of a new ReadinessCheckImpl through CallUtils.memoize, and get returns what that supplier
 * yields.
 */
package app.core2;

import util.CallUtils;

public final class ConfigHolder implements ValueSupplier
{
    public final ValueSupplier<ReadinessCheck> delegate;

    public ConfigHolder()
    {
        ReadinessCheckImpl provider = new ReadinessCheckImpl();
        ConstantSupplier supplier = new ConstantSupplier<>(provider);
        this.delegate = CallUtils.memoize(supplier);
    }

    @Override
    public final Object get()
    {
        return (ReadinessCheck) delegate.get();
    }

    public static final ConfigHolder INSTANCE = new ConfigHolder();
}
