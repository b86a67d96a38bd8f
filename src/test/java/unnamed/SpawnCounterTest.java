/*
 * Checks hasReachedLimit against the count. With limit 0 it is true even at a count of 99. With
 * limit 4 it is true at 3 and false at 4.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SpawnCounterTest {
    @Test
    void trueWhileBelowTheLimitAndZeroMeansNone() {
        SpawnCounter unlimited = new SpawnCounter(String.class, 2, 0);
        unlimited.count = 99;
        assertTrue(unlimited.hasReachedLimit());
        SpawnCounter limited = new SpawnCounter(String.class, 2, 4);
        limited.count = 3;
        assertTrue(limited.hasReachedLimit());
        limited.count = 4;
        assertFalse(limited.hasReachedLimit());
    }
}
