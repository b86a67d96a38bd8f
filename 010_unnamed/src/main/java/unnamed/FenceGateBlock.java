/*
 * A fence gate keeps its state in block metadata: bits 0–1 hold the facing (0–3) and bit 2 (value
 * 4) is the open flag. Placement stores only the facing, so a new gate starts closed. A click or a
 * redstone change flips bit 2. Collision, pass-through and bounds all read the same metadata, so
 * an open gate has no collision box.
 */
package unnamed;

/**
 * Implements a functional fence gate block.
 *
 */
public final class FenceGateBlock extends Blocks
{
   /**
    * The block ID and sprite index are fixed; both arguments are ignored.
    *
    * @param id The block ID.
    * @param portSpriteIndex The block sprite index.
    */
   public FenceGateBlock(final int id, final int portSpriteIndex)
   {
      super(107, 4, StateNode.sideNode);
   }

   @Override
   public final BoundingBox getCollisionBoundingBox(final World2 world, final int x, final int y, final int z)
   {
      final int metadata = world.getBlockMetadata(x, y, z);

      if (isOpen(metadata))
         return null;
      
      // The open case has already returned, so this is a closed gate facing 0 or 2. It is a thin
      // slab across z from 0.375 to 0.625, and it is 1.5 high so it cannot be jumped over.
      if (metadata == 2 || metadata == 0)
         return BoundingBox.getBoundingBox(x, y, z + 0.375F, x + 1, y + 1.5F, z + 0.625F);

      return BoundingBox.getBoundingBox(x + 0.375F, y, z, x + 0.625F, y + 1.5F, z + 1);
   }

   @Override
   public final boolean isOpaqueCube()
   {
      return false;
   }

   @Override
   public final void setBlockBoundsBasedOnState(final BlockAccess2 blockAccess, final int i, final int j, final int k)
   {
      final int l = blockAccess.getBlockMetadata(i, j, k);

      // Only the facing bits are masked here, so the render bounds stay the same whether the gate
      // is open or closed.
      if ((l & 3) == 2 || (l & 3) == 0)
      {
         setBlockBounds(0.0F, 0.0F, 0.375F, 1.0F, 1.0F, 0.625F);
      }
      else
      {
         setBlockBounds(0.375F, 0.0F, 0.0F, 0.625F, 1.0F, 1.0F);
      }
   }

   @Override
   public final boolean renderAsNormalBlock()
   {
      return false;
   }

   @Override
   public final int getRenderType()
   {
      return 21;
   }

   @Override
   public final boolean canPlaceBlockAt(final World2 world, final int i, final int j, final int k)
   {
      return (Blocks.isSolidBlockId(world.getBlock(i, j - 1, k))) ? super.canPlaceBlockAt(world, i, j, k) : false;
   }

   @Override
   public final boolean onBlockActivated(final World2 world, final int i, final int j, final int k, final PlayerEntity entityplayer)
   {

      int l = world.getBlockMetadata(i, j, k);

      if (isOpen(l))
      {
         // -5 is ~4, so this clears only the open bit. For example, 6 becomes 2.
         world.setBlockMetadata(i, j, k, l & -5);
      }
      else
      {
         // This maps yaw to a quadrant. A yaw of 90 gives 1 + 0.5, which floors to 1. A yaw of -90
         // gives floor(-0.5) = -1, and & 3 turns that into 3.
         final int i1 = (MathUtil3.floorDoubleToInt((double) ((entityplayer.rotationYaw * 4F) / 360F) + 0.5) & 3) % 4;
         final int j1 = l & 3;

         // If the gate faces opposite the player, it is re-faced to the player's direction so it
         // swings away from them. For example, stored facing 3 with player quadrant 1 gives (1 +
         // 2) % 4 = 3, so l becomes 1.
         if (j1 == (i1 + 2) % 4)
         {
            l = i1;
         }

         world.setBlockMetadata(i, j, k, l | 4);
      }

      world.playAuxEffect(entityplayer, 1003, i, j, k, 0);

      return true;
   }

   @Override
   public final void onNeighborBlockChange(final World2 world, final int i, final int j, final int k, final int l)
   {
      // Only the non-remote side changes metadata in response to neighbours.
      if (world.isRemote)
      {
         return;
      }

      final int i1 = world.getBlockMetadata(i, j, k);
      final boolean flag = world.isBlockPowered(i, j, k);

      // The l > 0 check guards the blocksList index. The block reacts when powered, when the
      // neighbour provides power, or when the neighbour id is 0. The metadata is written only if
      // it disagrees with the power state.
      if (flag || l > 0 && Blocks.blocksList[l].providesPower() || l == 0)
      {
         if (flag && !isOpen(i1))
         {
            world.setBlockMetadata(i, j, k, i1 | 4);
            world.playAuxEffect(null, 1003, i, j, k, 0);
         }
         else if (!flag && isOpen(i1))
         {
            world.setBlockMetadata(i, j, k, i1 & -5);
            world.playAuxEffect(null, 1003, i, j, k, 0);
         }
      }
   }

   @Override
   public final boolean canPassThrough(final BlockAccess2 blockAccess, final int i, final int j, final int k)
   {
      return isOpen(blockAccess.getBlockMetadata(i, j, k));
   }

   @Override
   public final void onBlockPlacedBy(final World2 world, final int i, final int j, final int k, final LivingEntity3 entityLiving)
   {
      final int l = (MathUtil3.floorDoubleToInt((double) ((entityLiving.rotationYaw * 4F) / 360F) + 0.5) & 3) % 4;
      // Only the facing is stored, with bit 2 clear, so the gate is closed.
      world.setBlockMetadata(i, j, k, l);
   }

   public static boolean isOpen(final int i)
   {
      // Bit 2 is the open flag. For example, metadata 5 is open with facing 1.
      return (i & 4) != 0;
   }
}
