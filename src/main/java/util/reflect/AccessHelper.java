package util.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessHelper {
    /**
     * Chosen once at class load. A Java major version below 9 gets LegacyAccessHelper, and 9 or above gets
     * ModernAccessHelper.
     */
    public static final AccessHelper INSTANCE = JavaVersion.getMajorJavaVersion() < 9 ?
            new LegacyAccessHelper():
            new ModernAccessHelper();
    
    public abstract void makeAccessible(AccessibleObject object);
}
