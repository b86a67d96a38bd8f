/*
 * Runs a worker thread over a queue of tasks, one of which sets the queue's stopped flag. It
 * checks which tasks ran and that the static count of live workers ends at zero. A second run
 * checks that the count also falls when a task throws.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BlockingWorkerThreadTest {
    @Test
    void theWorkerRunsTasksInOrderUntilTheQueueIsStopped() throws InterruptedException {
        WorkQueue queue = new WorkQueue();
        List<String> done = new ArrayList<>();
        queue.add(() -> done.add("first"));
        queue.add(() -> done.add("second"));
        queue.add(() -> queue.stopped = true);
        queue.add(() -> done.add("after stop"));
        BlockingWorkerThread worker = new BlockingWorkerThread(queue, "worker");
        worker.start();
        worker.join(5000L);
        assertFalse(worker.isAlive());
        // The stop task adds nothing, and the task queued after it never runs.
        assertEquals(List.of("first", "second"), done);
        assertEquals(0, WorkQueue.activeCount);
    }

    @Test
    void aTaskThatThrowsStillLowersTheCountOfLiveWorkers() throws InterruptedException {
        WorkQueue queue = new WorkQueue();
        queue.add(() -> {
            throw new IllegalStateException("task failed");
        });
        BlockingWorkerThread worker = new BlockingWorkerThread(queue, "worker");
        // The empty handler keeps the thrown exception from being printed when the worker thread
        // dies.
        worker.setUncaughtExceptionHandler((thread, error) -> { });
        worker.start();
        worker.join(5000L);
        assertFalse(worker.isAlive());
        assertEquals(0, WorkQueue.activeCount);
    }
}
