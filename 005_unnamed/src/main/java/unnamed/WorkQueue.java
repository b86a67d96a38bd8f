package unnamed;

import java.util.LinkedList;

/**
 * Tasks for worker threads, run one at a time in the order they were added while the queue runs.
 * Monitor threads watch it and end the run once no worker is left.
 */
public class WorkQueue {
    /** Guards the counts of live worker and monitor threads. */
    static final Object lock = new Object();
    static int activeCount;
    static int activeMonitorCount;

    volatile boolean running = true;
    volatile boolean stopped;
    private final LinkedList tasks = new LinkedList();

    public synchronized void add(Runnable task) {
        tasks.addLast(task);
        notifyAll();
    }

    /**
     * Runs the next task; with none waiting it waits a tenth of a second, so the worker sees
     * running and stopped change. An interrupt stops the queue.
     */
    void process() {
        Runnable task;
        synchronized (this) {
            if (tasks.isEmpty()) {
                try {
                    wait(100L);
                } catch (InterruptedException e) {
                    stopped = true;
                }
                return;
            }
            task = (Runnable) tasks.removeFirst();
        }
        task.run();
    }

    /**
     * Looks every tenth of a second whether a worker is still alive, and ends the run when none is.
     */
    void checkStatus() {
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            running = false;
        }
        synchronized (lock) {
            if (activeCount == 0) {
                running = false;
            }
        }
    }
}
