package unnamed;

public class WorldVector extends Vector32 {
    /**
     * Public and mutable, unlike world, which is fixed at construction.
     */
    public long value;
    final World5 world;

    public WorldVector(World5 world, int x, int y, int z, long value) {
        super(x, y, z);
        this.world = world;
        this.value = value;
    }
}
