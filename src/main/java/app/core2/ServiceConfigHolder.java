/*
 * A singleton supplier of one shared ServiceFlags. The constructor passes a constant supplier of a
 * new ServiceFlagsImpl through CallUtils.memoize, and get returns what that supplier yields, cast
 * to ServiceFlags.
 */
package app.core2;

import util.CallUtils;

public final class ServiceConfigHolder implements ValueSupplier<ServiceFlags>
{
    public final ValueSupplier<ServiceFlags> delegate;

    public ServiceConfigHolder()
    {
        ServiceFlagsImpl provider = new ServiceFlagsImpl();
        this.delegate = CallUtils.memoize(new ConstantSupplier<ServiceFlags>(provider));
    }


    @Override
    public final ServiceFlags get()
    {
        return (ServiceFlags) delegate.get();
    }

    public static final ServiceConfigHolder INSTANCE = new ServiceConfigHolder();
}
