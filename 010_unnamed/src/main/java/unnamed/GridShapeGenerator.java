package unnamed;

/**
 * The first layer of the biome generator, with no parent: each cell is land (1) with a chance of
 * one in ten (the program's own number: no file gives it) and ocean (0) otherwise, drawn from the
 * cell's own position, so the same area always comes out the same. The layers above grow and zoom
 * this sparse land.
 */
public final class GridShapeGenerator extends GenLayer {

    public GridShapeGenerator(long seed) {
        super(seed);
    }

    @Override
    public int[] getInts(int x, int z, int width, int depth) {
        int[] values = IntArrayPool.acquire(width * depth);
        for (int dz = 0; dz < depth; ++dz) {
            for (int dx = 0; dx < width; ++dx) {
                this.initChunkSeed(x + dx, z + dz);
                values[dx + dz * width] = this.nextInt(10) == 0 ? 1 : 0;
            }
        }
        return values;
    }
}
