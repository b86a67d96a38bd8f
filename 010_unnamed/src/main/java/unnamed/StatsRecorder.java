/*
 * Keeps, for each integer key, how many times record was called and the sum of the elapsed values
 * passed. The two static HashMaps share one lock, and nothing is stored while enabled is false.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StatsRecorder {

    private static final Object lock;
    private static final Map counts;
    private static final Map totals;
    private static boolean enabled = true;
    public static int sampleCount = 0;
    private static boolean assertionsOff = false;

    public StatsRecorder() {}

    public static void record(int key, long elapsed) {
        if (!assertionsOff) {
            if (enabled) {
                // The lock covers the check and both updates, so concurrent callers cannot lose an
                // increment or leave the maps out of step. For example, record(3, 40) then
                // record(3, 60) leaves count 2 and total 100 for key 3.
                synchronized (lock) {
                    if (assertionsOff || counts.containsKey(Integer.valueOf(key))) {
                        if (!assertionsOff) {
                            counts.put(Integer.valueOf(key), Long.valueOf(((Long) counts.get(Integer.valueOf(key))).longValue() + 1L));
                        }
                        if (!assertionsOff) {
                            totals.put(Integer.valueOf(key), Long.valueOf(((Long) totals.get(Integer.valueOf(key))).longValue() + elapsed));
                        }
                    } else {
                        if (!assertionsOff) {
                            counts.put(Integer.valueOf(key), Long.valueOf(1L));
                        }
                        if (!assertionsOff) {
                            totals.put(Integer.valueOf(key), Long.valueOf(elapsed));
                        }
                    }
                }
            }
        }
    }

    static {
        lock = new Object();
        counts = new HashMap();
        totals = new HashMap();
    }
}
