/*
 * Base for fuel blocks: both constructors flag id i in the inherited fuelBlocks table, placement
 * schedules an update naming the subclass's tick block, and breaking also removes it from the
 * world.
 */
package unnamed;

public abstract class AbstractFuelBlock extends BaseBlock2 {

   protected AbstractFuelBlock(int i, Material material) {
      super(i, material);
      fuelBlocks[i] = true;
   }

   protected AbstractFuelBlock(int i, int j, Material material) {
      super(i, j, material);
      fuelBlocks[i] = true;
   }

   @Override
   public void onBlockAdded(World world, int i, int j, int k) {
      super.onBlockAdded(world, i, j, k);
      // Each subclass picks, through getTickBlock, the block passed with this scheduled update.
      world.scheduleBlockUpdate(i, j, k, getTickBlock());
   }

   @Override
   public void breakBlock(World world, int i, int j, int k) {
      super.breakBlock(world, i, j, k);
      world.removeBlock(i, j, k);
   }

   protected abstract Block getTickBlock();
}
