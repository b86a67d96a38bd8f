/*
 * Checks what RateLimiter.advance returns for a request and a cap of 1. Asking for 2 gives 1. A
 * following request of 0 still gives 1, and the one after gives 0. Negative requests mirror this
 * exactly.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RateLimiterTest {
    @Test
    void stepsAreCappedBySmoothedVelocity() {
        RateLimiter limiter = new RateLimiter();
        assertEquals(1f, limiter.advance(2f, 1f));
        assertEquals(1f, limiter.advance(0f, 1f));
        assertEquals(0f, limiter.advance(0f, 1f));
    }

    @Test
    void negativeStepsAreCappedTheSameWay() {
        RateLimiter limiter = new RateLimiter();
        assertEquals(-1f, limiter.advance(-2f, 1f));
        assertEquals(-1f, limiter.advance(0f, 1f));
    }
}
