package util.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Chosen by AccessHelper.INSTANCE when the Java major version is below 9.
 */
public final class LegacyAccessHelper extends AccessHelper {
    @Override
    public final void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
