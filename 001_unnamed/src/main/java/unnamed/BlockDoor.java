/*
 * Models a two-block-tall door whose halves are separate positions with the same id, told apart by
 * metadata bit 8, with bit 4 as the open flag and the low bits feeding getDirection. Clicks and
 * power changes all reach the lower half, which flips bit 4 on itself and rewrites the upper half
 * from its own metadata so both stay in step. Bounds and per-side texture indexes are derived from
 * the same bits.
 */
package unnamed;

import java.util.Random;

public final class BlockDoor extends Blocks4
{
  protected BlockDoor(int id, Material2 blockMaterial)
  {
    super(id, blockMaterial);
    // Base texture index; FLAGGED doors use the next index.
    this.damageDropped = 97;
    if(blockMaterial == Material2.FLAGGED)
    {
      ++this.damageDropped;
    }

    this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
  }

  @Override
  public final int getDropMeta(int side, int meta)
  {
    // Top and bottom faces always show the base texture, unmirrored.
    if(side == 0 || side == 1)
    {
      return this.damageDropped;
    } else {
      int direction = getDirection(meta);

      // Example: meta 8 (closed upper half) gives direction 3; side 2 makes the XOR true and
      // returns the base, while side 4 falls through.
      if((direction == 0 || direction == 2) ^ side <= 3)
      {
        return this.damageDropped;
      } else {
        // Precedence makes this (side & 1) ^ direction. Continuing meta 8, side 4: flip = (0 ^ 3)
        // + 1 = 4, bit 4 adds 0, texture = 97 - 16 = 81, and the even flip leaves it unmirrored.
        int flip = (side & 1 ^ direction) + direction / 2;
        int lowerFlag = (meta & 4) / 4;
        int texture;
        flip += lowerFlag;
        // the upper half (meta bit 8) uses the texture one row above
        texture = this.damageDropped - ((meta & 8) << 1);
        // a negative index tells the renderer to mirror the texture
        if((flip & 1) != 0)
        {
          texture = -texture;
        }

        return texture;
      }
    }
  }

  @Override
  public final boolean isOpaqueCube()
  {
    return false;
  }

  @Override
  public final boolean isFullCube()
  {
    return false;
  }

  @Override
  public final int getRenderType()
  {
    return 7;
  }

  @Override
  public final BoundingBox getSelectedBoundingBox(World3 world, int x, int y, int z)
  {
    // Bounds are stored on this block object, not per position, so they are recomputed for this
    // position before the superclass reads them.
    this.setBlockBoundsBasedOnState((WorldAccess)world, x, y, z);
    return super.getSelectedBoundingBox(world, x, y, z);
  }

  @Override
  public final BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z)
  {
    this.setBlockBoundsBasedOnState((WorldAccess)world, x, y, z);
    return super.getCollisionBoundingBox(world, x, y, z);
  }

  @Override
  public final void setBlockBoundsBasedOnState(WorldAccess world, int x, int y, int z)
  {
    // The value read here is used as metadata; direction is masked to 0–3, so exactly one branch
    // below replaces the two-high bounds with a 3/16-thick slab along one side.
    int direction = getDirection(world.getHeightValue(x, y, z));
    BlockDoor door = this;
    this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F);
    if(direction == 0)
    {
      door.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.1875F);
    }

    if(direction == 1)
    {
      door.setBlockBounds(0.8125F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    if(direction == 2)
    {
      door.setBlockBounds(0.0F, 0.0F, 0.8125F, 1.0F, 1.0F, 1.0F);
    }

    if(direction == 3)
    {
      door.setBlockBounds(0.0F, 0.0F, 0.0F, 0.1875F, 1.0F, 1.0F);
    }
  }

  private void setBoundsByDirection(int direction)
  {
    this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F);

    if (direction == 0)
    {
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.1875F);
    }

    if (direction == 1)
    {
      this.setBlockBounds(0.8125F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    if (direction == 2)
    {
      this.setBlockBounds(0.0F, 0.0F, 0.8125F, 1.0F, 1.0F, 1.0F);
    }

    if (direction == 3)
    {
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 0.1875F, 1.0F, 1.0F);
    }
  }

  @Override
  public final void onBlockClicked(World3 world, int x, int y, int z, MoveTableBuilder player)
  {
    this.blockActivated(world, x, y, z, player);
  }

  @Override
  public final boolean blockActivated(World3 world, int x, int y, int z, MoveTableBuilder player)
  {
    // FLAGGED doors consume the click without opening.
    if(this.material == Material2.FLAGGED)
    {
      return true;
    } else {
      int meta;
      // the upper half forwards the click to the lower half
      if(((meta = world.getBlockMetadata(x, y, z)) & 8) != 0)
      {
        // A missing lower half still counts as handled.
        if(world.getBlockId(x, y - 1, z) == this.blockId)
        {
          this.blockActivated(world, x, y - 1, z, player);
        }

        return true;
      } else {
        if(world.getBlockId(x, y + 1, z) == this.blockId)
        {
          // The upper half's metadata is rebuilt from the lower half's: lower meta 1 becomes 5 and
          // the upper becomes 13.
          world.setBlockMetadata(x, y + 1, z, (meta ^ 4) + 8);
        }

        world.setBlockMetadata(x, y, z, meta ^ 4);
        world.markBlocksDirty(x, y - 1, z, x, y, z);
        // Open or close sound is picked at random with equal odds, independent of the new state;
        // pitch runs 0.9 to 1.0.
        if(Math.random() < 0.5)
        {
          world.playSoundEffect(x + 0.5, y + 0.5, z + 0.5, "random.door_open", 1.0F, world.random.nextFloat() * 0.1F + 0.9F);
        } else {
          world.playSoundEffect(x + 0.5, y + 0.5, z + 0.5, "random.door_close", 1.0F, world.random.nextFloat() * 0.1F + 0.9F);
        }

        return true;
      }
    }
  }

  /**
   * Unlike blockActivated, this returns early when the open bit already matches, so repeated power
   * updates do not flip the door back and forth.
   */
  private void setDoorOpen(World3 world, int x, int y, int z, boolean open)
  {
    int meta;
    // walk down to the lower half of the door
    for(; ((meta = world.getBlockMetadata(x, y, z)) & 8) != 0; --y)
    {
      // An upper half with no door below is left untouched.
      if(world.getBlockId(x, y - 1, z) != this.blockId)
      {
        return;
      }
    }

    boolean isOpen;
    if((isOpen = (world.getBlockMetadata(x, y, z) & 4) > 0) == open)
    {
      return;
    }

    if(world.getBlockId(x, y + 1, z) == this.blockId)
    {
      world.setBlockMetadata(x, y + 1, z, (meta ^ 4) + 8);
    }

    world.setBlockMetadata(x, y, z, meta ^ 4);
    world.markBlocksDirty(x, y - 1, z, x, y, z);
    if(Math.random() < 0.5)
    {
      world.playSoundEffect(x + 0.5, y + 0.5, z + 0.5, "random.door_open", 1.0F, world.random.nextFloat() * 0.1F + 0.9F);
    } else {
      world.playSoundEffect(x + 0.5, y + 0.5, z + 0.5, "random.door_close", 1.0F, world.random.nextFloat() * 0.1F + 0.9F);
    }

  }

  @Override
  public final void onBlockEvent(World3 world, int x, int y, int z, int neighborId)
  {
    int meta;
    // Neighbor change on the lower half: it breaks if its upper half is gone, or if isReplaceable
    // is false below, which also removes the upper half.
    if(((meta = world.getBlockMetadata(x, y, z)) & 8) == 0)
    {
      boolean intact = true;
      if(world.getBlockId(x, y + 1, z) != this.blockId)
      {
        world.setBlock(x, y, z, 0);
        intact = false;
      }

      if(!world.isReplaceable(x, y - 1, z))
      {
        world.setBlock(x, y, z, 0);
        intact = false;
        if(world.getBlockId(x, y + 1, z) == this.blockId)
        {
          world.setBlock(x, y + 1, z, 0);
        }
      }

      if(!intact)
      {
        // Only the lower half drops the item.
        this.dropBlockAsItem(world, x, y, z, meta);
      } else if(neighborId > 0 && Blocks4.blocksById[neighborId].canProvidePower())
      {
        // Open while either half is powered, closed otherwise.
        intact = world.isBlockPowered(x, y, z) || world.isBlockPowered(x, y + 1, z);
        this.setDoorOpen(world, x, y, z, intact);
      }
    } else {
      // An orphaned upper half removes itself; power changes are handed to the lower half.
      if(world.getBlockId(x, y - 1, z) != this.blockId)
      {
        world.setBlock(x, y, z, 0);
      }

      if(neighborId > 0 && Blocks4.blocksById[neighborId].canProvidePower())
      {
        this.onBlockEvent(world, x, y - 1, z, neighborId);
      }
    }
  }

  @Override
  public final int idDropped(int meta, Random random)
  {
    // Upper half drops nothing, so one door yields one item.
    if((meta & 8) != 0)
    {
      return 0;
    } else {
      return this.material == Material2.FLAGGED?BlockTypes.STRETCHED.blockId:BlockTypes.QUARTER.blockId;
    }
  }

  @Override
  public final HitResult collisionRayTrace(World3 world, int x, int y, int z, Vec3 start, Vec3 end)
  {
    this.setBlockBoundsBasedOnState((WorldAccess)world, x, y, z);
    return super.collisionRayTrace(world, x, y, z, start, end);
  }

  // facing of the door, rotated by one step while it is closed
  private static int getDirection(int meta)
  {
    // Example: closed meta 0 gives (0 - 1) & 3 = 3; open meta 4 gives 0.
    return (meta & 4) == 0?meta - 1 & 3:meta & 3;
  }

  @Override
  public final boolean canPlaceBlockAt(World3 world, int x, int y, int z)
  {
    // The upper half goes at y + 1, so y 127 and above is refused.
    if(y >= 127)
    {
      return false;
    } else
    {
      boolean canPlace;
      // Also needs the superclass check to pass at both y and y + 1.
      if(world.isReplaceable(x, y - 1, z) && super.canPlaceBlockAt(world, x, y, z) && super.canPlaceBlockAt(world, x, y + 1, z))
      {
        canPlace = true;
      } else
      {
        canPlace = false;
      }

      return canPlace;
    }
  }
}
