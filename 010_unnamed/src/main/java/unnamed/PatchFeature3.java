/*
 * A small block that spreads by random ticks and can be grown into a larger generated feature.
 * randomTick counts matching blocks around it and, while fewer than five are nearby, random-walks
 * from its position and places a copy on air that passes canSurvive. canPlaceBlockAt and
 * canBlockStay decide where it may exist, and tryPlaceWithItem swaps the block for a
 * BigTreeFeature, restoring it if generation fails.
 */
package unnamed;

import java.util.Random;

public final class PatchFeature3 extends FungusBlock {
    // When set, every method returns at once with a fixed result.
    public static boolean disabled;
    // Control state; the values handled below make the affected method spin forever.
    public static int flowState;

    @Override
    public final void randomTick(World2 world1, int i, int j, int k, Random random) {
        if (disabled) {
            return;
        }
        int state = flowState;
        // Only about one tick in 25 tries to spread; the rest do nothing.
        if (random.nextInt(25) == 0) {
            // Stop spreading once enough of this block is already nearby
            int remaining = 5;
            // The scan covers 9 by 9 columns, 3 blocks high (243 positions), and returns on the
            // fifth match, so a crowded area never gains more.
            for (int sx = i - 4; sx <= i + 4; sx++) {
                for (int sz = k - 4; sz <= k + 4; sz++) {
                    for (int sy = j - 1; sy <= j + 1; sy++) {
                        if (world1.getBlockId(sx, sy, sz) == blockId) {
                            remaining--;
                            if (remaining <= 0) {
                                return;
                            }
                        }
                    }
                }
            }
            int i1 = i + random.nextInt(3) - 1;
            // The difference of two nextInt(2) values gives -1, 0, 0 or +1, so staying level is
            // twice as likely as moving up or down.
            int j1 = j + random.nextInt(2) - random.nextInt(2);
            int k1 = k + random.nextInt(3) - 1;
            // Wander a few steps, moving only onto spots where the block can live
            for (int l1 = 0; l1 < 4; l1++) {
                if (world1.isAir(i1, j1, k1) && canSurvive(world1, i1, j1, k1)) {
                    i = i1;
                    j = j1;
                    k = k1;
                }
                // Each new candidate is drawn around the current position, which moves only when
                // the previous candidate was valid, and the last candidate is checked once more
                // after the loop.
                i1 = i + random.nextInt(3) - 1;
                j1 = j + random.nextInt(2) - random.nextInt(2);
                k1 = k + random.nextInt(3) - 1;
            }
            if (world1.isAir(i1, j1, k1) && canSurvive(world1, i1, j1, k1)) {
                if (state >= 1 && state <= 23) {
                    while (true) {
                    }
                }
                world1.setBlockId(i1, j1, k1, blockId);
            }
        }
    }

    public final boolean tryPlaceWithItem(World2 world1, int i, int j, int k, Random random) {
        if (disabled) {
            return false;
        }
        int state = flowState;
        int meta = world1.getBlockMeta(i, j, k);
        // The block is cleared before generation and restored with meta if no tree is placed.
        world1.setBlockId(i, j, k, 0);
        BigTreeFeature feature = null;
        // Any other blockId leaves feature null, so nothing is generated and the block is restored
        // below.
        if (blockId == Blocks.brownMushroom.blockId) {
            feature = new BigTreeFeature(0);
        } else if (blockId == Blocks.redMushroom.blockId) {
            feature = new BigTreeFeature(1);
        }
        if (state >= 1 && state <= 7) {
            while (true) {
            }
        }
        if (feature != null && feature.generate(world1, random, i, j, k)) {
            return true;
        }
        // Generation failed: put the original block back
        world1.setBlock(i, j, k, blockId, meta);
        return false;
    }

    @Override
    protected final boolean isSafeNeighbor(int i) {
        if (!disabled) {
            return Blocks.solid[i];
        }
        return false;
    }

    @Override
    public final boolean canPlaceBlockAt(World2 world, int i, int j, int k) {
        if (disabled) {
            return true;
        }
        // Placement needs both the parent's check and canSurvive to pass.
        return super.canPlaceBlockAt(world, i, j, k) && canSurvive(world, i, j, k);
    }

    @Override
    public final boolean canBlockStay(World2 world, int i, int j, int k) {
        if (disabled) {
            return true;
        }
        // Heights outside 0 to 255 can never hold the block.
        if (j < 0 || j >= 256) {
            return false;
        }
        int below = world.getBlockId(i, j - 1, k);
        // Grass below is enough at any light opacity; otherwise opacity 12 over a solid block
        // stays, 13 does not.
        if (below == Blocks.grass.blockId) {
            return true;
        }
        return world.getLightOpacity(i, j, k) < 13 && Blocks.solid[below];
    }

    protected PatchFeature3(int i, int j) {
        super(i, j);
        // A 0.4-wide box centred in the cell, 0.4 tall.
        setBlockBounds(0.3F, 0.0F, 0.3F, 0.7F, 0.4F, 0.7F);
        // Without this the world would not call randomTick, and the block would never spread.
        setTickRandomly(true);
    }
}
