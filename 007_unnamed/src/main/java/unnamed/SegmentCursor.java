/*
 * Steps through an array of segments by index and gives a position at the current segment, offset
 * on X and Z by a direction. Callers check hasNext before each pos call and advance between reads.
 */
package unnamed;

public class SegmentCursor {

    private final Segment[] segments;
    public final int length;

    /**
     * Starts at zero. pos throws ArrayIndexOutOfBoundsException once index reaches length, and it
     * does so immediately if the array is empty.
     */
    private int index;

    public SegmentCursor(Segment[] segments) {
        this.segments = segments;
        this.length = segments.length;
    }

    public void advance() {
        this.index++;
    }

    // True once the cursor has moved past the last segment.
    public boolean hasNext() {
        return this.index >= this.segments.length;
    }

    public Pos pos(Direction dir) {
        // The int cast applies before the multiply, so an axisX of 1 gives (int)2.0 times 0.5, an
        // offset of 1.0. An axisX of 0 gives 0.5.
        return Pos.of(
                segments[index].originX + (int)(dir.axisX + 1f) * 0.5,
                segments[index].originY,
                segments[index].originZ + (int)(dir.axisZ + 1f) * 0.5
        );
    }
}
