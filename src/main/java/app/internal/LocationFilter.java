/*
 * Tracks blocked location keys: isAllowed returns true only for keys not in values, so an empty
 * set allows every key, and two filters are equal when their sets hold the same keys.
 */
package app.internal;

import java.util.HashSet;

public final class LocationFilter {
    public static String[] locationKeys = {"city", "country", "dma", "ip_address", "lat_lng", "region"};
    public HashSet values = new HashSet();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (LocationFilter.class != obj.getClass()) {
            return false;
        }
        return ((LocationFilter) obj).values.equals(this.values);
    }

    public final boolean isAllowed(String key) {
        return !this.values.contains(key);
    }
}
