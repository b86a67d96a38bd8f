package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.TimerTask;

/**
 * The timer task of a refresh scheduler: each run, unless the scheduler has been stopped, asks
 * the online-world service for the player's list of worlds and hands it to the scheduler, which
 * marks a changed list as dirty. A failed request leaves the last list in place until the next
 * run.
 */
class RefreshTask extends TimerTask {

    private final RefreshScheduler scheduler;

    RefreshTask(RefreshScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        if (scheduler.stopped) {
            return;
        }
        try {
            List pages = new Connection2(scheduler.connectionOptions).listServers();
            if (!scheduler.stopped) {
                scheduler.setPages(pages);
            }
        } catch (FailureException e) {
            System.err.println(e);
        } catch (IOException e) {
            System.err.println(e);
        }
    }
}
