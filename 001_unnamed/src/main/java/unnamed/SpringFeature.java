/*
 * Places Blocks4.block89 at an empty position (block id 0) directly below Blocks4.block87 and then
 * grows it by filling nearby empty cells. It returns false and leaves the world unchanged if
 * either condition fails; otherwise it returns true once the first block is set.
 */
package unnamed;

import java.util.Random;

public final class SpringFeature extends WorldGenerator3 {

  @Override
  public final boolean canPlace(World3 world, Random random,
      int chunkX, int chunkY, int chunkZ) {
    if (world.getBlockId(chunkX, chunkY, chunkZ) != 0) {
      return false;
    } else if (world.getBlockId(chunkX, chunkY + 1, chunkZ) != Blocks4.block87.blockId) {
      return false;
    } else {
      world.setBlock(chunkX, chunkY, chunkZ, Blocks4.block89.blockId);
      // Makes 1500 random probes within 7 blocks horizontally and up to 11 blocks below the start.
      // Blocks placed by earlier probes count as neighbours for later ones, so the growth can
      // spread outward step by step.
      for (int attempt = 0; attempt < 1500; ++attempt) {
        int x = chunkX + random.nextInt(8) - random.nextInt(8);
        int y = chunkY - random.nextInt(12);
        int z = chunkZ + random.nextInt(8) - random.nextInt(8);
        if (world.getBlockId(x, y, z) == 0) {
          int neighbourCount = 0;
          for (int side = 0; side < 6; ++side) {
            int neighbourId = 0;
            if (side == 0) {
              neighbourId = world.getBlockId(x - 1, y, z);
            }
            if (side == 1) {
              neighbourId = world.getBlockId(x + 1, y, z);
            }
            if (side == 2) {
              neighbourId = world.getBlockId(x, y - 1, z);
            }
            if (side == 3) {
              neighbourId = world.getBlockId(x, y + 1, z);
            }
            if (side == 4) {
              neighbourId = world.getBlockId(x, y, z - 1);
            }
            if (side == 5) {
              neighbourId = world.getBlockId(x, y, z + 1);
            }

            if (neighbourId == Blocks4.block89.blockId) {
              ++neighbourCount;
            }
          }
          // A cell is filled only if exactly one of its six face neighbours is TALL, which gives
          // thin, branching growth and skips cells that touch two or more TALL blocks.
          if (neighbourCount == 1) {
            world.setBlock(x, y, z, Blocks4.block89.blockId);
          }
        }
      }
      return true;
    }
  }
}
