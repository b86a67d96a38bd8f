/*
 * Worker thread that registers in the pool's shared thread count and keeps processing while the
 * owner reports work.
 */
package unnamed;

final class WorkerThread2 extends Thread {

    private ThreadPool owner;

    WorkerThread2(ThreadPool owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (ThreadPool.lock) {
            ++ThreadPool.threadCount;
        }

        try {
            while (ThreadPool.hasWork(owner)) {
                ThreadPool.process(owner);
            }
        } finally {
            // The finally block decrements the count even if process throws.
            synchronized (ThreadPool.lock) {
                --ThreadPool.threadCount;
            }
        }
    }
}
