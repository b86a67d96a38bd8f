/*
 * Reseeds the shared Random for every chunk in the square around a center chunk and hands each
 * chunk to generateChunk. Subclasses therefore draw the same numbers for a given chunk whatever
 * center is being generated.
 */
package unnamed;

import java.util.Random;

public class MapGenBase {
	protected int range = 8;
	protected Random rand = new Random();

	public void generate(WorldView provider, World2 world, int centerX, int centerZ, byte[] blocks) {
		int range = this.range;
		this.rand.setSeed(world.getSeed());
		// odd multipliers derived from the world seed, used to give each chunk its own seed
		long xscale = this.rand.nextLong() / 2L * 2L + 1L;
		long zscale = this.rand.nextLong() / 2L * 2L + 1L;

		// With the default range of 8, the loops visit 17 by 17, or 289, chunks.
		for (int x = centerX - range; x <= centerX + range; ++x) {
			for (int z = centerZ - range; z <= centerZ + range; ++z) {
				// The seed mixes only the chunk coordinates and the world seed, so a chunk's
				// random sequence does not depend on the center.
				this.rand.setSeed(x * xscale + z * zscale ^ world.getSeed());
				this.generateChunk(world, x, z, centerX, centerZ, blocks);
			}
		}
	}

	/**
	 * Does nothing here; subclasses override it and draw on rand.
	 */
	protected void generateChunk(World2 world, int chunkX, int chunkZ, int centerX, int centerZ, byte[] blocks) {
	}
}
