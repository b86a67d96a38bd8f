/*
 * Checks that a TimedEvent counts as expired once its level is zero or below, using an anonymous
 * subclass whose update does nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TimedEventTest {
    private static TimedEvent event(int level) {
        return new TimedEvent(null, level) {
            @Override
            public void update() {
            }
        };
    }

    @Test
    void expiresOnceTheLevelRunsOut() {
        assertFalse(event(1).isExpired());
        assertTrue(event(0).isExpired());
        assertTrue(event(-2).isExpired());
    }
}
