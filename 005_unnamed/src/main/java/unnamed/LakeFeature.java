/*
 * Tries twenty times to put a short upright column of water near the given point. Each try picks a
 * nearby spot at the same height, needs air there and a SOLID block diagonally below on one side,
 * then fills upward wherever the water fluid allows.
 */
package unnamed;

import java.util.Random;

public class LakeFeature extends Feature {
    @Override
    public boolean place(World world, Random random, int x, int y, int z) {
        for (int attempt = 0; attempt < 20; attempt++) {
            // Each offset ranges from -3 to 3, leaning toward 0.
            int px = x + random.nextInt(4) - random.nextInt(4);
            int py = y;
            int pz = z + random.nextInt(4) - random.nextInt(4);
            // Needs an empty spot with a SOLID block diagonally below on one of the four sides
            if (world.isAir(px, py, pz)
                    && (world.getBlockState(px - 1, py - 1, pz) == Blocks.SOLID
                    || world.getBlockState(px + 1, py - 1, pz) == Blocks.SOLID
                    || world.getBlockState(px, py - 1, pz - 1) == Blocks.SOLID
                    || world.getBlockState(px, py - 1, pz + 1) == Blocks.SOLID)) {
                // Height is 2 to 4: an inner roll of 0 gives nextInt(1), which is 0, so the height
                // is 2.
                int count = 2 + random.nextInt(random.nextInt(3) + 1);
                for (int k = 0; k < count; k++) {
                    // A refused cell is skipped, so a column can have gaps.
                    if (Fluids.WATER.canSpawn(world, px, py + k, pz)) {
                        world.setBlockState(px, py + k, pz,
                                Fluids.WATER.DEFAULT_STATE);
                    }
                }
            }
        }
        // Reports success even when nothing was placed.
        return true;
    }
}
