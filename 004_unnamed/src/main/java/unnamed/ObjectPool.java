package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool {

    private final int trimInterval;
    private final int slack;

    private final List pool = new ArrayList();
    private int inUse = 0;
    private int peakInUse = 0;
    private int recycleCount = 0;

    /**
     * Creates an object pool. A negative argument disables pooling.
     * @param trimInterval Number of "releaseAll()" calls between pool trims.
     * @param slack On a trim the pool keeps at least the peak number of items
     * in use since the last trim, and drops at most "slack" items.
     */
    public ObjectPool(int trimInterval, int slack) {
        this.trimInterval = trimInterval;
        this.slack = slack;
    }

    public Vec3 obtain(double x, double y, double z) {
        if (isInvalid()) {
            // With pooling disabled, the item is neither stored nor counted.
            return new Vec3(this, x, y, z);
        }

        Vec3 item;
        // Items are handed out in list order; the list grows only when every pooled item is in
        // use.
        if (inUse >= pool.size()) {
            item = new Vec3(this, x, y, z);
            pool.add(item);
        } else {
            item = (Vec3) pool.get(inUse);
            item.reinit(x, y, z);
        }
        inUse++;

        return item;
    }

    public void releaseAll() {
        if (isInvalid()) {
            return;
        }

        if (inUse > peakInUse) {
            peakInUse = inUse;
        }

        // Compares before incrementing, so a trim runs on every (trimInterval + 1)th call; 0 trims
        // on each call.
        if (recycleCount++ == trimInterval) {
            // Example: peak 3, size 10, slack 4 gives max(3, 6) = 6, so four items are dropped.
            int max = Math.max(peakInUse, pool.size() - slack);
            while (pool.size() > max) {
                pool.remove(max);
            }

            peakInUse = 0;
            recycleCount = 0;
        }

        inUse = 0;
    }

    public void clear() {
        if (isInvalid()) {
            return;
        }

        inUse = 0;
        pool.clear();
    }

    public int getPoolSize() {
        return pool.size();
    }

    public int getInUse() {
        return inUse;
    }

    private boolean isInvalid() {
        return (slack < 0) || (trimInterval < 0);
    }
}
