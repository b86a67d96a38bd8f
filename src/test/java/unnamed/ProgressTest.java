/*
 * Checks isDone: it returns true while count stays below the limit, and a limit of 0 never stops
 * it. With limit 0 and count 99 the result is true, with limit 4 and count 3 it is true, and with
 * count 4 it is false.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ProgressTest {
    @Test
    void trueWhileBelowTheLimitAndZeroMeansNone() {
        Progress unlimited = new Progress(String.class, 1, 0);
        unlimited.count = 99;
        assertTrue(unlimited.isDone());
        Progress limited = new Progress(String.class, 1, 4);
        limited.count = 3;
        assertTrue(limited.isDone());
        limited.count = 4;
        assertFalse(limited.isDone());
    }
}
