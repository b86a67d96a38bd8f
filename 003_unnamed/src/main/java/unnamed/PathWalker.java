package unnamed;

public class PathWalker {

    private final BlockPos[] nodes;

    private int index;

    public final int nodeCount;

    public PathWalker(BlockPos[] nodes) {
        this.nodes = nodes;
        this.nodeCount = nodes.length;
    }

    public void advance() {
        this.index++;
    }

    /**
     * True at once for an empty array; position needs this false, or indexing fails.
     */
    public boolean isDone() {
        return this.index >= this.nodes.length;
    }

    // Offsets the current node on x and z by half the entity's width, rounded down, plus one half.
    public Vec3 position(Entity4 entity) {
        // Width 0.6 truncates 1.6 to 1, so offset 0.5; width 2.0 gives 1.5.
        return Vec3.create(
                this.nodes[this.index].x + (int)(entity.width + 1.0f) * 0.5,
                this.nodes[this.index].y,
                this.nodes[this.index].z + (int)(entity.width + 1.0f) * 0.5
        );
    }
}
