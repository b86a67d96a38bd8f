/*
 * Tries 64 random spots around a point and places the configured plant block wherever the spot has
 * id 0 and the plant's canBlockStay accepts it.
 */
package unnamed;

import java.util.Random;

public final class PlantSpreader extends WorldGenerator3 {
	private int blockId;

	public PlantSpreader(int id) {
		this.blockId = id;
	}

	@Override
	public final boolean canPlace(World3 world, Random random, int x, int y, int z) {
		for(int i = 0; i < 64; i++) {
			// Each offset is a difference of two draws, so x and z range from -7 to 7 and y from
			// -3 to 3, with values near zero the most likely.
			int plantX = x + random.nextInt(8) - random.nextInt(8);
			int plantY = y + random.nextInt(4) - random.nextInt(4);
			int plantZ = z + random.nextInt(8) - random.nextInt(8);
			// The cast requires blockId to name a PlantBlock.
			if(world.getBlockId(plantX, plantY, plantZ) == 0 && ((PlantBlock)Blocks4.blocksById[this.blockId]).canBlockStay(world, plantX, plantY, plantZ)) {
				world.placeBlock(plantX, plantY, plantZ, this.blockId);
			}
		}

		// Returns true whether or not any plant was placed.
		return true;
	}
}
