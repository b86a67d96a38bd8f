/*
 * Models a flat, power-carrying wire block on a block grid. Each wire stores a power level from 0
 * to 15 in its metadata, recomputes it from neighbouring wires or from direct power, and tells
 * nearby blocks when that level changes. Placement, removal and neighbour changes all go through
 * refreshPower, which runs the recursive calculatePower and then drains the shared updateQueue of
 * positions to notify. The canProvidePower field is shared state: calculatePower switches it off
 * while it asks the world whether this wire is powered, and the power-query methods read it.
 * isPoweringTo decides which sides the wire feeds, based on which neighbours it connects to,
 * including wires one step up or down.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public final class RedstoneWire3 extends Blocks
{

    public RedstoneWire3(int i, int j)
    {
        super(55, 164, StateNode.shellNode);
        // The bounds are one sixteenth of a block high, the same height randomDisplayTick uses for
        // its particles.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
    }

    @Override
    public final boolean providesPower()
    {
        // This is false only during the isBlockIndirectlyPowered query in calculatePower, so the
        // wire does not read its own output back as input.
        return canProvidePower;
    }

    @Override
    public final int getRenderType()
    {
        return 5;
    }

    @Override
    public final int getTextureForSideAndMeta(int i, int j)
    {
        return textureIndex;
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(World2 world, int i, int j, int k)
    {
        return null;
    }

    @Override
    public final int getColorMultiplier(BlockAccess2 blockaccess2, int i, int j, int k)
    {
        return 8388608;
    }

    @Override
    public final int idDropped(int i, Random random, int j)
    {
        return DisplayEntry.redstone.id;
    }

    @Override
    public final boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public final boolean renderAsNormalBlock()
    {
        return false;
    }

    @Override
    public final boolean isPoweringTo(BlockAccess2 blockaccess2, int i, int j, int k, int l)
    {
        if(!canProvidePower)
        {
            return false;
        }
        // A metadata level of 0 means the wire is unpowered, so it feeds no side at all.
        if(blockaccess2.getBlockMetadata(i, j, k) == 0)
        {
            return false;
        }
        // Side value 1 is always fed by a powered wire; the checks below only concern sides 2 to
        // 5.
        if(l == 1)
        {
            return true;
        }
        // flag, flag1, flag2 and flag3 record links toward -x, +x, -z and +z. A link is either a
        // connectable block beside the wire, matched against the given direction code, or a wire
        // one block lower when the side block is not solid. Passing -1 makes canConnectWire reject
        // plain power sources.
        boolean flag = isConnectedTo(blockaccess2, i - 1, j, k, 1) || !blockaccess2.isSolid(i - 1, j, k) && isConnectedTo(blockaccess2, i - 1, j - 1, k, -1);
        boolean flag1 = isConnectedTo(blockaccess2, i + 1, j, k, 3) || !blockaccess2.isSolid(i + 1, j, k) && isConnectedTo(blockaccess2, i + 1, j - 1, k, -1);
        boolean flag2 = isConnectedTo(blockaccess2, i, j, k - 1, 2) || !blockaccess2.isSolid(i, j, k - 1) && isConnectedTo(blockaccess2, i, j - 1, k - 1, -1);
        boolean flag3 = isConnectedTo(blockaccess2, i, j, k + 1, 0) || !blockaccess2.isSolid(i, j, k + 1) && isConnectedTo(blockaccess2, i, j - 1, k + 1, -1);
        // When nothing solid sits above, a wire standing on top of a solid side block also counts
        // as a link in that direction.
        if(!blockaccess2.isSolid(i, j + 1, k))
        {
            if(blockaccess2.isSolid(i - 1, j, k) && isConnectedTo(blockaccess2, i - 1, j + 1, k, -1))
            {
                flag = true;
            }
            if(blockaccess2.isSolid(i + 1, j, k) && isConnectedTo(blockaccess2, i + 1, j + 1, k, -1))
            {
                flag1 = true;
            }
            if(blockaccess2.isSolid(i, j, k - 1) && isConnectedTo(blockaccess2, i, j + 1, k - 1, -1))
            {
                flag2 = true;
            }
            if(blockaccess2.isSolid(i, j, k + 1) && isConnectedTo(blockaccess2, i, j + 1, k + 1, -1))
            {
                flag3 = true;
            }
        }
        // A wire with no links feeds every side from 2 to 5.
        if(!flag2 && !flag1 && !flag && !flag3 && l >= 2 && l <= 5)
        {
            return true;
        }
        // Otherwise a side is fed only when the wire runs straight along that axis. For example, a
        // wire linked only toward -x gives flag true, so side 4 is fed; side 5 is not, because it
        // needs flag1.
        if(l == 2 && flag2 && !flag && !flag1)
        {
            return true;
        }
        if(l == 3 && flag3 && !flag && !flag1)
        {
            return true;
        }
        if(l == 4 && flag && !flag2 && !flag3)
        {
            return true;
        }
        return l == 5 && flag1 && !flag2 && !flag3;
    }

    @Override
    public final boolean isIndirectlyPoweringTo(World2 world, int i, int j, int k, int l)
    {
        // Returns false during calculatePower's self-query and otherwise gives the same answer as
        // isPoweringTo.
        return !canProvidePower ? false : isPoweringTo((BlockAccess2)world, i, j, k, l);
    }

    private void refreshPower(World2 world, int i, int j, int k)
    {
        // The wire's own position is passed as the origin, so none of the first pass's neighbours
        // matches it and none is skipped.
        calculatePower(world, i, j, k, i, j, k);
        // The set is copied and then cleared before notifying, so nested refreshes started by
        // these notifications can add to it and clear it without altering the list being iterated.
        java.util.ArrayList arraylist = new ArrayList(updateQueue);
        updateQueue.clear();
        for(int l = 0; l < arraylist.size(); l++)
        {
            GridCoordinate2 coordinate = (GridCoordinate2)arraylist.get(l);
            world.notifyNeighbors(coordinate.row, coordinate.column, coordinate.level, blockId);
        }
    }

    // (l, i1, j1) is the wire position the update came from; it is skipped when reading neighbour power
    private void calculatePower(World2 world, int i, int j, int k, int l, int i1, int j1)
    {
        int k1 = world.getBlockMetadata(i, j, k);
        int l1 = 0;
        // Output is switched off only for this query, so that power this wire sends to neighbours
        // does not come back as direct power.
        canProvidePower = false;
        boolean flag = world.isBlockIndirectlyPowered(i, j, k);
        canProvidePower = true;
        if(!flag)
        {
            // i2 from 0 to 3 selects the -x, +x, -z and +z neighbour in turn.
            for(int i2 = 0; i2 < 4; i2++)
            {
                int k2 = i;
                int l2 = k;
                if(i2 == 0)
                {
                    k2--;
                }
                if(i2 == 1)
                {
                    k2++;
                }
                if(i2 == 2)
                {
                    l2--;
                }
                if(i2 == 3)
                {
                    l2++;
                }
                // The wire that started this update is skipped, so power is not read back from the
                // wire that just changed this one.
                if(k2 != l || j != i1 || l2 != j1)
                {
                    l1 = maxWirePower(world, k2, j, l2, l1);
                }
                // Beside a solid block, with open space above this wire, the wire on top of that
                // block is read; beside a non-solid block, the wire one step down is read instead.
                if(world.isSolidBlock(k2, j, l2) && !world.isSolidBlock(i, j + 1, k))
                {
                    if(k2 != l || j + 1 != i1 || l2 != j1)
                    {
                        l1 = maxWirePower(world, k2, j + 1, l2, l1);
                    }
                }
                else if(!world.isSolidBlock(k2, j, l2))
                {
                    if(k2 != l || j - 1 != i1 || l2 != j1)
                    {
                        l1 = maxWirePower(world, k2, j - 1, l2, l1);
                    }
                }
            }

            // Each wire step loses one level. Neighbour wires at 15 and 9 give 14 here; with no
            // neighbouring wire the level stays 0.
            if(l1 > 0)
            {
                l1--;
            }
            else
            {
                l1 = 0;
            }
        }
        else
        {
            // Direct power sets the maximum level regardless of the neighbouring wires.
            l1 = 15;
        }
        if(k1 != l1)
        {
            // editingBlocks is raised only around the metadata write and is cleared before the
            // recursive neighbour updates.
            world.editingBlocks = true;
            world.setBlockMetadata(i, j, k, l1);
            world.markBlockRangeForUpdate(i, j, k, i, j, k);
            world.editingBlocks = false;
            for(int i3 = 0; i3 < 4; i3++)
            {
                int j3 = i;
                int k3 = k;
                // The vertical position starts one level below and rises to one above when the
                // side block is solid, mirroring the step-up and step-down rule used when reading
                // power.
                int l3 = j - 1;
                if(i3 == 0)
                {
                    j3--;
                }
                if(i3 == 1)
                {
                    j3++;
                }
                if(i3 == 2)
                {
                    k3--;
                }
                if(i3 == 3)
                {
                    k3++;
                }
                if(world.isSolidBlock(j3, j, k3))
                {
                    l3 += 2;
                }
                // Because -1 is passed, a result of 0 or more means a wire is present at that
                // position, even an unpowered one.
                int i4 = maxWirePower(world, j3, j, k3, -1);
                // The expected neighbour level is this wire's level minus one, with a floor of 0.
                // It is re-read on each pass because the recursive calls can change this wire. For
                // example, this wire at 8 and a neighbour at 5 gives an expected 7, a mismatch, so
                // the neighbour is recomputed with this wire as its origin.
                int j4 = world.getBlockMetadata(i, j, k);
                if(j4 > 0)
                {
                    j4--;
                }
                if(i4 >= 0 && i4 != j4)
                {
                    calculatePower(world, j3, j, k3, i, j, k);
                }
                int k4 = maxWirePower(world, j3, l3, k3, -1);
                // l1 is reused here, so the check after the loop compares against this wire's
                // current level minus one rather than the level computed above.
                if((l1 = world.getBlockMetadata(i, j, k)) > 0)
                {
                    l1--;
                }
                if(k4 >= 0 && k4 != l1)
                {
                    calculatePower(world, j3, l3, k3, i, j, k);
                }
            }

            // This wire and its six neighbours are queued when the old level is below the reduced
            // value, or when that value is 0. For example, going from 3 to 10 leaves 9, so the
            // positions are queued; going from 10 to 3 leaves 2, so they are not; going from 1 to
            // 0 is queued.
            if(k1 < l1 || l1 == 0)
            {
                updateQueue.add(new GridCoordinate2(i, j, k));
                updateQueue.add(new GridCoordinate2(i - 1, j, k));
                updateQueue.add(new GridCoordinate2(i + 1, j, k));
                updateQueue.add(new GridCoordinate2(i, j - 1, k));
                updateQueue.add(new GridCoordinate2(i, j + 1, k));
                updateQueue.add(new GridCoordinate2(i, j, k - 1));
                updateQueue.add(new GridCoordinate2(i, j, k + 1));
            }
        }
    }

    /**
     * Returns the larger of l and the level of a wire at this position, or l unchanged when
     * another block is there.
     */
    private int maxWirePower(World2 world, int i, int j, int k, int l)
    {
        if(world.getBlockId(i, j, k) != blockId)
        {
            return l;
        }
        int i1 = world.getBlockMetadata(i, j, k);
        if(i1 > l)
        {
            return i1;
        }
        return l;
    }

    /**
     * Notifies a wire's own position and its six neighbours, and does nothing if the position does
     * not hold a wire.
     */
    private void notifyAroundWire(World2 world, int i, int j, int k)
    {
        if(world.getBlockId(i, j, k) != blockId)
        {
            return;
        }
        world.notifyNeighbors(i, j, k, blockId);
        world.notifyNeighbors(i - 1, j, k, blockId);
        world.notifyNeighbors(i + 1, j, k, blockId);
        world.notifyNeighbors(i, j, k - 1, blockId);
        world.notifyNeighbors(i, j, k + 1, blockId);
        world.notifyNeighbors(i, j - 1, k, blockId);
        world.notifyNeighbors(i, j + 1, k, blockId);
    }

    @Override()
    public final void onNeighborBlockChange(World2 world, int i, int j, int k, int l)
    {
        // Power is computed only when world.isRemote is not set.
        if(world.isRemote)
        {
            return;
        }
        int i1 = world.getBlockMetadata(i, j, k);
        if(canPlaceAt(world, i, j, k))
        {
            refreshPower(world, i, j, k);
        }
        else
        {
            // A wire that can no longer stay is dropped with its current level as metadata and
            // replaced by block id 0.
            dropBlockAsItem(world, i, j, k, i1, 0);
            world.setBlockAndNotify(i, j, k, 0);
        }
        super.onNeighborBlockChange(world, i, j, k, l);
    }

    @Override
    public final void onBlockAdded(World2 world, int i, int j, int k)
    {
        super.onBlockAdded(world, i, j, k);
        if(world.isRemote)
        {
            return;
        }
        // The neighbours are notified first, then power is computed, then nearby and stepped wires
        // are notified so that they take the new wire into account.
        world.notifyNeighbors(i, j + 1, k, blockId);
        world.notifyNeighbors(i, j - 1, k, blockId);
        world.notifyNeighbors(i + 1, j, k, blockId);
        world.notifyNeighbors(i - 1, j, k, blockId);
        world.notifyNeighbors(i, j, k + 1, blockId);
        world.notifyNeighbors(i, j, k - 1, blockId);
        refreshPower(world, i, j, k);
        notifyAroundWire(world, i - 1, j, k);
        notifyAroundWire(world, i + 1, j, k);
        notifyAroundWire(world, i, j, k - 1);
        notifyAroundWire(world, i, j, k + 1);
        notifyDiagonalWires(world, i, j, k);
    }

    @Override
    public final void onBlockRemoved(World2 world, int i, int j, int k)
    {
        super.onBlockRemoved(world, i, j, k);
        if(world.isRemote)
        {
            return;
        }
        // Power is recomputed at the vacated position, then the vertical neighbours and the nearby
        // wires, including stepped ones, are notified so they re-evaluate without this wire.
        refreshPower(world, i, j, k);
        world.notifyNeighbors(i, j + 1, k, blockId);
        world.notifyNeighbors(i, j - 1, k, blockId);
        notifyAroundWire(world, i - 1, j, k);
        notifyAroundWire(world, i + 1, j, k);
        notifyAroundWire(world, i, j, k - 1);
        notifyAroundWire(world, i, j, k + 1);
        notifyDiagonalWires(world, i, j, k);
    }

    // Wires one step up (beside a solid block) or one step down (beside an open space)
    private void notifyDiagonalWires(World2 world, int i, int j, int k)
    {
        if(world.isSolidBlock(i - 1, j, k))
        {
            notifyAroundWire(world, i - 1, j + 1, k);
        }
        else
        {
            notifyAroundWire(world, i - 1, j - 1, k);
        }
        if(world.isSolidBlock(i + 1, j, k))
        {
            notifyAroundWire(world, i + 1, j + 1, k);
        }
        else
        {
            notifyAroundWire(world, i + 1, j - 1, k);
        }
        if(world.isSolidBlock(i, j, k - 1))
        {
            notifyAroundWire(world, i, j + 1, k - 1);
        }
        else
        {
            notifyAroundWire(world, i, j - 1, k - 1);
        }
        if(world.isSolidBlock(i, j, k + 1))
        {
            notifyAroundWire(world, i, j + 1, k + 1);
        }
        else
        {
            notifyAroundWire(world, i, j - 1, k + 1);
        }
    }

    /**
     * Wires always connect and id 0 never does. Repeaters, lit or not, connect only when l equals
     * their facing in the low two bits or turnRight of it. Any other block connects if it provides
     * power, unless l is -1.
     */
    public static boolean canConnectWire(BlockAccess2 blockaccess2, int i, int j, int k, int l)
    {
        int i1 = blockaccess2.getBlockId(i, j, k);
        if(i1 == Blocks.redstoneWire.blockId)
        {
            return true;
        }
        if(i1 == 0)
        {
            return false;
        }
        if(i1 == Blocks.repeater.blockId || i1 == Blocks.litRepeater.blockId)
        {
            int j1 = blockaccess2.getBlockMetadata(i, j, k);
            return l == (j1 & 3) || l == OrientationTables.turnRight[j1 & 3];
        }
        return blocksList[i1].providesPower() && l != -1;
    }

    /**
     * Extends canConnectWire by also accepting a lit repeater whose facing equals l exactly.
     */
    private static boolean isConnectedTo(BlockAccess2 blockaccess2, int i, int j, int k, int l)
    {
        if(canConnectWire(blockaccess2, i, j, k, l))
        {
            return true;
        }
        int i1 = blockaccess2.getBlockId(i, j, k);
        if(i1 != Blocks.litRepeater.blockId)
        {
            return false;
        }
        int j1 = blockaccess2.getBlockMetadata(i, j, k);
        return l == (j1 & 3);
    }

    @Override
    public final boolean canPlaceBlockAt(World2 world, int i, int j, int k)
    {
        // The wire needs a solid block beneath it or the dedicated wireSupportBlock.
        return world.isSolidBlock(i, j - 1, k) || world.getBlockId(i, j - 1, k) == Blocks.wireSupportBlock.blockId;
    }

    @Override
    public final void randomDisplayTick(World2 world, int i, int j, int k, Random random)
    {
        int l = world.getBlockMetadata(i, j, k);
        if(l > 0)
        {
            // The particle position is jittered by up to 0.1 on each horizontal axis around the
            // block centre.
            double d = (double)i + 0.5D + ((double)random.nextFloat() - 0.5D) * 0.20000000000000001D;
            double d1 = (float)j + 0.0625F;
            double d2 = (double)k + 0.5D + ((double)random.nextFloat() - 0.5D) * 0.20000000000000001D;
            // The colour scales with level through f = l/15. Red runs from 0.4 to 1.0, while green
            // and blue stay 0 until f squared passes their offsets. At level 15, red is 1.0, green
            // is 0.2 and blue is clamped to 0; green first turns positive at level 13.
            float f = (float)l / 15F;
            float f1 = f * 0.6F + 0.4F;
            if(l == 0)
            {
                f1 = 0.0F;
            }
            float f2 = f * f * 0.7F - 0.5F;
            float f3 = f * f * 0.6F - 0.7F;
            if(f2 < 0.0F)
            {
                f2 = 0.0F;
            }
            if(f3 < 0.0F)
            {
                f3 = 0.0F;
            }
            world.spawnParticle(particleNames[0], d, d1, d2, f1, f2, f3);
        }
    }

    private static void initParticleNames()
    {
        particleNames = (new String[] {
            StringDecoder.decode("", -1826304362)
        });
    }

    /**
     * This is per-instance state that calculatePower toggles during its self-query.
     */
    private boolean canProvidePower = true;
    /**
     * Filled during the calculatePower recursion and drained by refreshPower; it is an instance
     * field, so every position handled by this block object shares it.
     */
    private Set updateQueue = new HashSet<>();
    private static String particleNames[];

    static 
    {
        initParticleNames();
    }
}
