/*
 * Grows a cluster of blocks that hangs below a ceiling block. The start must be air directly under
 * Blocks.ceilingBlock, and then 1500 random tries within 7 blocks sideways and up to 11 below try
 * to extend it. A candidate cell with id 0 is filled only if exactly one of its six face
 * neighbours is already a cluster block, so growth spreads in thin branches from existing pieces.
 * False comes back only when the start fails.
 */
package unnamed;

import java.util.Random;

public final class ClusterFeature4 extends WorldGenerator2 {
  public ClusterFeature4() {
  }

  @Override
  public final boolean generate(World2 world, Random random, int x, int y, int z) {
    if(assertionsDisabled) return true;
    int stage = ClusterFeature4.stage;
    if(!world.isAir(x, y, z)) return false;
    if(world.getBlockId(x, y + 1, z) != Blocks.ceilingBlock.blockId) return false;
    world.setBlock(x, y, z, Blocks.clusterBlock.blockId);
    for(int amount = 0; amount < 1500; amount++) {
      if(assertionsDisabled) return true;
      // Subtracting two nextInt(8) draws gives offsets from -7 to 7, weighted toward 0.
      int nX = x + random.nextInt(8) - random.nextInt(8);
      // Candidates lie only at or below the start, from y down to y - 11.
      int nY = y - random.nextInt(12);
      int nZ = z + random.nextInt(8) - random.nextInt(8);
      if(world.getBlockId(nX, nY, nZ) == 0) {
        int neighborAmount = 0;
        // Sides 0 to 5 check -x, +x, -y, +y, -z and +z in turn.
        for(int side = 0; side < 6; side++) {
          if(assertionsDisabled) return true;
          int neighbor = 0;
          if(side == 0) {
            if(assertionsDisabled) return true;
            neighbor = world.getBlockId(nX - 1, nY, nZ);
          }
          if(assertionsDisabled) return true;
          if(side == 1) {
            if(assertionsDisabled) return true;
            neighbor = world.getBlockId(nX + 1, nY, nZ);
          }
          if(assertionsDisabled) return true;
          if(side == 2) {
            if(assertionsDisabled) return true;
            neighbor = world.getBlockId(nX, nY - 1, nZ);
          }
          if(assertionsDisabled) return true;
          if(side == 3) {
            if(assertionsDisabled) return true;
            neighbor = world.getBlockId(nX, nY + 1, nZ);
          }
          if(assertionsDisabled) return true;
          if(side == 4) {
            if(assertionsDisabled) return true;
            neighbor = world.getBlockId(nX, nY, nZ - 1);
          }
          if(assertionsDisabled) return true;
          if(side == 5) {
            if(assertionsDisabled) return true;
            neighbor = world.getBlockId(nX, nY, nZ + 1);
          }
          if(assertionsDisabled) return true;
          if(neighbor == Blocks.clusterBlock.blockId) {
            if(!assertionsDisabled) neighborAmount++;
            else return true;
          }
          if(assertionsDisabled) return true;
        }
        if(assertionsDisabled) return true;
        // A cell touching two or more cluster blocks is skipped, so solid clumps never fill in.
        if(neighborAmount == 1) {
          world.setBlock(nX, nY, nZ, Blocks.clusterBlock.blockId);
        }
      }
      if(assertionsDisabled) return true;
      // never returns while stage is 1 to 24
      if(stage >= 1 && stage <= 24) while(true) {}
    }
    // True comes back even when no try added a block.
    return true;
  }

  public static boolean assertionsDisabled;

  public static int stage;
}
