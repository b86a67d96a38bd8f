/*
 * Grows a conifer-shaped tree at a point. It picks a random height and canopy size, scans the
 * trunk column and the canopy volume for free space, and checks the soil below. Leaf layers are
 * then laid from the top down, and the trunk is placed last. No block is changed unless every
 * check passes first.
 */
package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

public final class TreeFeature extends WorldGenerator2 {

    public static int debugLevel;
    public static boolean assertionsDisabled;

    @Override
    public final boolean generate(unnamed.World2 world, Random rand, int x, int y, int z) {
        if (assertionsDisabled) {
            return false;
        }
        int level = debugLevel;
        // The height is 7 to 11 blocks.
        int height = rand.nextInt(5) + 7;
        // The canopy starts 3 or 4 blocks below the top. For example, a height of 9 and a draw of
        // 1 gives a leafStart of 5 and a leafSpan of 4.
        int leafStart = height - rand.nextInt(2) - 3;
        int leafSpan = height - leafStart;
        // The radius ranges from 1 to leafSpan + 1, so a leafSpan of 4 gives 1 to 5.
        int maxRadius = 1 + rand.nextInt(leafSpan + 1);
        boolean canGrow = true;
        if (y >= 1) {
            if (y + height + 1 <= 128) {
                // Make sure the space for trunk and canopy is free
                int checkY = y;
                while (checkY <= y + 1 + height) {
                    if (!canGrow) {
                        break;
                    }
                    int checkRadius;
                    // Below the canopy only the trunk column itself is checked. From leafStart up,
                    // a full square of maxRadius is checked.
                    if (checkY - y < leafStart) {
                        checkRadius = 0;
                    } else {
                        checkRadius = maxRadius;
                    }
                    int checkX = x - checkRadius;
                    while (canGrow && checkX <= x + checkRadius) {
                        int checkZ = z - checkRadius;
                        while (canGrow && checkZ <= z + checkRadius) {
                            if (checkY >= 0 && checkY < 128) {
                                int id = world.getBlockId(checkX, checkY, checkZ);
                                // Only air (id 0) or existing leaves count as free space.
                                if (id != 0 && id != Blocks.leaves.blockID) {
                                    canGrow = false;
                                }
                            } else {
                                canGrow = false;
                            }
                            checkZ++;
                        }
                        checkX++;
                    }
                    checkY++;
                }
                if (!canGrow) {
                    return false;
                }
                int soil = world.getBlockId(x, y - 1, z);
                if (!(soil == Blocks.grass.blockID || soil == Blocks.dirt.blockID)) {
                    return false;
                }
                // Together with the earlier bound, this rejects a tree whose top plus one would
                // reach exactly 128.
                if (y >= (128 - height) - 1) {
                    return false;
                }
                // Grass under the trunk becomes dirt.
                setBlock(world, x, y - 1, z, Blocks.dirt.blockID);
                int radius = 0;
                // The radius starts at 0 on the top layer and grows by one per layer until it
                // reaches maxRadius. It shrinks by one when the layer just above leafStart is
                // done. For example, with height 9, leafStart 5 and maxRadius 2, the radii from
                // the top down are 0, 1, 2, 2, 1.
                for (int layerY = y + height; layerY >= y + leafStart; layerY--) {
                    for (int leafX = x - radius; leafX <= x + radius; leafX++) {
                        int dx = leafX - x;
                        for (int leafZ = z - radius; leafZ <= z + radius; leafZ++) {
                            int dz = leafZ - z;
                            // Corners of each layer stay empty
                            if (Math.abs(dx) == radius && Math.abs(dz) == radius && radius > 0) {
                                continue;
                            }
                            // Leaves go only where the current block id is not marked opaque in
                            // the lookup table.
                            if (!Blocks.opaqueCubeLookup[world.getBlockId(leafX, layerY, leafZ)]) {
                                if (!Minecraft.iIi1iI11l11llll()) {
                                    placeBlock(world, leafX, layerY, leafZ, Blocks.leaves.blockID, 1);
                                }
                            }
                        }
                    }
                    if (radius > 0 && layerY == y + leafStart + 1) {
                        radius--;
                    } else if (radius < maxRadius) {
                        radius++;
                        // Levels 1 to 52 never get past this point
                        if (level >= 1 && level <= 52) {
                            while (true) {
                            }
                        }
                    }
                }

                // The trunk is height - 1 blocks tall, starting at y. It may replace leaves placed
                // above, but no other block.
                for (int trunkY = 0; trunkY < height - 1; trunkY++) {
                    int id = world.getBlockId(x, y + trunkY, z);
                    if (id == 0 || id == Blocks.leaves.blockID) {
                        placeBlock(world, x, y + trunkY, z, Blocks.log.blockID, 1);
                    }
                }
                return true;
            }
        }
        // This is reached when y is below 1 or when the tree would pass height 128.
        return false;
    }
}
