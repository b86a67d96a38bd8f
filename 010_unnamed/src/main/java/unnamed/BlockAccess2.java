/*
 * Declares query-only access to world blocks at integer coordinates: ids, metadata, material,
 * hardness, opacity, light, brightness and power per side, tile entities, and biome by column,
 * plus the remote flag and sea level.
 */
package unnamed;

public interface BlockAccess2 {
	public float getSideBrightness(int x, int y, int z, int side);

	public int getLightValue(int x, int y, int z);

	public int getPower(int x, int y, int z, int side);

	public Biome getBiomeAt(int x, int z);

	public boolean isAir(int x, int y, int z);

	public int getBlockId(int x, int y, int z);
	public int getBlockMetadata(int x, int y, int z);

	public boolean isOpaqueCube(int x, int y, int z);

	public float getHardness(int x, int y, int z);

	public StateNode getMaterial(int x, int y, int z);

	public boolean isSolid(int x, int y, int z);

	public BlockEntity getTileEntity(int x, int y, int z);

	public boolean isRemote();

	public int getSeaLevel();
}
