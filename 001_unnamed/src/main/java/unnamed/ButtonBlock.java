/*
 * A button-style block that provides power while a pressed bit is set. Its metadata keeps the
 * facing in the low three bits (1 to 4 for side mounts, 5 or 6 for floor mounts) and the pressed
 * flag in bit 8. Placement picks a facing from the clicked side or from the first neighbour
 * passing isReplaceable, and onBlockEvent drops the block once that support fails. Clicking or
 * activating toggles bit 8, plays a click and calls setBlock on the block and on its mounting
 * neighbour; destruction repeats those calls while the block is pressed.
 */
package unnamed;

public final class ButtonBlock extends Blocks4 {

    protected ButtonBlock(int id, int meta) {
        super(69, 96, Material2.SPECIAL_C);
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(World3 world, int i, int j, int k) {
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
    public final int getRenderType() {
        return 12;
    }

    @Override
    public final boolean canPlaceBlockAt(World3 world, int i, int j, int k) {
        // True when any of the four horizontal neighbours or the block below passes isReplaceable;
        // the block above is never checked.
        if(world.isReplaceable(i - 1, j, k))
        {
            return true;
        }
        if(world.isReplaceable(i + 1, j, k))
        {
            return true;
        }
        if(world.isReplaceable(i, j, k - 1))
        {
            return true;
        }
        if(world.isReplaceable(i, j, k + 1))
        {
            return true;
        } else
        {
            return world.isReplaceable(i, j - 1, k);
        }
    }

    @Override
    public final void onBlockPlaced(World3 world, int i, int j, int k, int l)
    {
        // Bit 8 is kept apart and added back, so only the facing changes. Example: metadata 9
        // (pressed, facing 1), side 3 with (i, j, k-1) passing gives 3 + 8 = 11. A side with no
        // match, such as 0, keeps the old facing.
        int i1 = world.getBlockMetadata(i, j, k);
        int j1 = i1 & 8;
        i1 &= 7;
        if(l == 1 && world.isReplaceable(i, j - 1, k))
        {
            // Both floor facings, 5 and 6, are handled alike by the bounds, support and power
            // checks below.
            i1 = 5 + world.random.nextInt(2);
        }
        if(l == 2 && world.isReplaceable(i, j, k + 1))
        {
            i1 = 4;
        }
        if(l == 3 && world.isReplaceable(i, j, k - 1))
        {
            i1 = 3;
        }
        if(l == 4 && world.isReplaceable(i + 1, j, k))
        {
            i1 = 2;
        }
        if(l == 5 && world.isReplaceable(i - 1, j, k))
        {
            i1 = 1;
        }
        world.setBlockMetadata(i, j, k, i1 + j1);
    }

    @Override
    public final void onBlockPlaced(World3 world, int i, int j, int k)
    {
        // Without a clicked side, neighbours are tried in a fixed order and the first match wins;
        // each write drops the pressed bit. If none match, the metadata is left as is and
        // isSupported below drops the block.
        if(world.isReplaceable(i - 1, j, k))
        {
            world.setBlockMetadata(i, j, k, 1);
        } else
        if(world.isReplaceable(i + 1, j, k))
        {
            world.setBlockMetadata(i, j, k, 2);
        } else
        if(world.isReplaceable(i, j, k - 1))
        {
            world.setBlockMetadata(i, j, k, 3);
        } else
        if(world.isReplaceable(i, j, k + 1))
        {
            world.setBlockMetadata(i, j, k, 4);
        } else
        if(world.isReplaceable(i, j - 1, k))
        {
            world.setBlockMetadata(i, j, k, 5 + world.random.nextInt(2));
        }
        // The result is ignored; the call is made for its side effect of dropping the block when
        // canPlaceBlockAt fails.
        isSupported(world, i, j, k);
    }

    @Override
    public final void onBlockEvent(World3 world, int i, int j, int k, int i1)
    {
        // The block is dropped when the neighbour its facing points to fails isReplaceable, even
        // if another neighbour still passes.
        if(isSupported(world, i, j, k))
        {
            int l = world.getBlockMetadata(i, j, k) & 7;
            boolean flag = false;
            if(!world.isReplaceable(i - 1, j, k) && l == 1)
            {
                flag = true;
            }
            if(!world.isReplaceable(i + 1, j, k) && l == 2)
            {
                flag = true;
            }
            if(!world.isReplaceable(i, j, k - 1) && l == 3)
            {
                flag = true;
            }
            if(!world.isReplaceable(i, j, k + 1) && l == 4)
            {
                flag = true;
            }
            if(!world.isReplaceable(i, j - 1, k) && (l == 5 || l == 6))
            {
                flag = true;
            }
            if(flag)
            {
                // The item drop reads the current metadata, so it must come before the metadata is
                // set to 0.
                dropBlockAsItem(world, i, j, k, world.getBlockMetadata(i, j, k));
                world.setBlockMetadata(i, j, k, 0);
            }
        }
    }

    /**
     * Has a side effect: when canPlaceBlockAt fails it drops the block and sets its metadata to 0
     * before returning false.
     */
    private boolean isSupported(World3 world, int i, int j, int k)
    {
        if(!canPlaceBlockAt(world, i, j, k))
        {
            dropBlockAsItem(world, i, j, k, world.getBlockMetadata(i, j, k));
            world.setBlockMetadata(i, j, k, 0);
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    public final void setBlockBoundsBasedOnState(WorldAccess iblockaccess, int i, int j, int k) {
        // The facing comes from getHeightValue masked to three bits. Facings 1 to 4 get a
        // side-mounted box 0.375 deep, 0.6 tall and 0.375 wide against the matching face; any
        // other value gets a 0.5-square floor box 0.6 tall.
        int l = iblockaccess.getHeightValue(i, j, k) & 7;
        if(l == 1)
        {
            setBlockBounds(0.0F, 0.2F, 0.3125F, 0.375F, 0.8F, 0.6875F);
        } else
        if(l == 2)
        {
            setBlockBounds(0.625F, 0.2F, 0.3125F, 1.0F, 0.8F, 0.6875F);
        } else
        if(l == 3)
        {
            setBlockBounds(0.3125F, 0.2F, 0.0F, 0.6875F, 0.8F, 0.375F);
        } else
        if(l == 4)
        {
            setBlockBounds(0.3125F, 0.2F, 0.625F, 0.6875F, 0.8F, 1.0F);
        } else
        {
            setBlockBounds(0.25F, 0.0F, 0.25F, 0.75F, 0.6F, 0.75F);
        }
    }

    @Override
    public final void onBlockClicked(World3 world, int i, int j, int k, MoveTableBuilder entityplayer)
    {
        // A click goes through the same toggle as activation.
        blockActivated(world, i, j, k, entityplayer);
    }

    @Override
    public final boolean blockActivated(World3 world, int i, int j, int k, MoveTableBuilder entityplayer) {
        // low 3 bits hold the facing, bit 8 the pressed state
        int l = world.getBlockMetadata(i, j, k);
        int i1 = l & 7;
        // Flips the pressed bit: an unpressed button gets 8, a pressed one gets 0. Example:
        // metadata 3 becomes 3 + 8 = 11, and 11 becomes 3 + 0 = 3.
        int j1 = 8 - (l & 8);
        world.setBlockMetadata(i, j, k, i1 + j1);
        world.markBlocksDirty(i, j, k, i, j, k);
        // Pitch is 0.6 when being pressed (j1 is 8) and 0.5 when being released.
        world.playSoundEffect((double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, "random.click", 0.3F, j1 <= 0 ? 0.5F : 0.6F);
        world.setBlock(i, j, k, blockId);
        // The neighbour chosen matches the one onBlockEvent checks for each facing; facings 0, 5,
        // 6 and 7 use the block below.
        if(i1 == 1)
        {
            world.setBlock(i - 1, j, k, blockId);
        } else
        if(i1 == 2)
        {
            world.setBlock(i + 1, j, k, blockId);
        } else
        if(i1 == 3)
        {
            world.setBlock(i, j, k - 1, blockId);
        } else
        if(i1 == 4)
        {
            world.setBlock(i, j, k + 1, blockId);
        } else
        {
            world.setBlock(i, j - 1, k, blockId);
        }
        // Activation always reports that it was handled.
        return true;
    }

    @Override
    public final void onBlockDestroyed(World3 world, int i, int j, int k) {
        int l = world.getBlockMetadata(i, j, k);
        // Only a pressed button repeats the activation's setBlock calls on itself and its mounting
        // neighbour before the superclass runs.
        if((l & 8) > 0)
        {
            world.setBlock(i, j, k, blockId);
            int i1 = l & 7;
            if(i1 == 1)
            {
                world.setBlock(i - 1, j, k, blockId);
            } else
            if(i1 == 2)
            {
                world.setBlock(i + 1, j, k, blockId);
            } else
            if(i1 == 3)
            {
                world.setBlock(i, j, k - 1, blockId);
            } else
            if(i1 == 4)
            {
                world.setBlock(i, j, k + 1, blockId);
            } else
            {
                world.setBlock(i, j - 1, k, blockId);
            }
        }
        super.onBlockDestroyed(world, i, j, k);
    }

    @Override
    public final boolean isPoweringTo(WorldAccess iblockaccess, int i, int j, int k, int l) {
        // Power in every direction whenever bit 8 is set, whatever the facing or side.
        return (iblockaccess.getHeightValue(i, j, k) & 8) > 0;
    }

    @Override
    public final boolean isIndirectlyPoweringTo(World3 world, int i, int j, int k, int l) {
        int i1 = world.getBlockMetadata(i, j, k);
        // Strong power goes through the single side matching the facing; both floor facings (5
        // and 6) power the block below.
        if((i1 & 8) == 0)
        {
            return false;
        }
        i1 &= 7;
        // Facings pair with sides as in placement: 4 with side 2, 3 with 3, 2 with 4, 1 with 5,
        // and the floor facings with side 1.
        if((i1 == 5 || i1 == 6) && l == 1)
        {
            return true;
        }
        if(i1 == 4 && l == 2)
        {
            return true;
        }
        if(i1 == 3 && l == 3)
        {
            return true;
        }
        if(i1 == 2 && l == 4)
        {
            return true;
        }
        return i1 == 1 && l == 5;
    }

    @Override
    public final boolean canProvidePower() {
        return true;
    }
}
