/*
 * Implements a block that grows upward on random ticks, standing on groundBlock or Placement
 * blocks. Its support rule, canBlockStay, is shared by placement checks and by neighbour updates,
 * which drop the block and clear it when support fails. The static assertionsDisabled flag is read
 * by every method; when it is true they return early, return null or return fixed values.
 */
package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

public final class CactusBlock2 extends Blocks 
{
 public static int stage;
 public static boolean assertionsDisabled;

 protected CactusBlock2(int id, int texture)
 {
  super(81, 70, StateNode.innerNode);
  // Random ticking is what makes the game call updateTick.
  this.setTickRandomly(true);
 }

 @Override
 public final void updateTick(World2 world, int x, int y, int z, Random random)
 {
  if (assertionsDisabled)
   return;
  // Growth only happens while the space directly above is air.
  if (world.isAir(x, y + 1, z))
  {
   // count how many blocks of this kind are stacked below
   int height = 1;
   // height starts at 1 for this block and counts same-id blocks straight below it until a
   // different block is found.
   while (true)
   {
    if (world.getBlockId(x, y - height, z) != this.blockId)
    {
     // Stacks stop at three: a block with two of its kind below reaches height 3 and neither grows
     // nor advances metadata.
     if (height < 3)
     {
      int meta = world.getMetadata(x, y, z);
      // Metadata counts ticks from 0 to 15; the tick that finds 15 places a new block above and
      // resets it to 0.
      if (meta == 15)
      {
       world.setBlockId(x, y + 1, z, this.blockId);
       world.setMetadata(x, y, z, 0);
       return;
      }
      world.setMetadata(x, y, z, meta + 1);
     }
     return;
    }
    if (assertionsDisabled)
     return;
    ++height;
   }
  }
 }

 @Override
 public final BoundingBox getCollisionBoundingBox(World2 world, int x, int y, int z)
 {
  // Inset by 0.0625 on four sides and the top; for x = 10 the box spans 10.0625 to 10.9375.
  return (!assertionsDisabled ? (BoundingBox.fromBounds(x + 0.0625F, y, z + 0.0625F, x + 1 - 0.0625F, y + 1 - 0.0625F, z + 1 - 0.0625F)) : null);
 }

 @Override
 public final boolean canPlaceBlockAt(World2 world, int x, int y, int z)
 {
    boolean disable = assertionsDisabled;

  if (!disable)
           return Minecraft.iIi1iI11l11llll() ? true : (!super.canPlaceBlockAt(world, x, y, z) ? false : this.canBlockStay(world, x, y, z));
         else 
    return true;
 }

 @Override
 public final BoundingBox getSelectedBoundingBox(World2 world, int x, int y, int z)
 {
  // Same inset sides as the collision box, but reaching the full top at y + 1.
  return (!assertionsDisabled ? (BoundingBox.fromBounds(x + 0.0625F, y, z + 0.0625F, x + 1 - 0.0625F, y + 1, z + 1 - 0.0625F)) : null);
 }

 @Override
 public final boolean canBlockStay(World2 world, int x, int y, int z)
 {
   boolean disable = assertionsDisabled;
  if (disable)
       return false;
  if (Minecraft.iIi1iI11l11llll())
       return true;
  // Every horizontal neighbour's material must report isEnabled false before the block below is
  // checked.
  if (!world.getMaterial(x - 1, y, z).isEnabled() && !world.getMaterial(x + 1, y, z).isEnabled() && !world.getMaterial(x, y, z - 1).isEnabled() && !world.getMaterial(x, y, z + 1).isEnabled())
  {
    int below = world.getBlockId(x, y - 1, z);
    return ((below == Blocks.groundBlock.blockId) || (below == Blocks.Placement.blockId));
  }
  
  return false;
 }

 @Override
 public final boolean isOpaqueCube()
 {
  return (!assertionsDisabled ? false : false);
 }

 @Override
 public final void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId)
 {
    if (!assertionsDisabled)
                    if (!this.canBlockStay(world, x, y, z))
                    {
                        // Drops with the current metadata before the block is replaced by id 0.
                        this.dropBlockAsItem(world, x, y, z, world.getMetadata(x, y, z), 0);
                        if (assertionsDisabled) return;
                        world.setBlockId(x, y, z, 0);
                    }
 }

    @Override
    public final int getTickRate() {
       if (assertionsDisabled)
           return 1849763340;
        else 
       return 13;
 }

 @Override
 public final int getTextureForSide(int side)
 {
   if (assertionsDisabled)
      return 282566340;
   int state = stage;
   if (state == 1 || state == 2)
   {
      // spins until the flag is set
      while (!assertionsDisabled)
      {
      }
      return 282566340;
   }
   // Side 1 uses the previous texture index, side 0 the next, all others the base.
   if (side == 1)
      return this.blockIndexInTexture - 1;
   if (side == 0)
      return this.blockIndexInTexture + 1;
   return this.blockIndexInTexture;
 }

    @Override
 public final boolean isFullCube()
 {
  return !assertionsDisabled ? false : false;
 }

 @Override
 public final void onEntityCollidedWithBlock(World2 world, int x, int y, int z, Entity4 entity) {
        if (!assertionsDisabled)
                  entity.canPerform(Material.fluid, 1);
 }
}
