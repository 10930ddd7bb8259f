package util.reflect;

import runtime.BuildVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessHelper {
    /**
     * Chosen once at class load. An SDK_INT below 9 gets LegacyAccessHelper, and 9 or above gets
     * ModernAccessHelper.
     */
    public static final AccessHelper INSTANCE = BuildVersion.SDK_INT < 9 ?
            new LegacyAccessHelper():
            new ModernAccessHelper();
    
    public abstract void makeAccessible(AccessibleObject object);
}
