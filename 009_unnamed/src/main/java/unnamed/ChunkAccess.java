/*
 * Declares the operations for reading, placing and updating blocks in a level, plus reset and
 * flush.
 */
package unnamed;

public interface ChunkAccess {
	public Block getBlock(Level level, int x, int z);

	public void setBlock(Level level, Block block);

	public void updateBlock(Level level, Block block);

	public void reset();

	public void flush();
}
