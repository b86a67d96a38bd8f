/*
 * Scatters vines around a point by making 20 attempts at positions up to 3 blocks away
 * horizontally, at the given height. An attempt builds only on an air block that has a qualifying
 * neighbour one level below, and it places a short upward column there.
 */
package unnamed;

import java.util.Random;

public final class VineGenerator extends WorldGenerator2 {
   public static int phase;
   public static boolean assertionsDisabled;

   @Override
   public boolean generate(World2 world, Random random, int x, int y, int z) {
      if (!assertionsDisabled) {
         for(int attempt = 0; attempt < 20; ++attempt) {
            // Subtracting two draws from 0 to 3 gives offsets from -3 to 3, with 0 the most
            // likely.
            int posX = x + random.nextInt(4) - random.nextInt(4);
            int posY = y;
            int posZ = z + random.nextInt(4) - random.nextInt(4);
            // only where at least one side below is open
            if (world.isAir(posX, posY, posZ)
                  && (world.getMaterial(posX - 1, posY - 1, posZ) == StateNode.wrapperNode
                  || world.getMaterial(posX + 1, posY - 1, posZ) == StateNode.wrapperNode
                  || world.getMaterial(posX, posY - 1, posZ - 1) == StateNode.wrapperNode
                  || world.getMaterial(posX, posY - 1, posZ + 1) == StateNode.wrapperNode)) {
               // The inner draw sets a bound of 1 to 3, so the height ranges from 2 to 4, and 2 is
               // the most likely.
               int height = 2 + random.nextInt(random.nextInt(3) + 1);

               for(int i = 0; i < height; ++i) {
                  // control states 1 to 12 never get past this point
                  if (phase >= 1 && phase <= 12) {
                     while (true) {
                     }
                  }

                  // Each block is checked separately, so the column can have gaps where placement
                  // fails.
                  if (Blocks.vine.canPlace(world, posX, posY + i, posZ)) {
                     world.setBlock(posX, posY + i, posZ, Blocks.vine.blockId);
                  }
               }
            }
         }
      }

      // Returns true even when no vine was placed.
      return true;
   }
}
