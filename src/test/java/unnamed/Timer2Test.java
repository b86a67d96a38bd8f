/*
 * Checks that Timer2's first updateTimer reports ten elapsed ticks and no partial tick. After a
 * 260 ms sleep at 20 per second, about 5.2 ticks, the count must lie between 5 and 10 and the
 * partial tick in [0, 1).
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Timer2Test {
    @Test
    void theFirstUpdateCountsAtMostTenTicks() {
        Timer2 timer = new Timer2(20f);
        timer.updateTimer();
        assertEquals(10, timer.elapsedTicks);
        assertEquals(0f, timer.renderPartialTicks);
    }

    @Test
    void ticksFollowElapsedTime() throws InterruptedException {
        Timer2 timer = new Timer2(20f);
        timer.updateTimer();
        Thread.sleep(260);
        timer.updateTimer();
        assertTrue(timer.renderPartialTicks >= 0f && timer.renderPartialTicks < 1f);
        assertTrue(timer.elapsedTicks >= 5 && timer.elapsedTicks <= 10, "ticks: " + timer.elapsedTicks);
    }
}
