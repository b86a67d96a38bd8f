/*
 * Checks that Version orders by timestamp and then by creation order, while equals and hashCode
 * ignore the timestamp and use only the four constructor numbers.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class VersionTest {
    @Test
    void ordersByTimestampThenCreation() {
        Version first = new Version(1, 0, 0, 0).setTimestamp(5);
        Version second = new Version(1, 0, 0, 0).setTimestamp(5);
        Version early = new Version(2, 0, 0, 0).setTimestamp(1);
        assertTrue(early.compareTo(first) < 0);
        // Equal numbers and equal timestamps still do not compare as 0. second, built later, sorts
        // after first, and compareTo is 0 for an object against itself.
        assertTrue(first.compareTo(second) < 0);
        assertTrue(second.compareTo(first) > 0);
        assertEquals(0, first.compareTo(first));
    }

    @Test
    void equalityUsesTheFourNumbers() {
        Version a = new Version(1, 2, 3, 4).setTimestamp(1);
        Version b = new Version(1, 2, 3, 4).setTimestamp(2);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new Version(1, 3, 2, 4));
        assertNotEquals(a, new Version(1, 2, 3, 5));
    }
}
