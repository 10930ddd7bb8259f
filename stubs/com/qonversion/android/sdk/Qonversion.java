// Stand-in for the Qonversion SDK (not served here): records what the app tells it and sends nothing.
package com.qonversion.android.sdk;

import java.util.EnumMap;
import java.util.Map;

public final class Qonversion {
    private static final Map<QUserProperties, String> PROPERTIES = new EnumMap<>(QUserProperties.class);
    private static int syncCount;

    private Qonversion() {}

    public static synchronized void setProperty(QUserProperties key, String value) { PROPERTIES.put(key, value); }

    public static synchronized void syncPurchases() { syncCount++; }

    /** The last value set for each property. */
    public static synchronized Map<QUserProperties, String> properties() { return new EnumMap<>(PROPERTIES); }

    /** How many times syncPurchases was called. */
    public static synchronized int syncCount() { return syncCount; }
}
