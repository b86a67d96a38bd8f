/*
 * Builds a tree on a 2x2 trunk in three guarded phases. First, generate checks the room and the
 * ground and refuses before writing anything. Then it turns the ground to dirt and lays the crown,
 * and last it fills the trunk, which lets logs replace crown leaves.
 */
package unnamed;

import java.util.Random;

/**
 * A tall tree on a 2x2 trunk, grown from four saplings or placed by a biome: the trunk takes the
 * given height and log metadata, and a round crown of the given leaf metadata tops it.
 */
public final class BigTreeGenerator extends WorldGenerator2 {
    private final int height;
    private final int logMeta;
    private final int leafMeta;

    public BigTreeGenerator(final boolean notify, final int height, final int logMeta, final int leafMeta) {
        super(notify);
        this.height = height;
        this.logMeta = logMeta;
        this.leafMeta = leafMeta;
    }

    @Override
    public boolean generate(final World2 world, final Random random, final int baseX, final int baseY, final int baseZ) {
        // Rejects a tree whose top leaf layer, baseY+height+1, would pass 255; height 20 at baseY
        // 236 gives 257 and fails.
        if (baseY < 1 || baseY + this.height + 1 > 256) {
            return false;
        }
        // The trunk fills baseX..baseX+1 and baseZ..baseZ+1; the room checked widens to 2 near the top.
        for (int y = baseY; y <= baseY + 1 + this.height; ++y) {
            // The radius is 0 on the base layer, 2 on the top three layers (height-1 to height+1
            // above baseY) and 1 between them.
            final int radius = y == baseY ? 0 : (y >= baseY + this.height - 1 ? 2 : 1);
            for (int x = baseX - radius; x <= baseX + 1 + radius; ++x) {
                for (int z = baseZ - radius; z <= baseZ + 1 + radius; ++z) {
                    final int blockId = world.getBlockId(x, y, z);
                    if (blockId != 0 && blockId != Blocks.Leaves.id && blockId != Blocks.LowerLayer.id && blockId != Blocks.dirt.id && blockId != Blocks.log.id) {
                        return false;
                    }
                }
            }
        }
        // All four trunk columns need LowerLayer or dirt below; this is checked before any write.
        for (int x = baseX; x <= baseX + 1; ++x) {
            for (int z = baseZ; z <= baseZ + 1; ++z) {
                final int groundId = world.getBlockId(x, baseY - 1, z);
                if (groundId != Blocks.LowerLayer.id && groundId != Blocks.dirt.id) {
                    return false;
                }
            }
        }
        for (int x = baseX; x <= baseX + 1; ++x) {
            for (int z = baseZ; z <= baseZ + 1; ++z) {
                this.setBlock(world, x, baseY - 1, z, Blocks.dirt.id);
            }
        }
        // Crown: layers from three below the top to one above it, radius 3, 3, 2, 2, 1.
        final int top = baseY + this.height;
        final int[] radii = {3, 3, 2, 2, 1};
        for (int y = top - 3; y <= top + 1; ++y) {
            final int radius = radii[y - (top - 3)];
            for (int x = baseX - radius; x <= baseX + 1 + radius; ++x) {
                // The distance is counted from the 2-wide trunk span and is 0 inside it: with
                // baseX 10, x 7 gives 3 and x 13 gives 2.
                final int dx = x < baseX ? baseX - x : Math.max(0, x - baseX - 1);
                for (int z = baseZ - radius; z <= baseZ + 1 + radius; ++z) {
                    final int dz = z < baseZ ? baseZ - z : Math.max(0, z - baseZ - 1);
                    // At radius 3, dx 2 and dz 2 give 8 and get a leaf, while dx 3 and dz 1 give
                    // 10 and are skipped; opaque blocks are kept.
                    if (dx * dx + dz * dz > radius * radius || Blocks.opaqueLookup[world.getBlockId(x, y, z)]) {
                        continue;
                    }
                    this.placeBlock(world, x, y, z, Blocks.Leaves.id, this.leafMeta);
                }
            }
        }
        // This runs after the crown, so logs overwrite the leaves in the trunk columns on layers
        // top-3 to top-1.
        for (int i = 0; i < this.height; ++i) {
            for (int x = baseX; x <= baseX + 1; ++x) {
                for (int z = baseZ; z <= baseZ + 1; ++z) {
                    final int blockId = world.getBlockId(x, baseY + i, z);
                    if (blockId == 0 || blockId == Blocks.Leaves.id) {
                        this.placeBlock(world, x, baseY + i, z, Blocks.log.id, this.logMeta);
                    }
                }
            }
        }
        return true;
    }
}
