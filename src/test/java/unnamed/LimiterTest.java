/*
 * Limiter reports room while count is below its limit, 3 of 4 yes and 4 of 4 no, and a limit of 0
 * sets no cap, so count 99 still has room.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LimiterTest {
    @Test
    void roomRemainsBelowTheLimitAndZeroMeansNone() {
        Limiter unlimited = new Limiter(String.class, 7, 0);
        unlimited.count = 99;
        assertTrue(unlimited.hasRoom(0));
        Limiter limited = new Limiter(String.class, 7, 4);
        limited.count = 3;
        assertTrue(limited.hasRoom(0));
        limited.count = 4;
        assertFalse(limited.hasRoom(0));
    }
}
