/*
 * Checks that NaturalOrderComparator.INSTANCE sorts by natural order and that its reversed()
 * comparator sorts in descending order. The raw casts let the one instance sort a list of Integer.
 */
package order;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class NaturalOrderComparatorTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sortsInNaturalAndReverseOrder() {
        List<Integer> numbers = new ArrayList<>(List.of(3, 1, 2));
        numbers.sort((Comparator) NaturalOrderComparator.INSTANCE);
        assertEquals(List.of(1, 2, 3), numbers);
        numbers.sort((Comparator) NaturalOrderComparator.INSTANCE.reversed());
        assertEquals(List.of(3, 2, 1), numbers);
    }
}
