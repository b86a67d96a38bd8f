/*
 * A block of wood material whose drop overrides yield coal, a fixed count per drop, with the
 * random source ignored.
 */
package unnamed;

import java.util.Random;

public class CoalOreBlock extends BaseBlock2 {
   public CoalOreBlock(int i, int j) {
      super(i, j, Material.wood);
   }

   @Override
   public int getDroppedItemId(int i, Random random) {
      return Item.coal.itemId;
   }

   @Override
   public int getQuantityDropped(Random random) {
      // Always four coal, whatever the random source.
      return 4;
   }
}
