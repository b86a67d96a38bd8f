/*
 * Checks that SlotKeys sort by timestamp and then by creation, while equality and hash use only
 * the four coordinates.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SlotKeyTest {
    @Test
    void ordersByTimestampThenCreation() {
        SlotKey first = new SlotKey(1, 2, 3, 4).withTimestamp(50);
        SlotKey second = new SlotKey(1, 2, 3, 4).withTimestamp(50);
        SlotKey early = new SlotKey(9, 9, 9, 9).withTimestamp(10);
        assertTrue(early.compareTo(first) < 0);
        // Equal timestamps of 50 fall back to creation order, so the key made first sorts first.
        assertTrue(first.compareTo(second) < 0);
        assertTrue(second.compareTo(first) > 0);
        assertEquals(0, first.compareTo(first));
    }

    @Test
    void equalityUsesOnlyTheCoordinates() {
        SlotKey a = new SlotKey(1, 2, 3, 4).withTimestamp(1);
        SlotKey b = new SlotKey(1, 2, 3, 4).withTimestamp(2);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Changing only the fourth or the second coordinate breaks equality.
        assertNotEquals(a, new SlotKey(1, 2, 3, 5));
        assertNotEquals(a, new SlotKey(1, 3, 3, 4));
    }
}
