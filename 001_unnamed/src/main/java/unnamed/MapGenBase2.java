package unnamed;

import java.util.Random;

/**
 * Base of 001's carvers (the cave generators): for the chunk being generated it visits every chunk
 * within range, seeds the shared Random from that chunk's position and the world seed, and lets
 * the carver cut into the chunk's blocks from there.
 */
public class MapGenBase2 {
	protected int range = 8;
	protected Random rand = new Random();

	public void generate(World3 world, int centerX, int centerZ, byte[] blocks) {
		int range = this.range;
		this.rand.setSeed(world.worldSeed);
		// odd multipliers derived from the world seed, used to give each chunk its own seed
		long xscale = this.rand.nextLong() / 2L * 2L + 1L;
		long zscale = this.rand.nextLong() / 2L * 2L + 1L;

		for (int x = centerX - range; x <= centerX + range; ++x) {
			for (int z = centerZ - range; z <= centerZ + range; ++z) {
				this.rand.setSeed(x * xscale + z * zscale ^ world.worldSeed);
				this.generate(x, z, centerX, centerZ, blocks);
			}
		}
	}

	/** Carves from the chunk at originX, originZ into the blocks of the chunk at chunkX, chunkZ. */
	protected void generate(int originX, int originZ, int chunkX, int chunkZ, byte[] blocks) {
	}
}
