/*
 * Checks that plusAll and plusElement keep insertion order and skip values already present.
 */
package app.collections;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class CollectionUtilsTest {
    @Test
    public void unionKeepsOrderAndDropsDuplicates() {
        // The second 2 is dropped because the set already holds it.
        Set<Integer> union = CollectionUtils.plusAll(new LinkedHashSet<>(List.of(1, 2)), List.of(2, 3));
        assertEquals(List.of(1, 2, 3), new ArrayList<>(union));
        assertEquals(List.of(1, 2, 3, 4), new ArrayList<>(CollectionUtils.plusElement(union, 4)));
    }
}
