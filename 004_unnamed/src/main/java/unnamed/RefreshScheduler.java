package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

public class RefreshScheduler
{
    volatile boolean stopped = false;

    /** The refresh task that will be scheduled for execution. */
    private RefreshTask       refreshTask;
    
    /** The timer that performs the scheduled executions. */
    private Timer             timer     = new Timer();

    /** The most recently refreshed list. */
    private List              pages     = new ArrayList();
    
    /** Flag is set if the refreshed list is different since last asked. */
    private boolean           dirty     = false;

    MessageBundle             connectionOptions;

    public RefreshScheduler(MessageBundle connectionOptions) {
        this.connectionOptions = connectionOptions;
        this.refreshTask = new RefreshTask(this);
        // Runs the first refresh at once, then every 10000 ms (10 seconds) on the timer's own
        // thread.
        this.timer.schedule(refreshTask, 0L, 10000L);
    }

    public synchronized boolean isDirty()
    {
        return dirty;
    }

    public synchronized void clearDirty()
    {
        dirty = false;
    }

    public synchronized List getPages()
    {
        return Collections.unmodifiableList(pages);
    }

    final synchronized void setPages(List pages)
    {
        // Swaps the list only when its contents differ, so dirty marks a real change rather than
        // every refresh.
        if (!pages.equals(this.pages)) {
            this.pages = pages;
            this.dirty = true;
        }
    }

    public synchronized void stop()
    {
        stopped = true;
        refreshTask.cancel();
        // A cancelled Timer accepts no new tasks, so a stopped scheduler cannot restart.
        timer.cancel();
    }

}
