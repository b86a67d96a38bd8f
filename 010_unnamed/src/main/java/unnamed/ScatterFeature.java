/*
 * Scatters scatterBlock around a point. Each of 64 tries picks a nearby position and places the
 * block there with random metadata 0–3, but only if the spot is air, sits on LowerLayer, and
 * canPlace allows it.
 */
package unnamed;

import java.util.Random;

public final class ScatterFeature extends WorldGenerator2 {

    public static boolean disabled;

	@Override
	public final boolean generate(final World2 world, final Random random, int x, int y, int z) {
        final boolean bnd = disabled;
        if (bnd) {
            return false;
        }
        int blockX;
        int blockY;
        int blockZ;
        for (int i = 0; i < 64; ++i) {
            // The difference of two nextInt(8) calls gives offsets from -7 to 7, weighted toward
            // 0. The vertical offset spans -3 to 3.
            blockX = x + random.nextInt(8) - random.nextInt(8);
            blockY = y + random.nextInt(4) - random.nextInt(4);
            blockZ = z + random.nextInt(8) - random.nextInt(8);
            if (world.isAir(blockX, blockY, blockZ)) {
                if (world.getBlock(blockX, blockY - 1, blockZ) == Blocks.LowerLayer.id) {
                    if (Blocks.scatterBlock.canPlace(world, blockX, blockY, blockZ)) {
                        world.setBlock(blockX, blockY, blockZ, Blocks.scatterBlock.id, random.nextInt(4));
                    }
                }
            }
        }
        // Returns true even when no block was placed.
        return true;
	}
}
