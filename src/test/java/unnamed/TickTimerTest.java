/*
 * Checks that TickTimer's first update counts ten ticks with no partial tick, and that later ticks
 * follow real time with partialTicks in [0, 1).
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TickTimerTest {
    @Test
    void theFirstUpdateCountsAtMostTenTicks() {
        TickTimer timer = new TickTimer(60f);
        timer.update();
        assertEquals(10, timer.ticks);
        assertEquals(0f, timer.partialTicks);
    }

    @Test
    void ticksFollowElapsedTime() throws InterruptedException {
        TickTimer timer = new TickTimer(20f);
        timer.update();
        // 260 ms at 20 per second is 5.2 ticks, hence at least 5; up to 10 allows for a late
        // wake-up.
        Thread.sleep(260);
        timer.update();
        assertTrue(timer.partialTicks >= 0f && timer.partialTicks < 1f);
        assertTrue(timer.ticks >= 5 && timer.ticks <= 10, "ticks: " + timer.ticks);
    }
}
