/*
 * A thread whose state is two flags, running and finished, each read and written through one
 * synchronized accessor. run performs initialize, which marks finished and clears running.
 * WorkerThread calls runWithUpdates on a second thread: it polls every 100 ms until running is
 * cleared, then sets running, clears finished and calls run again on that thread.
 */
package unnamed;

public class PeriodicUpdateThread extends Thread {

    private static final boolean verboseLogging = false;

    private static final boolean useSleep = true;

    private static final boolean logStats = false;

    private boolean running = true;

    private boolean finished = false;


    // Called by run()
    protected void initialize() {
        setFinished(true, true);
        setRunning(true, false);
    }

    @Override
    public void run() {
        initialize();
    }

    private void startWorker() {
        new WorkerThread(this).start();
    }

    // Waits while the running flag is set, then runs again.
    private void runWithUpdates() {
        setFinished(true, true);

        // The loop ends once running is cleared, which only initialize does.
        while (setRunning(false, false)) {

            sleepQuietly(100);

        }

        setRunning(true, true);

        setFinished(true, false);

        // run is called directly, so initialize executes on the worker thread itself rather than
        // on a new thread.
        run();
    }

    public final boolean isRunning()
    {

        return setRunning(false, false);

    }

    public final void requestStop() {
        setFinished(true, true);

    }



    protected final boolean isFinished() {

        return setFinished(false, false);

    }

    /**
     * This is a read-write accessor: with set false it only returns the flag, and locking on the
     * instance makes a write from one thread visible to the other.
     */
    private synchronized boolean setRunning(boolean set, boolean value) {

        if (set) {

            this.running = value;

        }

        return this.running;

    }

    private synchronized boolean setFinished(boolean set, boolean value) {

        if (set) {

            this.finished = value;

        }

        return this.finished;

    }

    protected static void sleepQuietly(long ms) {

        try {

            // An interrupt just ends the sleep early; it is swallowed so the polling loop keeps
            // going.
            Thread.sleep(ms);

        } catch (InterruptedException ie) {

            // quietly

        }

    }


    /** The thread startWorker starts: it runs its owner's work again through runWithUpdates. */
    private static final class WorkerThread extends Thread {

        private final PeriodicUpdateThread owner;

        WorkerThread(PeriodicUpdateThread owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            this.owner.runWithUpdates();
        }
    }

}
