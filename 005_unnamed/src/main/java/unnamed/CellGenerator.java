/*
 * Runs generateCell for each cell in a square of chunk positions around the target chunk,
 * reseeding the shared Random per cell from the world seed so each cell's result repeats;
 * generateCell does nothing here unless overridden.
 */
package unnamed;

import java.util.Random;

public class CellGenerator {
	protected int radius = 8;
	protected Random random = new Random();

	public CellGenerator() {
	}

	public void generate(WorldView provider, World2 world, int chunkX, int chunkZ, byte[] data) {
		int range = this.radius;
		this.random.setSeed(world.getSeed());
		// Halving then doubling clears the low bit and adding 1 makes each multiplier odd.
		long multiplierX = this.random.nextLong() / 2L * 2L + 1L;
		long multiplierZ = this.random.nextLong() / 2L * 2L + 1L;

		// A radius of 8 visits 17 by 17, or 289, cells.
		for(int cellX = chunkX - range; cellX <= chunkX + range; ++cellX) {
			for(int cellZ = chunkZ - range; cellZ <= chunkZ + range; ++cellZ) {
				// Seed deterministically from the cell position and the world seed
				this.random.setSeed((long)cellX * multiplierX + (long)cellZ * multiplierZ ^ world.getSeed());
				this.generateCell(world, cellX, cellZ, chunkX, chunkZ, data);
			}
		}

	}

	protected void generateCell(World2 world, int cellX, int cellZ, int chunkX, int chunkZ, byte[] data) {
	}
}
