/*
 * Tries to grow a small tree at x, y0, z and reports whether it did. It picks a height of 4 to 6
 * and checks that a widening footprint from the base up holds only air (id 0) or block18. The
 * floor must be defaultHandler or noneBlock, and it is turned into noneBlock. A block18 canopy is
 * usually placed, then a block17 column is filled.
 */
package unnamed;

import java.util.Random;

public final class TreeFeature2 extends WorldGenerator3 {
    @Override
    public final boolean canPlace(World3 worldObj, Random random, int x, int y0, int z) {
        int height = random.nextInt(3) + 4;
        boolean flag = true;
        // The base plus height and one layer above must fit below the 128 ceiling.
        if (y0 > 0 && y0 + height + 1 <= 128) {
            for (int yl = y0; yl <= y0 + 1 + height; yl++) {
                // Footprint radius is 0 at the base, 1 in the middle and 2 for the top three
                // layers; with height 4, layers y0+3 to y0+5 use 2.
                int startZ = 1;
                if (yl == y0) {
                    startZ = 0;
                }
                if (yl >= y0 + 1 + height - 2) {
                    startZ = 2;
                }
                for (int xi = x - startZ; xi <= x + startZ && flag; xi++) {
                    for (int yi = z - startZ; yi <= z + startZ && flag; yi++) {
                        int zi;
                        // Any id other than air or block18, or any layer outside 0 to 127, fails
                        // the whole placement.
                        if (yl < 0 || yl >= 128 || ((zi = worldObj.getBlockId(xi, yl, yi)) != 0 && zi != Blocks4.block18.blockId)) {
                            flag = false;
                        }
                    }
                }
                if (!flag) {
                    return false;
                }
            }
            int floor = worldObj.getBlockId(x, y0 - 1, z);
            if (floor == Blocks4.defaultHandler.blockId || floor == Blocks4.noneBlock.blockId) {
                if (y0 < 128 - height - 1) {
                    worldObj.setBlock(x, y0 - 1, z, Blocks4.noneBlock.blockId);
                    // nextInt() % 4 can be negative but is 0 for about a quarter of values, so the
                    // canopy is skipped about one time in four.
                    if ((RandomHolder.random.nextInt() % 4) != 0) {
                        for (int yl  = y0 - 3 + height; yl <= y0 + height; yl++) {
                            int kk = yl - (y0 + height);
                            // kk runs -3 to 0, and truncating division gives radii 2, 2, 1, 1 (-3
                            // / 2 = -1, -1 / 2 = 0).
                            int sz = 1 - kk / 2;
                            for (int xi = x - sz; xi <= x + sz; xi++) {
                                int kx = xi - x;
                                for (int yi = z - sz; yi <= z + sz; yi++) {
                                    // Leaf corners are kept only at random, and never on the top layer
                                    if ((Math.abs(kx) != sz || Math.abs(yi - z) != sz || (random.nextInt(2) != 0 && kk != 0)) && !Blocks4.closedFlags[worldObj.getBlockId(xi, yl, yi)]) {
                                        worldObj.setBlock(xi, yl, yi, Blocks4.block18.blockId);
                                    }
                                }
                            }
                        }
                    }
                    for (int kx = 0; kx < height; kx++) {
                        int kt;
                        // The column overwrites only air or block18, so canopy blocks in the
                        // centre column are replaced.
                        if ((kt = worldObj.getBlockId(x, y0 + kx, z)) == 0 || kt == Blocks4.block18.blockId) {
                            worldObj.setBlock(x, y0 + kx, z, Blocks4.block17.blockId);
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
