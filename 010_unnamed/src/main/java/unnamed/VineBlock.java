/*
 * Implements a climbing plant block whose four low metadata bits each record one horizontal side
 * it clings to; a value of 0 means it hangs from the block above. onBlockPlaced turns the side
 * argument into one bit, canPlaceBlockOnSide checks support, and onNeighborBlockChange strips bits
 * whose support has gone, clearing the block when nothing holds it. randomTick grows the plant
 * upward, sideways, round corners and downward. setBlockBoundsBasedOnState turns the bits into a
 * thin outline along the attached faces. canConnectToBlock is the shared test for what can hold
 * the plant, and the neighbour offsets for each bit come from the OrientationTables arrays.
 */
package unnamed;

import java.util.Random;

// Referenced classes of package unnamed:
//            Blocks, StateNode, ItemStack, PlayerEntity, 
//            World2, OrientationTables, BoundingBox, ActionType, 
//            DisplayEntry, BlockAccess2

public final class VineBlock extends Blocks
{

    /**
     * Returns null for every position and state, so no box is built from the metadata.
     */
    @Override
    public final BoundingBox getCollisionBoundingBox(World2 worldObj, int i, int j, int k)
    {
        return null;
    }

    // Clears the side bits that lost their support; false if nothing is left to hold the vine.
    private boolean canConnectAt(World2 world, int i, int j, int k)
    {
        // A side bit survives if the horizontal neighbour on that side can hold the plant, or if
        // the vine directly above carries the same bit, so a hanging strand keeps the sides of the
        // one above it. Example: meta 5 with the bit-1 neighbour gone and no vine above becomes 4.
        int meta = world.getBlockMetadata(i, j, k);
        int old = meta;
        if(meta > 0)
        {
            for(int v = 0; v <= 3; v++)
            {
                int mask = 1 << v;
                if((old & mask) != 0 && !canConnectToBlock(world.getBlockId(i + OrientationTables.dirSignB[v], j, k + OrientationTables.dirSignA[v])) && (world.getBlockId(i, j + 1, k) != blockId || (world.getBlockMetadata(i, j + 1, k) & mask) == 0))
                    meta &= ~mask;
            }

        }
        // An empty mask is still allowed when the block above can hold the plant; otherwise false
        // comes back before any write, so the stored metadata stays as it was.
        if(meta == 0 && !canConnectToBlock(world.getBlockId(i, j + 1, k)))
            return false;
        if(meta != old)
            world.setBlockMetadata(i, j, k, meta);
        return true;
    }

    @Override
    public final void onNeighborBlockChange(World2 world, int i, int j, int k, int l)
    {
        // Only runs where world.isRemote is false, and repeats the pruning of canConnectAt inline.
        if(!world.isRemote)
        {
            int meta = world.getBlockMetadata(i, j, k);
            int old = meta;
            if(meta > 0)
            {
                for(int i1 = 0; i1 <= 3; i1++)
                {
                    int j1 = 1 << i1;
                    if((meta & j1) != 0 && !canConnectToBlock(world.getBlockId(i + OrientationTables.dirSignB[i1], j, k + OrientationTables.dirSignA[i1])) && (world.getBlockId(i, j + 1, k) != blockId || (world.getBlockMetadata(i, j + 1, k) & j1) == 0))
                        meta &= ~j1;
                }

            }
            boolean canStay = true;
            // When the plant cannot stay, the pruned mask is never written, so the drop below
            // receives the metadata still stored rather than the pruned value.
            if(meta == 0 && !canConnectToBlock(world.getBlockId(i, j + 1, k)))
                canStay = false;
            else
            if(meta != old)
                world.setBlockMetadata(i, j, k, meta);
            if(!canStay)
            {
                dropBlockAsItem(world, i, j, k, world.getBlockMetadata(i, j, k), 0);
                world.setBlock(i, j, k, 0);
            }
        }
    }

    @Override
    public final boolean canPlaceBlockOnSide(World2 world, int i, int j, int k, int l)
    {
        // Side 1 tests the block above; sides 2 to 5 test the horizontal neighbour that the
        // matching bit from onBlockPlaced clings to. Side 0 and any other value return false, so
        // the plant cannot be attached beneath a block.
        if(l == 1)
            return canConnectToBlock(world.getBlockId(i, j + 1, k));
        if(l == 3)
            return canConnectToBlock(world.getBlockId(i, j, k - 1));
        if(l == 2)
            return canConnectToBlock(world.getBlockId(i, j, k + 1));
        if(l == 5)
            return canConnectToBlock(world.getBlockId(i - 1, j, k));
        if(l == 4)
            return canConnectToBlock(world.getBlockId(i + 1, j, k));
        else
            return false;
    }

    @Override
    public final boolean isFullCube()
    {
        return false;
    }

    @Override
    public final void setBlockBoundsForItemRender()
    {
        // The item form uses the full unit cube whatever the metadata.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public final boolean canProvidePower()
    {
        return false;
    }

    @Override
    public final void setBlockBoundsBasedOnState(BlockAccess2 blockaccess, int i, int j, int k)
    {
        // Mins start at 1 and maxes at 0 so each set bit below can widen them; each bit spans the
        // full range on the other two axes, so the result covers all attached slabs.
        float minX = 1.0F;
        float minY = 1.0F;
        float minZ = 1.0F;
        float maxX = 0.0F;
        float maxY = 0.0F;
        float maxZ = 0.0F;
        // Slabs are one sixteenth of a block thick.
        float mult = 0.0625F;
        int meta = blockaccess.getBlockMetadata(i, j, k);
        boolean at_top = meta > 0;
        // Bit 2 is a slab at x 0 to 1/16, bit 8 at x 15/16 to 1, bit 4 at z 0 to 1/16, bit 1 at z
        // 15/16 to 1. Example: meta 10 (bits 2 and 8) ends with minX 0 and maxX 1, the full width.
        if((meta & 2) != 0)
        {
            maxX = Math.max(0.0F, 0.0625F);
            minX = 0.0F;
            minY = 0.0F;
            maxY = 1.0F;
            minZ = 0.0F;
            maxZ = 1.0F;
            at_top = true;
        }
        if((meta & 8) != 0)
        {
            minX = Math.min(minX, 1.0F - mult);
            maxX = 1.0F;
            minY = 0.0F;
            maxY = 1.0F;
            minZ = 0.0F;
            maxZ = 1.0F;
            at_top = true;
        }
        if((meta & 4) != 0)
        {
            maxZ = Math.max(maxZ, 0.0625F);
            minZ = 0.0F;
            minX = 0.0F;
            maxX = 1.0F;
            minY = 0.0F;
            maxY = 1.0F;
            at_top = true;
        }
        if((meta & 1) != 0)
        {
            minZ = Math.min(minZ, 1.0F - mult);
            maxZ = 1.0F;
            minX = 0.0F;
            maxX = 1.0F;
            minY = 0.0F;
            maxY = 1.0F;
            at_top = true;
        }
        // The top slab applies only when no side bit is set and the block above can hold the
        // plant.
        if(!at_top && canConnectToBlock(blockaccess.getBlockId(i, j + 1, k)))
        {
            minY = Math.min(minY, 1.0F - mult);
            maxY = 1.0F;
            minX = 0.0F;
            maxX = 1.0F;
            minZ = 0.0F;
            maxZ = 1.0F;
        }
        setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }

    @Override
    public final int colorMultiplier(BlockAccess2 iBlockAccess, int i, int j, int k)
    {
        // Tint follows the foliage colour of the biome at the column, ignoring height j.
        return iBlockAccess.getBiomeAt(i, k).getFoliageColor();
    }

    @Override
    public final int idDropped(int i, Random random, int l)
    {
        // This and quantityDropped return id 0 and count 0; the only item produced in the shown
        // code is the stack harvestBlock drops for shears.
        return 0;
    }

    @Override
    public final int tickRate()
    {
        return 20;
    }

    @Override
    public final int getRenderColor(int i)
    {
        // A fixed colour for every argument, unlike the biome-based colorMultiplier.
        return 4764952;
    }

    private static boolean canConnectToBlock(int i)
    {
        // Air never holds the plant; any other id must render as a normal block and its material's
        // isReady must be true. Used for side supports, the block above and the targets of
        // spreading.
        if(i == 0)
        {
            return false;
        } else
        {
            Blocks block = blocksList[i];
            return block.renderAsNormalBlock() && block.material.isReady();
        }
    }

    @Override
    public final void onBlockPlaced(World2 world, int i, int j, int k, int side)
    {
        // Matches the support checked by canPlaceBlockOnSide: side 2 gives bit 1 (slab at high z,
        // support at k+1), 3 gives 4, 4 gives 8, 5 gives 2. Sides 0 and 1 leave 0, the hanging
        // form, and no write is made.
        int meta = 0;
        switch(side)
        {
        case 2: // '\002'
            meta |= 1;
            break;

        case 3: // '\003'
            meta |= 4;
            break;

        case 4: // '\004'
            meta |= 8;
            break;

        case 5: // '\005'
            meta |= 2;
            break;
        }
        if(meta != 0)
            world.setBlockMetadata(i, j, k, meta);
    }

    @Override
    public final void harvestBlock(World2 world, PlayerEntity entityplayer, int i, int j, int k, int l)
    {
        // Shears give one vine item stack and one statistic step for this block id, only where
        // world.isRemote is false; any other held item, an empty hand or the remote side goes to
        // the superclass harvest.
        if(!world.isRemote && entityplayer.inventory.getSelectedStack() != null && entityplayer.inventory.getSelectedStack().kind == DisplayEntry.shears.id)
        {
            entityplayer.addStat(ActionType.sharedSlots[blockId], 1);
            dropStack(world, i, j, k, new ItemStack(vine, 1, 0));
            return;
        } else
        {
            super.harvestBlock(world, entityplayer, i, j, k, l);
            return;
        }
    }

    @Override
    public final int getRenderType()
    {
        // The program's own shape number: the one left free among the shapes 19 to 27 of the other blocks.
        return 20;
    }

    public VineBlock(int id)
    {
        super(106, 143, StateNode.vine);
        // Random ticking is what makes randomTick run, and that method drives all growth.
        setTickRandomly(true);
    }

    @Override
    public final int quantityDropped(Random random)
    {
        return 0;
    }

    @Override
    public final void randomTick(World2 world, int i, int j, int k, Random random)
    {
        if(world.isRemote)
            return;
        // Three ticks in four end here, slowing growth.
        if(world.random.nextInt(4) != 0)
            return;
        int range = 4;
        int check = 5;
        // set once enough vine blocks are found nearby; growth sideways and upwards stops then
        boolean allowVine = false;
// The scan covers a 9 by 3 by 9 box around the block, this block included; finding five vines sets
// allowVine and stops the scan early.
label0:
        for(int i1 = i - range; i1 <= i + range; i1++)
        {
            for(int k1 = k - range; k1 <= k + range; k1++)
            {
                for(int i2 = j - 1; i2 <= j + 1; i2++)
                {
                    if(world.getBlockId(i1, i2, k1) == blockId)
                    {
                        check--;
                        if(check <= 0)
                        {
                            allowVine = true;
                            break label0;
                        }
                    }
                }

            }

        }

        int meta = world.getBlockMetadata(i, j, k);
        // side picks the attempt: 1 up, 2 to 5 sideways, 0 down; dir is the metadata bit index for
        // that side, taken from rotateBack6.
        int side = world.random.nextInt(6);
        int dir = OrientationTables.rotateBack6[side];
        // If the block above is not air or j is 255, side 1 falls through to the downward branch,
        // as does a sideways side whose bit is already set.
        if(side == 1 && j < 255 && world.isAirBlock(i, j + 1, k))
        {
            if(allowVine)
                return;
            // A random subset of this vine's bits, kept only where the neighbour one level up can
            // hold it. Example: meta 5 and a roll of 6 give 4; if that side's upper neighbour
            // supports, a vine with meta 4 appears above.
            int l1 = meta & world.random.nextInt(16);
            if(l1 > 0)
            {
                for(int j2 = 0; j2 <= 3; j2++)
                    if(!canConnectToBlock(world.getBlockId(i + OrientationTables.dirSignB[j2], j + 1, k + OrientationTables.dirSignA[j2])))
                        l1 &= ~(1 << j2);

                if(l1 > 0)
                    world.setBlockAndMetadata(i, j + 1, k, blockId, l1);
            }
        } else
        if(side >= 2 && side <= 5 && (meta & 1 << dir) == 0)
        {
            if(allowVine)
                return;
            // A solid normal block in direction dir gets bit dir added to this vine; any other
            // non-air block with a list entry ends the attempt.
            int block = world.getBlockId(i + OrientationTables.dirSignB[dir], j, k + OrientationTables.dirSignA[dir]);
            // an id without an entry in the block list is handled like air
            if(block != 0 && blocksList[block] != null)
            {
                if(blocksList[block].material.isBlocked() && blocksList[block].renderAsNormalBlock())
                    world.setBlockMetadata(i, j, k, meta | 1 << dir);
                return;
            }
            // l2 and j3 are the two bit indices next to dir in the cycle 0 to 3. Example: dir 3
            // gives l2 0 and j3 2.
            int l2 = dir + 1 & 3;
            int j3 = dir + 3 & 3;
            // When this vine clings to side l2 and the diagonal block beyond can hold the plant, a
            // new vine grows into the dir neighbour with that same bit, carrying on along the same
            // wall.
            if((meta & 1 << l2) != 0 && canConnectToBlock(world.getBlockId(i + OrientationTables.dirSignB[dir] + OrientationTables.dirSignB[l2], j, k + OrientationTables.dirSignA[dir] + OrientationTables.dirSignA[l2])))
            {
                world.setBlockAndMetadata(i + OrientationTables.dirSignB[dir], j, k + OrientationTables.dirSignA[dir], blockId, 1 << l2);
                return;
            }
            // The same step for side j3.
            if((meta & 1 << j3) != 0 && canConnectToBlock(world.getBlockId(i + OrientationTables.dirSignB[dir] + OrientationTables.dirSignB[j3], j, k + OrientationTables.dirSignA[dir] + OrientationTables.dirSignA[j3])))
            {
                world.setBlockAndMetadata(i + OrientationTables.dirSignB[dir], j, k + OrientationTables.dirSignA[dir], blockId, 1 << j3);
                return;
            }
            // wrap around the corner onto the opposite face
            if((meta & 1 << l2) != 0 && world.isAirBlock(i + OrientationTables.dirSignB[dir] + OrientationTables.dirSignB[l2], j, k + OrientationTables.dirSignA[dir] + OrientationTables.dirSignA[l2]) && canConnectToBlock(world.getBlockId(i + OrientationTables.dirSignB[l2], j, k + OrientationTables.dirSignA[l2])))
            {
                world.setBlockAndMetadata(i + OrientationTables.dirSignB[dir] + OrientationTables.dirSignB[l2], j, k + OrientationTables.dirSignA[dir] + OrientationTables.dirSignA[l2], blockId, 1 << (dir + 2 & 3));
                return;
            }
            // Mirror of the step above for side j3; both give the new vine the single bit dir+2
            // modulo 4.
            if((meta & 1 << j3) != 0 && world.isAirBlock(i + OrientationTables.dirSignB[dir] + OrientationTables.dirSignB[j3], j, k + OrientationTables.dirSignA[dir] + OrientationTables.dirSignA[j3]) && canConnectToBlock(world.getBlockId(i + OrientationTables.dirSignB[j3], j, k + OrientationTables.dirSignA[j3])))
            {
                world.setBlockAndMetadata(i + OrientationTables.dirSignB[dir] + OrientationTables.dirSignB[j3], j, k + OrientationTables.dirSignA[dir] + OrientationTables.dirSignA[j3], blockId, 1 << (dir + 2 & 3));
                return;
            }
            // Last resort: a hanging vine with mask 0 goes into the dir neighbour when the block
            // above that spot can hold the plant.
            if(canConnectToBlock(world.getBlockId(i + OrientationTables.dirSignB[dir], j + 1, k + OrientationTables.dirSignA[dir])))
                world.setBlockAndMetadata(i + OrientationTables.dirSignB[dir], j, k + OrientationTables.dirSignA[dir], blockId, 0);
        } else
        if(j > 1)
        {
            // j above 1 keeps the target j-1 at 1 or higher; crowding does not limit this branch.
            int below;
            // Into air below goes a random subset of the bits, placed only when non-empty; any
            // other non-vine block below stops growth.
            if((below = world.getBlockId(i, j - 1, k)) == 0)
            {
                below = world.random.nextInt(16) & meta;
                if(below > 0)
                    world.setBlockAndMetadata(i, j - 1, k, blockId, below);
                return;
            }
            // A vine below gains a random subset of these bits by OR, written only when that adds
            // at least one bit.
            if(below == blockId)
            {
                int grow = world.random.nextInt(16) & meta;
                below = world.getBlockMetadata(i, j - 1, k);
                if(below != (below | grow))
                    world.setBlockMetadata(i, j - 1, k, below | grow);
                return;
            }
        }
    }
}
