package unnamed;

import java.util.Random;

/**
 * A liquid spring in the nether's ground (GridGenerator tries eight a chunk with the flowing
 * liquid's id): the spot must lie under a ground block, be empty or ground itself, and have ground
 * on four of its five other sides (the four around and the one below) and one empty side; the
 * liquid goes in there and takes its first tick at once, so it starts flowing while the chunk is
 * populated.
 */
public final class FlowerFeature extends WorldGenerator3 {
	private int blockId;

	public FlowerFeature(int blockId) {
		this.blockId = blockId;
	}

	@Override
	public final boolean canPlace(World3 world, Random random, int x, int y, int z) {
		int ground = Blocks4.block87.blockId;
		if (world.getBlockId(x, y + 1, z) != ground) {
			return false;
		}
		if (world.getBlockId(x, y, z) != 0 && world.getBlockId(x, y, z) != ground) {
			return false;
		}
		int groundSides = 0;
		int openSides = 0;
		int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { 0, -1, 0 } };
		for (int i = 0; i < sides.length; i++) {
			int id = world.getBlockId(x + sides[i][0], y + sides[i][1], z + sides[i][2]);
			if (id == ground) {
				groundSides++;
			}
			if (id == 0) {
				openSides++;
			}
		}
		// True is returned whether or not the spot takes the liquid.
		if (groundSides == 4 && openSides == 1) {
			world.setBlock(x, y, z, this.blockId);
			Blocks4.blocksById[this.blockId].updateTick(world, x, y, z, random);
		}
		return true;
	}
}
