/*
 * Keeps draining a connection's ready work until nothing is left, pauses briefly, and repeats
 * while the connection runs and is not closing.
 */
package unnamed;

final class QueuePoller extends Thread {
    private Connection connection;

    public static int flowState;

    QueuePoller(Connection connection, String name) {
        super(name);
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Track the number of running poller threads
        synchronized(Connection.lock) {
            // The shared thread counter changes only under Connection.lock. The finally block
            // decrements it even if processing throws.
            ++Connection.activeThreads;
        }

        try {
            while(Connection.isRunning(this.connection) && !Connection.isClosing(this.connection)) {
                // Drain everything that is ready before pausing
                while(Connection.processNext(this.connection)) {
                }

                try {
                    // An interrupt only shortens the pause; the loop condition alone decides when
                    // to stop.
                    sleep(2L);
                } catch (InterruptedException e) {
                }
            }
        } finally {
            synchronized(Connection.lock) {
                --Connection.activeThreads;
            }
        }
    }
}
