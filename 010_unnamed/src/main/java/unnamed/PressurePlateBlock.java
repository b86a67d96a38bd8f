/*
 * Acts as a detector plate that outputs power while rail carts sit on it, storing the pressed
 * state in metadata bit 8. A collision presses the plate, and while it stays pressed it
 * reschedules its own tick every 20 ticks. Each tick checks again and releases the plate once no
 * cart remains.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class PressurePlateBlock extends PowerWireBlock {

  /**
   * Both arguments are ignored; the super call uses fixed values.
   */
  public PressurePlateBlock(int i, int j) {
    super(28, 195, true);
    setTickRandomly(true);
  }

  @Override
  public final int tickRate() {
    return 20;
  }

  @Override
  public final boolean canProvidePower() {
    return true;
  }

  @Override
  public final void updateTick(World2 world, int x, int y, int z, Random random) {
    if (!world.isRemote) {
      int origBlockMeta = world.getMetadata(x, y, z);
      // Only a pressed plate needs rechecking, because releasing is the only change a tick can
      // make.
      if ((origBlockMeta & 8) == 0) {
        return;
      }
      updatePressedState(world, x, y, z, origBlockMeta);
    }
  }

  @Override
  public final void onEntityCollidedWithBlock(World2 world, int x, int y, int z, Entity4 entity) {
    if (world.isRemote) {
      return;
    }
    int origBlockMeta = world.getMetadata(x, y, z);
    // Once pressed, the scheduled tick takes over, so more collisions would only repeat work.
    if ((origBlockMeta & 8) != 0) {
      return;
    }
    updatePressedState(world, x, y, z, origBlockMeta);
  }

  private void updatePressedState(World2 world, int x, int y, int z, int origBlockMeta) {
    boolean origPowered = (origBlockMeta & 8) != 0 ? true : false;
    boolean powered = false;
    @SuppressWarnings("rawtypes")
    List list = world.getEntitiesWithinAABB(RailCart.class, BoundingBox.expand(x + 0.125F, y, z + 0.125F, (x + 1) - 0.125F, (y + 1) - 0.125F, (z + 1) - 0.125F));
    if (list.size() > 0) {
      powered = true;
    }
    if (powered && !origPowered) {
      world.setMetadata(x, y, z, origBlockMeta | 8);
      world.notifyNeighbors(x, y, z, blockId);
      world.notifyNeighbors(x, y - 1, z, blockId);
      world.markBlockRangeForUpdate(x, y, z, x, y, z);
    }
    if (!powered && origPowered) {
      // Masking with 7 clears the pressed bit and keeps the low bits, so 11 becomes 3.
      world.setMetadata(x, y, z, origBlockMeta & 7);
      world.notifyNeighbors(x, y, z, blockId);
      // The block below is also told, since this plate powers downward.
      world.notifyNeighbors(x, y - 1, z, blockId);
      world.markBlockRangeForUpdate(x, y, z, x, y, z);
    }
    if (powered) {
      // Keeps polling while pressed; without it the plate would never release.
      world.scheduleBlockUpdate(x, y, z, blockId, 20);
    }
  }

  @Override
  public final boolean isPoweringTo(BlockAccess2 loc, int x, int y, int z, int side) {
    return (loc.getBlockMetadata(x, y, z) & 8) != 0;
  }

  @Override
  public final boolean isIndirectlyPoweringTo(World2 world, int x, int y, int z, int side) {
    if ((world.getMetadata(x, y, z) & 8) == 0) {
      return false;
    }
    // Side 1 is the only side that gets indirect power, and only while the plate is pressed.
    return side == 1;
  }
}
