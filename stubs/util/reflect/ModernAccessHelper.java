// Stand-in for Gson's UnsafeReflectionAccessor (gone from the served Gson), which AccessHelper picks on Java 9 and later.
package util.reflect;

import java.lang.reflect.AccessibleObject;

public final class ModernAccessHelper extends AccessHelper {
    @Override
    public void makeAccessible(AccessibleObject object) {
        // Only calls setAccessible; Gson's tries Unsafe first.
        object.setAccessible(true);
    }
}
