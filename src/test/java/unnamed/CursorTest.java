/*
 * Checks Cursor.hasMore: it is true while index is below the third constructor argument, and a
 * third argument of 0 means no limit, so even index 99 has more.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CursorTest {
    @Test
    void hasMoreWhileBelowTheLengthAndZeroMeansNone() {
        Cursor unlimited = new Cursor(String.class, 0, 0);
        unlimited.index = 99;
        assertTrue(unlimited.hasMore());
        Cursor limited = new Cursor(String.class, 0, 4);
        limited.index = 3;
        assertTrue(limited.hasMore());
        // An index equal to the limit 4 is past the last element.
        limited.index = 4;
        assertFalse(limited.hasMore());
    }
}
