/*
 * A singleton supplier of one shared ProviderFlags. The constructor passes a constant supplier of
 * a new ProviderFlagsImpl through CallUtils.memoize, and get returns what that supplier yields,
 * cast to ProviderFlags.
 */
package app.core2;

import util.CallUtils;

public final class ServiceConfigProvider implements ValueSupplier<ProviderFlags>
{
    public final ValueSupplier<ProviderFlags> delegate;

    public ServiceConfigProvider()
    {
        ProviderFlagsImpl provider = new ProviderFlagsImpl();
        this.delegate = CallUtils.memoize(new ConstantSupplier<ProviderFlags>(provider));
    }



    @Override
    public final ProviderFlags get()
    {
        return (ProviderFlags) this.delegate.get();
    }

    public static final ServiceConfigProvider INSTANCE = new ServiceConfigProvider();
}
