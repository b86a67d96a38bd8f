package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Pressure plate that powers while entities stand on it. Metadata 1 means powered and 0 means
 * unpowered; `sensitivity` picks which entities count.
 */
public final class PressurePlateBlock4 extends Blocks4 {
  private TargetType2 sensitivity;

  protected PressurePlateBlock4(int id, int texture, TargetType2 targetType) {
    super(id, texture, Material2.SPECIAL_C);
    sensitivity = targetType;
    setTranslucent(true);
    // The plate is inset 1/16 on each side and is 1/32 of a block high.
    setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.03125F, 0.9375F);
  }

  @Override
  public final int getTickRate() {
    // While powered, the plate is rechecked every 20 ticks so it can release.
    return 20;
  }

  @Override
  public final BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z) {
    // With no collision box, entities stand in the plate's space instead of on top of it.
    return null;
  }

  @Override
  public final boolean isOpaqueCube() {
    return false;
  }

  @Override
  public final boolean isFullCube() {
    return false;
  }

  @Override
  public final boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
    return world.isReplaceable(x, y - 1, z);
  }

  @Override
  public final void onBlockPlaced(World3 world, int x, int y, int z) {}

  @Override
  public final void onBlockEvent(World3 world, int x, int y, int z, int eventId) {
    // The plate drops as soon as the block below stops being solid.
    int needsDrop = 0;

    if(!world.isReplaceable(x, y - 1, z)) needsDrop = 1;

    if(needsDrop != 0) {
      dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
      world.setBlockState(x, y, z, 0);
    }
  }

  @Override
  public final void updateTick(World3 world, int x, int y, int z, Random random) {
    // An unpowered plate has nothing to release, so the tick only acts while powered.
    if(world.getBlockMetadata(x, y, z) == 0) return;
    updatePlateState(world, x, y, z);
  }

  @Override
  public final void onEntityCollidedWithBlock(World3 world, int x, int y, int z, Entity8 entity) {
    // Once the plate is powered, collisions are ignored and only the scheduled tick can turn it
    // off.
    if(world.getBlockMetadata(x, y, z) == 1) return;
    updatePlateState(world, x, y, z);
  }

  private void updatePlateState(World3 world, int x, int y, int z) {
    boolean wasPowered = world.getBlockMetadata(x, y, z) == 1;
    boolean isPressed = false;

    List entities = null;

    // The detection box is inset 1/8 and is 0.25 high. At x=10 it spans 10.125 to 10.875.
    if(sensitivity == TargetType2.everything)
      entities = world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.getBoundingBox(x + 0.125F, y, z + 0.125F, x + 1 - 0.125F, y + 0.25, z + 1 - 0.125F));

    if(sensitivity == TargetType2.mobs)
      entities = world.getEntitiesWithinAABB(Creature3.class, BoundingBox.getBoundingBox(x + 0.125F, y, z + 0.125F, x + 1 - 0.125F, y + 0.25, z + 1 - 0.125F));

    if(sensitivity == TargetType2.players)
      entities = world.getEntitiesWithinAABB(MoveTableBuilder.class, BoundingBox.getBoundingBox(x + 0.125F, y, z + 0.125F, x + 1 - 0.125F, y + 0.25, z + 1 - 0.125F));

    if(entities.size() > 0) {
      isPressed = true;
    }

    if(isPressed && !wasPowered) {
      // The block below is also set, so blocks powered through it see the change. A press clicks
      // at pitch 0.6 and a release at 0.5.
      world.setBlockMetadata(x, y, z, 1);
      world.setBlock(x, y, z, blockId);
      world.setBlock(x, y - 1, z, blockId);
      world.markBlocksDirty(x, y, z, x, y, z);
      world.playSoundEffect((double)x + 0.5D, (double)y + 0.1D, (double)z + 0.5D, "random.click", 0.3F, 0.6F);
    }

    if(!isPressed && wasPowered) {
      world.setBlockMetadata(x, y, z, 0);
      world.setBlock(x, y, z, blockId);
      world.setBlock(x, y - 1, z, blockId);
      world.markBlocksDirty(x, y, z, x, y, z);
      world.playSoundEffect((double)x + 0.5D, (double)y + 0.1D, (double)z + 0.5D, "random.click", 0.3F, 0.5F);
    }

    // Neighbours are notified on every check while the plate stays pressed.
    if(isPressed) world.notifyNeighbors(x, y, z, blockId);
  }

  @Override
  public final void onBlockDestroyed(World3 world, int x, int y, int z) {
    int metadata;
    // A plate destroyed while powered first updates itself and the block below.
    if((metadata = world.getBlockMetadata(x, y, z)) > 0) {
      world.setBlock(x, y, z, blockId);
      world.setBlock(x, y - 1, z, blockId);
    }

    super.onBlockDestroyed(world, x, y, z);
  }

  @Override
  public final void setBlockBoundsBasedOnState(WorldAccess world, int x, int y, int z) {
    boolean powered;
    // A value of 1 gives a flatter plate, 1/32 high, than the unpressed plate's 1/16.
    if(powered = world.getHeightValue(x, y, z) == 1) {
      setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.03125F, 0.9375F);
    } else {
      setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.0625F, 0.9375F);
    }
  }

  @Override
  public final boolean shouldSideBeRendered(WorldAccess world, int x, int y, int z, int side) {
    if(world.getHeightValue(x, y, z) > 0) {
      return true;
    }

    return false;
  }

  @Override
  public final boolean isIndirectlyPoweringTo(World3 world, int x, int y, int z, int side) {
    if(world.getBlockMetadata(x, y, z) == 0) {
      return false;
    }

    // Power is given only on side 1.
    if(side == 1) {
      return true;
    }

    return false;
  }

  @Override
  public final boolean canProvidePower() {
    return true;
  }

  @Override
  public final void setBlockBoundsForItemRender() {
    // Resets the bounds to a centred horizontal slab from 0.375 to 0.625.
    setBlockBounds(0F, 0.375F, 0F, 1F, 0.625F, 1F);
  }
}
