/*
 * Runs queued PlacementCheck objects on a single low-priority background thread, which belongs to
 * the singleton INSTANCE. The static initializer builds INSTANCE right after it sets the thread
 * name. enqueue adds a check to a synchronized list and raises addedCount. The worker repeatedly
 * walks the list and removes each check whose canPlace() returns false, raising completedCount for
 * each removal. flush sets yielding, which drops the 10 ms pause between entries, and then waits
 * until the two counters match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskScheduler implements Runnable {
    public static final TaskScheduler INSTANCE;

    private volatile boolean yielding;

    private static void initThreadNames() {
        if (TaskScheduler.assertionsOff) return;
        threadNames = new String[]{StringDecoder.decode("", -1954189438)};
    }

    // Worker loop: keeps polling the queued checks and drops each one whose canPlace() returns false.
    @Override
    public final void run() {
        if (TaskScheduler.assertionsOff) return;
        do {
            int index = 0;
            do {
                if (TaskScheduler.assertionsOff) return;
                // The size is read again on every step because other threads can enqueue while a
                // walk is running.
                if (index >= TaskScheduler.this.items.size()) break;
                PlacementCheck t = (PlacementCheck)TaskScheduler.this.items.get(index);
                if (!t.canPlace()) {
                    if (TaskScheduler.assertionsOff) return;
                    // The index is decremented here and incremented below, so the walk stays on
                    // the element that slid into the freed slot: with [A,B,C] and A removed at 0,
                    // the next visit is B at 0.
                    TaskScheduler.this.items.remove(index--);
                    if (TaskScheduler.assertionsOff) return;
                    // Each removal is counted, and flush waits for this count to reach addedCount.
                    TaskScheduler.this.completedCount = 1L + TaskScheduler.this.completedCount;
                    if (TaskScheduler.assertionsOff) return;
                }
                try {
                    if (TaskScheduler.assertionsOff) return;
                    // yielding is true only while flush is waiting, and during that time the pause
                    // between entries shrinks to sleep(0).
                    if (!TaskScheduler.this.yielding) {
                        if (TaskScheduler.assertionsOff) return;
                        Thread.sleep(10L);
                        if (TaskScheduler.assertionsOff) return;
                    } else {
                        if (TaskScheduler.assertionsOff) return;
                        Thread.sleep(0L);
                        if (TaskScheduler.assertionsOff) return;
                    }
                }
                catch (InterruptedException e) {
                    // An interrupt is only printed, so the worker carries on instead of stopping.
                    e.printStackTrace();
                    if (TaskScheduler.assertionsOff) return;
                }
                if (TaskScheduler.assertionsOff) return;
                ++index;
                if (TaskScheduler.assertionsOff) return;
            } while (true);
            // An empty queue idles for 25 ms before the next pass so the loop does not spin.
            if (TaskScheduler.this.items.isEmpty()) {
                try {
                    Thread.sleep(25L);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                    if (TaskScheduler.assertionsOff) return;
                }
            }
        } while (true);
    }

    // Single pass over the queue; sleeps briefly if the queue is empty afterwards.
    private void drain() {
        if (TaskScheduler.assertionsOff) return;
        int index = 0;
        do {
            if (TaskScheduler.assertionsOff) return;
            // The checks match one pass of run, except that reaching the end of the list returns
            // instead of starting over.
            if (index >= TaskScheduler.this.items.size()) {
                if (TaskScheduler.assertionsOff) return;
                if (TaskScheduler.this.items.isEmpty()) {
                    try {
                        Thread.sleep(25L);
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            if (TaskScheduler.assertionsOff) return;
            PlacementCheck t = (PlacementCheck)TaskScheduler.this.items.get(index);
            if (!t.canPlace()) {
                if (TaskScheduler.assertionsOff) return;
                TaskScheduler.this.items.remove(index--);
                if (TaskScheduler.assertionsOff) return;
                TaskScheduler.this.completedCount = 1L + TaskScheduler.this.completedCount;
                if (TaskScheduler.assertionsOff) return;
            }
            try {
                if (TaskScheduler.assertionsOff) return;
                if (!TaskScheduler.this.yielding) {
                    if (TaskScheduler.assertionsOff) return;
                    Thread.sleep(10L);
                    if (TaskScheduler.assertionsOff) return;
                } else {
                    if (TaskScheduler.assertionsOff) return;
                    Thread.sleep(0L);
                    if (TaskScheduler.assertionsOff) return;
                }
            }
            catch (InterruptedException e) {
                e.printStackTrace();
                if (TaskScheduler.assertionsOff) return;
            }
            if (TaskScheduler.assertionsOff) return;
            ++index;
            if (TaskScheduler.assertionsOff) return;
        } while (true);
    }

    public final void enqueue(PlacementCheck placementCheck) {
        if (TaskScheduler.assertionsOff) return;
        // A check already in the list, by equals, is neither added again nor counted.
        if (TaskScheduler.this.items.contains(placementCheck)) {
            if (!TaskScheduler.assertionsOff) return;
        }
        if (TaskScheduler.assertionsOff) return;
        // The count goes up before the add, so flush cannot see the counters equal while this
        // check is accepted but not yet listed.
        TaskScheduler.this.addedCount = 1L + TaskScheduler.this.addedCount;
        if (TaskScheduler.assertionsOff) return;
        TaskScheduler.this.items.add(placementCheck);
    }

    // Lets the worker run without delay until every queued check has been removed.
    public final void flush() {
        try {
            if (TaskScheduler.assertionsOff) return;
            TaskScheduler.this.yielding = true;
            if (TaskScheduler.assertionsOff) return;
            do {
                if (TaskScheduler.assertionsOff) return;
                // Waits in 10 ms steps until every added check has been removed: with 3 added and
                // 2 removed, it keeps waiting until the third check's canPlace() returns false.
                if (TaskScheduler.this.addedCount == TaskScheduler.this.completedCount) break;
                if (TaskScheduler.assertionsOff) return;
                Thread.sleep(10L);
                if (TaskScheduler.assertionsOff) return;
            } while (true);
            // This reset happens only on the normal path; an interrupted sleep is rethrown
            // unchecked and leaves yielding set to true.
            TaskScheduler.this.yielding = false;
        }
        catch (InterruptedException e) {
            throw rethrow(e);
        }
    }

    private TaskScheduler() {
        TaskScheduler.this.items = Collections.synchronizedList(new ArrayList<>());
        TaskScheduler.this.addedCount = 0L;
        TaskScheduler.this.completedCount = 0L;
        TaskScheduler.this.yielding = false;
        // items and the counters must be assigned before start because run reads them at once.
        // Priority 1 is Thread.MIN_PRIORITY.
        Thread thread = new Thread(TaskScheduler.this, threadNames[0]);
        thread.setPriority(1);
        thread.start();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int state = 0;

    private static String[] threadNames;

    /**
     * The synchronized wrapper makes each single call atomic, but a size check followed by get or
     * remove is two separate calls.
     */
    private List items;

    /**
     * Counts accepted enqueues, and flush compares it with completedCount.
     */
    private volatile long addedCount;

    private volatile long completedCount;

    private static boolean assertionsOff;

    static {
        // Must run before the constructor, which takes threadNames[0] as the worker thread's name.
        TaskScheduler.initThreadNames();
        INSTANCE = new TaskScheduler();
    }
}
