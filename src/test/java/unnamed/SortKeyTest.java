/*
 * Checks that SortKey orders by its first field and then its third, ignoring the second, and that
 * equals and hashCode agree with that ordering.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SortKeyTest {
    @Test
    void ordersByNameThenLabel() {
        // A middle value of 9 against 0 does not outweigh "a" coming before "b".
        assertTrue(new SortKey("a", 9, "z").compareTo(new SortKey("b", 0, "a")) < 0);
        assertTrue(new SortKey("a", 0, "y").compareTo(new SortKey("a", 0, "x")) > 0);
    }

    @Test
    void priorityTakesNoPartInEquality() {
        SortKey a = new SortKey("n", 1, "l");
        SortKey b = new SortKey("n", 2, "l");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(0, a.compareTo(b));
        assertNotEquals(a, new SortKey("n", 1, "m"));
    }
}
