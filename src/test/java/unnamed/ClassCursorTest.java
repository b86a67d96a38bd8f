/*
 * ClassCursor's hasNext is true while the position is below the limit given as the third argument.
 * A limit of 0 means none, so position 99 still has a next, while with a limit of 4, position 3
 * has a next and position 4 does not.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ClassCursorTest {
    @Test
    void hasNextWhileBelowTheLimitAndZeroMeansNone() {
        ClassCursor unlimited = new ClassCursor(String.class, 0, 0);
        unlimited.position = 99;
        assertTrue(unlimited.hasNext());
        ClassCursor limited = new ClassCursor(String.class, 0, 4);
        limited.position = 3;
        assertTrue(limited.hasNext());
        limited.position = 4;
        assertFalse(limited.hasNext());
    }
}
