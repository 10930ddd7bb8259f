/*
 * Offers one shared instance whose get reads from an InstanceSupplier built over a new
 * ValidationFlag and wrapped by SupplierUtils.memoize.
 */
package app.core2;

import supply.SupplierUtils;

public final class InstanceProvider implements ValueSupplier {
    public static final InstanceProvider INSTANCE;

    public final ValueSupplier<ValidationFlags> supplier;

    public InstanceProvider() {
        ValidationFlag flag = new ValidationFlag();
        InstanceSupplier delegate = new InstanceSupplier<>(flag);
        supplier = SupplierUtils.memoize(delegate);
    }

    @Override
    public final Object get() {
        return supplier.get();
    }

    static {
        INSTANCE = new InstanceProvider();
    }
}
