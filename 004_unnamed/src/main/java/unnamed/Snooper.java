package unnamed;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Collects usage data from its owner and posts a copy of it to the owner's URL on a timer, through
 * SnooperTask; the owner says whether sending is on and gives the log agent for failures.
 */
public class Snooper {
    final SnooperCallbacks callbacks;
    final URL serverUrl;
    /** Held while the stats are written or copied. */
    final Object dataLock = new Object();
    final Map stats = new HashMap();
    int snooperCount;
    private final Timer timer = new Timer(true);

    public Snooper(SnooperCallbacks callbacks, URL serverUrl) {
        this.callbacks = callbacks;
        this.serverUrl = serverUrl;
    }

    /** Has the owner add its data, then posts it at once and again every period milliseconds. */
    public void start(long period) {
        this.callbacks.addSnooperInfo(this);
        this.callbacks.addClientStats(this);
        this.timer.schedule(new SnooperTask(this), 0L, period);
    }

    public void addData(String key, Object value) {
        synchronized (this.dataLock) {
            this.stats.put(key, value);
        }
    }

    /** A copy of the collected data, taken under the lock. */
    public Map getData() {
        synchronized (this.dataLock) {
            return new HashMap(this.stats);
        }
    }
}
