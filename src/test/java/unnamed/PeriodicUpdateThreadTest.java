/*
 * Checks the running and finished flags of a PeriodicUpdateThread before it starts and after its
 * run ends.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PeriodicUpdateThreadTest {
    @Test
    void aRunLeavesTheThreadFinishedAndNoLongerRunning() throws InterruptedException {
        PeriodicUpdateThread thread = new PeriodicUpdateThread();
        assertTrue(thread.isRunning());
        assertFalse(thread.isFinished());
        thread.start();
        // join waits at most 5 seconds, and the asserts after it expect the run to have ended by
        // then.
        thread.join(5000L);
        assertFalse(thread.isRunning());
        assertTrue(thread.isFinished());
    }
}
