/*
 * Starts a monitor thread on a queue with no workers and expects it to finish within five seconds.
 * The queue must be left not running, with the static monitor count back at zero.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class BlockingMonitorThreadTest {
    @Test
    void theMonitorEndsTheRunOnceNoWorkerIsLeft() throws InterruptedException {
        WorkQueue queue = new WorkQueue();
        BlockingMonitorThread monitor = new BlockingMonitorThread(queue, "monitor");
        monitor.start();
        monitor.join(5000L);
        assertFalse(monitor.isAlive());
        assertFalse(queue.running);
        assertEquals(0, WorkQueue.activeMonitorCount);
    }
}
