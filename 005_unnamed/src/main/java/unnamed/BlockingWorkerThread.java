/*
 * Loops calling process on its queue until running is false or stopped is true, counted in the
 * shared activeCount while it runs.
 */
package unnamed;

class BlockingWorkerThread extends Thread {
    final WorkQueue queue;

    BlockingWorkerThread (WorkQueue queue, String name) {
        super (name);
        this.queue = queue;
    }

    @Override
    public void run () {
        synchronized (WorkQueue.lock) {
            WorkQueue.activeCount++;
        }

        try {
            while (true) {
                if (!queue.running)
                    break;

                // Both flags are checked before each process call, so a call already under way
                // still completes.
                if (queue.stopped)
                    break;

                queue.process ();
            }
        } finally {
            // Runs in finally so activeCount falls even when process throws.
            synchronized (WorkQueue.lock) {
                WorkQueue.activeCount--;
            }
        }
    }
}
