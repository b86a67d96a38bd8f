/*
 * Grows a small tree at a base position. It draws a random height, then checks that the space for
 * the trunk and canopy holds only air, leaves, logs, dirt or LowerLayer blocks, and it needs dirt
 * or LowerLayer directly below the base. If both pass, it turns that ground block to dirt and
 * places the leaf canopy, then the trunk. When vines are on, it adds them beside the trunk and
 * hangs them from the canopy. One Random instance drives the height, the corner trimming and every
 * vine choice.
 */
package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

public final class BigTreeGenerator3 extends WorldGenerator2
{
    /**
     * Lowest trunk height; the drawn height adds 0 to 2 to it.
     */
    private final int minHeight;
    /**
     * Meta values handed to placeBlock with every log and leaf this generator places.
     */
    private final int logMeta;
    private final int leafMeta;
    private final boolean vinesEnabled;
    
    public BigTreeGenerator3(final boolean bl) {
        // Defaults to heights 4 to 6, meta 0 for logs and leaves, and no vines.
        this(bl, 4, 0, 0, false);
    }
    
    public BigTreeGenerator3(final boolean bl, final int minHeight, final int logMeta,final int leafMeta,final boolean vinesEnabled) {
        super(bl);
            this.minHeight = minHeight;
            this.logMeta = logMeta;
            this.leafMeta = leafMeta;
            this.vinesEnabled = vinesEnabled;
    }
    
    @Override
    public final boolean generate(final World2 world,final Random random,int baseX,int baseY,int baseZ) {
        // With minHeight 4 this gives 4, 5 or 6.
        final int height = random.nextInt(3) + this.minHeight;
        boolean b = true;
        // With baseY 60 and height 5 the check reaches y 66, well within 256.
        if (baseY >= 1 && baseY + height + 1 <= 256) {
            // Check that the space for the trunk and canopy is free
            for (int y = baseY; y <= baseY + 1 + height; ++y) {
                // The bottom layer is checked only at the trunk column, the layers above in a 3x3
                // area.
                int radius = 1;
                if (y == baseY) {
                    radius = 0;
                }
                // The three highest checked layers use a 5x5 area: with baseY 60 and height 5
                // these are y 64, 65 and 66.
                if (y >= baseY + 1 + height - 2) {
                    radius = 2;
                }
                for (int x = baseX - radius; x <= baseX + radius && b; ++x) {
                    for (int z = baseZ - radius; z <= baseZ + radius && b; ++z) {
                        // A layer outside 0 to 255 rejects the tree as well.
                        if (y >= 0 && y < 256) {
                            final int blockId = world.getBlockId(x, y, z);
                            if (blockId != 0 && blockId != Blocks.Leaves.id && blockId != Blocks.LowerLayer.id && blockId != Blocks.dirt.id && blockId != Blocks.log.id) {
                                b = false;
                            }
                        }
                        else {
                            b = false;
                        }
                    }
                }
            }
            if (!b) {
                return false;
            }
            final int groundId = world.getBlockId(baseX, baseY - 1, baseZ);
            // This bound is one block tighter than the first height check.
            if ((groundId == Blocks.LowerLayer.id || groundId == Blocks.dirt.id) && baseY < 256 - height - 1) {
                this.setBlock(world, baseX, baseY - 1, baseZ, Blocks.dirt.id);
                // Canopy: corners of each layer are dropped at random, always on the top layer
                for (int y = baseY - 3 + height; y <= baseY + height; ++y) {
                    final int layer = y - (baseY + height);
                    // The layer runs from -3 to 0, and Java division truncates toward zero, so
                    // -3/2 and -2/2 both give -1, making radius 2 for the lower two layers and 1
                    // for the upper two.
                    final int radius = 1 - layer / 2;
                    for (int x = baseX - radius; x <= baseX + radius; ++x) {
                        final int dx = x - baseX;
                        for (int z = baseZ - radius; z <= baseZ + radius; ++z) {
                            final int dz = z - baseZ;
                            if (Math.abs(dx) == radius && Math.abs(dz) == radius && (random.nextInt(2) == 0 || layer == 0)) {
                                continue;
                            }
                            // Leaves go only where the current block is not opaque and the static
                            // Minecraft call returns false.
                            if (!Blocks.opaqueLookup[world.getBlockId(x, y, z)] && !Minecraft.iIi1iI11l11llll()) {
                                this.placeBlock(world, x, y, z, Blocks.Leaves.id, this.leafMeta);
                            }
                        }
                    }
                }
                // Trunk, with optional vines on its sides
                for (int i = 0; i < height; ++i) {
                    final int blockId = world.getBlockId(baseX, baseY + i, baseZ);
                    // Air or leaves become log, so the canopy's own leaves in the trunk column are
                    // replaced, while any other block is left as it is.
                    if (blockId != 0 && blockId != Blocks.Leaves.id) {
                        continue;
                    }
                    this.placeBlock(world, baseX, baseY + i, baseZ, Blocks.log.id, this.logMeta);
                    // The lowest trunk block gets no vines.
                    if (this.vinesEnabled && i > 0) {
                        // Each side gets a vine with a 2 in 3 chance, and only onto air.
                        if (random.nextInt(3) > 0 && world.isAirBlock(baseX - 1, baseY + i, baseZ)) {
                            this.placeBlock(world, baseX - 1, baseY + i, baseZ, Blocks.vine.id, 8);
                        }
                        if (random.nextInt(3) > 0 && world.isAirBlock(baseX + 1, baseY + i, baseZ)) {
                            this.placeBlock(world, baseX + 1, baseY + i, baseZ, Blocks.vine.id, 2);
                        }
                        if (random.nextInt(3) > 0 && world.isAirBlock(baseX, baseY + i, baseZ - 1)) {
                            this.placeBlock(world, baseX, baseY + i, baseZ - 1, Blocks.vine.id, 1);
                        }
                        if (random.nextInt(3) > 0 && world.isAirBlock(baseX, baseY + i, baseZ + 1)) {
                            this.placeBlock(world, baseX, baseY + i, baseZ + 1, Blocks.vine.id, 4);
                        }
                    }
                }
                if (this.vinesEnabled) {
                    for (int y = baseY - 3 + height; y <= baseY + height; ++y) {
                        final int layer = y - (baseY + height);
                        // The radius is one wider than the canopy (3, 3, 2, 2), so the scan also
                        // covers the air just beyond the outer leaves.
                        final int radius = 2 - layer / 2;
                        for (int x = baseX - radius; x <= baseX + radius; ++x) {
                            for (int z = baseZ - radius; z <= baseZ + radius; ++z) {
                                if (world.getBlockId(x, y, z) == Blocks.Leaves.id) {
                                    // Each air neighbour of a leaf starts a hanging vine with a 1
                                    // in 4 chance.
                                    if (random.nextInt(4) == 0 && world.getBlockId(x - 1, y, z) == 0) {
                                        this.growVines(world, x - 1, y, z, 8);
                                    }
                                    if (random.nextInt(4) == 0 && world.getBlockId(x + 1, y, z) == 0) {
                                        this.growVines(world, x + 1, y, z, 2);
                                    }
                                    if (random.nextInt(4) == 0 && world.getBlockId(x, y, z - 1) == 0) {
                                        this.growVines(world, x, y, z - 1, 1);
                                    }
                                    if (random.nextInt(4) == 0 && world.getBlockId(x, y, z + 1) == 0) {
                                        this.growVines(world, x, y, z + 1, 4);
                                    }
                                }
                            }
                        }
                    }
                }
                return true;
            }
        }
        // Reached when the height bounds fail or the ground block is not dirt or LowerLayer.
        return false;
    }
    
    // Places a vine and lets it hang down through empty blocks, at most four more
    private void growVines(final World2 world, int x, int y, final int z, final int meta) {
        this.placeBlock(world, x, y, z, Blocks.vine.id, meta);
        int i = 4;
        while (true) {
            --y;
            // The hang stops at the first block that is not air, before the count is tested, so a
            // vine is at most five blocks long.
            if (world.getBlockId(x, y, z) != 0) {
                break;
            }
            if (i <= 0) {
                break;
            }
            this.placeBlock(world, x, y, z, Blocks.vine.id, meta);
            --i;
        }
    }
}
