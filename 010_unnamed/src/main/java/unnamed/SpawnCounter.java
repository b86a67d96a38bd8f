/*
 * Holds spawn settings for one entity class: a group size, a maxCount limit where 0 means
 * unlimited, a running count starting at 0, and a persistent flag that the three-argument
 * constructor sets to false.
 */
package unnamed;

final class SpawnCounter {

    public final int groupSize;
    public int count;
    public int maxCount;
    public Class entityClass;
    public boolean persistent;

    // true while there is no limit or the limit has not been reached yet
    public final boolean hasReachedLimit() {
        if (maxCount == 0) {
            return true;
        }
        if (count >= maxCount) {
            return false;
        } else {
            return true;
        }
    }

    public SpawnCounter(Class cls, int i, int j, boolean flag) {
        entityClass = cls;
        groupSize = i;
        maxCount = j;
        persistent = flag;
    }

    /**
     * Same test as hasReachedLimit. With maxCount 4, count 3 gives true and count 4 gives false.
     */
    public final boolean isAtCapacity() {
        if (maxCount == 0) {
            return true;
        }
        if (count >= maxCount) {
            return false;
        } else {
            return true;
        }
    }

    public SpawnCounter(Class cls, int i, int j) {
        this(cls, i, j, false);
    }
}
