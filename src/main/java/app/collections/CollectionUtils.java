/*
 * Builds new insertion-ordered sets from an existing set plus more elements, without changing the
 * input set. Elements of the original set come first and keep their order. Duplicates from the
 * added elements are dropped by set semantics.
 */
package app.collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import text.font.CollectionsBase;

public final class CollectionUtils extends CollectionsBase {


    public static final <T> Set<T> plusAll(Set<? extends T> set, Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // Only a Collection reports its size up front, so a plain Iterable leaves this null.
        Integer expectedSize = (iterable instanceof Collection) ? ((Collection) iterable).size() : null;
        Collection collection = set;
        // A set of 3 plus a list of 2 sizes the map for 5 entries. With a plain Iterable, twice
        // the set's size is used as the estimate.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(expectedSize != null ? expectedSize + collection.size() : collection.size() * 2));
        linkedHashSet.addAll(collection);
        CollectionsKt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }

    public static final <T> Set<T> plusElement(Set<? extends T> set, T t) {
        // If t is already present, the result holds the same elements as a copy of set.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity((int) (set.size() + 1)));
        linkedHashSet.addAll(set);
        linkedHashSet.add(t);
        return linkedHashSet;
    }


}
