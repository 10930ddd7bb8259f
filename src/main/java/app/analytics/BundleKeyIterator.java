/*
 * Read-only iterator over the keys of an EventBundle's Bundle, returned by EventBundle.iterator().
 * Removal throws instead of changing the bundle.
 */
package app.analytics;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator<String> {
    public final Iterator<String> keys;

    public BundleKeyIterator(EventBundle eventBundle) {
        this.keys = eventBundle.bundle.keySet().iterator();
    }

    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    public final String next() {
        return this.keys.next();
    }

    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
