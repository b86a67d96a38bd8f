/*
 * Tracks a position against a limit for a class, with a fixed offset; a limit of zero means
 * unbounded.
 */
package unnamed;

public class ClassCursor {
    public Class type;
    public final int offset;
    public int position;
    public int limit;

    public ClassCursor(Class type, int offset, int limit) {
        this.type = type;
        this.offset = offset;
        this.limit = limit;
    }

    /**
     * Tests the given index instead of position; limit 5 accepts 4 and rejects 5.
     */
    public boolean hasNext(int num) {
        return limit == 0 || num < limit;
    }
    public boolean hasNext() {
        return limit == 0 || position < limit;
    }

}
