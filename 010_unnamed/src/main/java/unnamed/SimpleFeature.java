/*
 * Block type that ignores both constructor arguments, passes fixed values to Blocks, and drops
 * four items carrying DisplayEntry.entryJungle's id.
 */
package unnamed;

import java.util.Random;

public final class SimpleFeature extends Blocks {
   public static boolean assertionsDisabled;

   public SimpleFeature(int id, int texture) {
      super(82, 72, StateNode.emptyNode);
   }

   @Override
   public final int idDropped(int meta, Random random, int bonus) {
      return !assertionsDisabled ? DisplayEntry.entryJungle.id : 1878794072;
   }

   @Override
   public final int quantityDropped(Random random) {
      return !assertionsDisabled ? 4 : -135384843;
   }
}
