/*
 * Randomly ticking block type that reports the default display entry's id and a quantity of 4 as
 * its drop, and on a tick removes itself once block light at its position exceeds 11.
 */
package unnamed;

import java.util.Random;

public final class ScatterFeature3 extends Blocks {
  public static boolean assertionsDisabled;

   @Override
   public final int idDropped(int data, Random random, int level) {
      return !assertionsDisabled ? DisplayEntry.defaultEntry.id : -598255342;
   }

   @Override
   public final int quantityDropped(Random random) {
      return !assertionsDisabled ? 4 : -48542907;
   }

   @Override
   public final void updateTick(World2 world, int x, int y, int z, Random random) {
      boolean disabled = assertionsDisabled;
      // Block light of 12 or more triggers removal, while 11 or below leaves the block alone. The
      // drop runs before setBlock so its metadata is read while the block is still in place.
      if (disabled || world.getSavedLightValue(LightType.Block, x, y, z) > 11) {
         if (!disabled) {
            dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            if (disabled) {
               return;
            }

            world.setBlock(x, y, z, 0);
         }
      }
   }

   protected ScatterFeature3(int id, int textureIndex) {
      super(80, 66, StateNode.rearNode);
      this.setTickRandomly(true);
   }
}
