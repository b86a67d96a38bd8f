package unnamed;

/**
 * Declares queries that take block coordinates and return per-position values, plus one
 * coordinate-free getter returning a NoiseGenerator.
 */
public interface WorldAccess {

    public abstract int getBlockData(int x, int y, int z);

    public abstract TileEntity getFeatureConfig(int x, int y, int z);

    public abstract float getHumidity(int x, int y, int z);

    public abstract int getHeightValue(int x, int y, int z);

    public abstract Material2 getBiome(int x, int y, int z);

    public abstract boolean isReplaceable(int x, int y, int z);

    public abstract NoiseGenerator getDefaultState();
}
