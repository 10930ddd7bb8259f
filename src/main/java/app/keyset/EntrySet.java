/*
 * Presents a SortedEntryMap as a Set of key-value entries, with add, remove, clear, size and
 * iteration all working through the map, so changes made on either side show in the other. An
 * entry counts as a member only when the map holds its key with an equal value. That is why add
 * and remove first call contains, which makes a duplicate add or a mismatched remove report false.
 */
package app.keyset;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {
    public final SortedEntryMap map;

    public EntrySet(SortedEntryMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        SortedEntryMap map = this.map;
        // Keys must be Comparable; any other key fails here with ClassCastException.
        map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object stored = this.map.get(entry.getKey());
        Object value = entry.getValue();
        boolean z = true;
        // The identity check comes first, which also counts a null stored value and a null entry
        // value as a match.
        if (stored == value) {
            return true;
        }
        if (stored == null) {
            return false;
        }
        if (!stored.equals(value)) {
            z = false;
        }
        return z;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
