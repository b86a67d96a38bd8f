/*
 * Makes 64 random tries around a point and places block86 with random metadata 0–3 wherever the
 * spot is empty, sits above a defaultHandler block, and is accepted.
 */
package unnamed;

import java.util.Random;

public final class PumpkinFeature extends WorldGenerator3 {
	@Override
	public final boolean canPlace(World3 blockRef, Random random, int x, int y, int z) {
		for (int counter = 0; counter < 64; ++counter) {
			// A difference of two draws gives offsets of -7..7 on x and z and -3..3 on y.
			int
				probeX = x + random.nextInt(8) - random.nextInt(8),
				probeY = y + random.nextInt(4) - random.nextInt(4),
				probeZ = z + random.nextInt(8) - random.nextInt(8);

			if (blockRef.getBlockId(probeX, probeY, probeZ) == 0 &&
			    blockRef.getBlockId(probeX, probeY - 1, probeZ) == Blocks4.defaultHandler.blockId &&
			    Blocks4.block86.canPlaceBlockAt(blockRef, probeX, probeY, probeZ)) {
				blockRef.setBlockWithMeta(probeX, probeY, probeZ, Blocks4.block86.blockId, random.nextInt(4));
			}
		}

		// Reports success even when no try placed anything.
		return true;
	}
}
