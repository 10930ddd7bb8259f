package util.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Chosen by AccessHelper.INSTANCE when BuildVersion.SDK_INT is below 9.
 */
public final class LegacyAccessHelper extends AccessHelper {
    @Override
    public final void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
