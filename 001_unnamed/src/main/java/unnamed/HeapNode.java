package unnamed;

/**
 * One block position on a path being searched. While the node waits in a BinaryHeap, index is its
 * slot there (-1 otherwise) and priority the cost it is ordered by: the cost so far plus the
 * estimate to the goal.
 */
public final class HeapNode {
    public final int x;
    public final int y;
    public final int z;
    /** Same for two nodes at the same position (coordinates taken modulo 1024). */
    public final int id;
    public int index = -1;
    public float priority;
    /** Cost of the best route found so far from the start. */
    public float gCost;
    /** Estimated cost from here to the goal. */
    public float hCost;
    public HeapNode parent;
    public boolean closed;

    public HeapNode(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.id = x & 1023 | (y & 1023) << 10 | (z & 1023) << 20;
    }

    public boolean isOpen() {
        return this.index >= 0;
    }

    public float distanceTo(HeapNode other) {
        float dx = (float) (other.x - this.x);
        float dy = (float) (other.y - this.y);
        float dz = (float) (other.z - this.z);
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
