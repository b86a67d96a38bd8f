/*
 * Fire block behaviour keyed on two per-block-id tables, flammability and igniteChance, which
 * initializeBlock fills through setBurnRate. flammability decides whether fire may sit next to a
 * block and how strongly it spreads into air beside it. igniteChance decides how often a touching
 * block is consumed. onBlockAdded either fills a SolidMaterial frame with portal blocks or
 * schedules the first tick; updateTick then ages the fire through metadata 0 to 15, reschedules
 * itself, puts it out when rain, missing fuel or age call for it, and spreads it. displayTick
 * draws sound and particles from the static particleNames array, and most methods take a short
 * path when the static assertionsDisabled flag is set.
 */
package unnamed;

import java.util.Random;

public final class FireBlock2 extends Blocks {
    /**
     * Indexed by block id over 256 entries; any value above zero makes isFlammable true and feeds
     * the spread formula in updateTick through getEncourageChance.
     */
    private int[] flammability;
    /**
     * Per-block-id bound that tryIgnite compares against random.nextInt(chance), so larger values
     * mean the block is consumed more often.
     */
    private int[] igniteChance;
    public static int mode;
    /**
     * Seven names: index 0 is the sound given to playSound, index 1 the particle for fire on a
     * solid or flammable floor, and 2 to 6 the particles hugging the x-1, x+1, z-1, z+1 and upper
     * faces.
     */
    private static String[] particleNames;
    public static boolean assertionsDisabled;

    /**
     * The id returned by getBlockId indexes a 256-entry array, so it must lie in 0 to 255 or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public final boolean isFlammable(BlockAccess2 block, int x, int y, int z) {
        if(assertionsDisabled)
        {
            return true;
        }
        return flammability[block.getBlockId(x, y, z)] > 0;
    }

    /**
     * Parameters i and j are not used; fixed values go to super. Both tables start at zero, so
     * nothing counts as flammable until initializeBlock runs.
     */
    protected FireBlock2(int i, int j) {
        super(51, 31, StateNode.coreNode);
        flammability = new int[256];
        igniteChance = new int[256];
        setTicksRandomly(true);
    }

    @Override
    public final int getTickRate()
    {
        if(!assertionsDisabled)
        {
            return 30;
        }
        return 1636904316;
    }

    /**
     * chance must be positive or nextInt throws. Example: leaves have igniteChance 60, so with
     * chance 300 a side neighbour is hit on rolls 0 to 59, 20% of the time. A hit becomes fire
     * with odds 5 in meta+10 when world.isFlammableAt is false there, otherwise air.
     */
    private void tryIgnite(World2 world, int i, int j, int k, int chance, Random random, int meta)
    {
        if(assertionsDisabled)
        {
            return;
        }
        int i1 = igniteChance[world.getBlockId(i, j, k)];
        if(random.nextInt(chance) < i1)
        {
            // Read before the cell is overwritten, because afterwards the TNT id is gone and the
            // explosion hook could not be chosen.
            boolean flag = world.getBlockId(i, j, k) == Blocks.tnt.id;
            if(random.nextInt(meta + 10) < 5 && !world.isFlammableAt(i, j, k))
            {
                // nextInt(5)/4 is 1 only on a roll of 4, so the new fire is one step older with
                // 1-in-5 odds, capped at 15.
                int newMeta = meta + random.nextInt(5) / 4;
                if(newMeta > 15)
                {
                    newMeta = 15;
                }
                world.setBlock(i, j, k, id, newMeta);
            }
            else
            {
                world.setBlockId(i, j, k, 0);
            }
            if(flag)
            {
                Blocks.tnt.onBlockDestroyedByPlayer(world, i, j, k, 1);
            }
        }
    }

    /**
     * Placement needs a solid block below or fuel on any of the six faces; a block with neither is
     * refused.
     */
    @Override
    public final boolean canPlaceBlockAt(World2 world, int i, int j, int k)
    {
        if(assertionsDisabled)
        {
            return false;
        }
        if(world.isSolid(i, j - 1, k))
        {
            return true;
        }
        if(!hasFlammableNeighbor(world, i, j, k))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int quantityDropped(Random random)
    {
        if(!assertionsDisabled)
        {
            return 0;
        }
        return -996064379;
    }

    @Override
    public final void onBlockAdded(World2 world, int i, int j, int k)
    {
        if(assertionsDisabled)
        {
            return;
        }
        int iMode = mode;
        // The portal attempt only runs where ambientLight is at most zero and the fire rests on
        // SolidMaterial.
        if(world.provider.ambientLight <= 0 && world.getBlockId(i, j - 1, k) == Blocks.SolidMaterial.id)
        {
            // Try to light a portal inside a frame of SolidMaterial
            int frameX = i;
            int frameZ = k;
            int stepX = 0;
            int stepZ = 0;
            // stepX is set by a frame block on either x side and stepZ by one on either z side;
            // when both or neither are set they match and no portal is tried.
            if(world.getBlockId(frameX - 1, j, frameZ) == Blocks.SolidMaterial.id || world.getBlockId(frameX + 1, j, frameZ) == Blocks.SolidMaterial.id)
            {
                stepX = 1;
            }
            if(world.getBlockId(frameX, j, frameZ - 1) == Blocks.SolidMaterial.id)
            {
                stepZ = 1;
            }
            else if(world.getBlockId(frameX, j, frameZ + 1) == Blocks.SolidMaterial.id)
            {
                // These mode values never return
                if(iMode >= 1 && iMode <= 7)
                {
                    while(true)
                    {
                    }
                }
                stepZ = 1;
            }
            boolean created = false;
            if(stepX != stepZ)
            {
                // If the cell one step back is air, the origin shifts there, so the fire becomes
                // the second column of the two-wide interior.
                if(world.getBlockId(frameX - stepX, j, frameZ - stepZ) == 0)
                {
                    frameX -= stepX;
                    frameZ -= stepZ;
                }
                created = true;
                // Checks cols -1 to 2 by rows -1 to 3 from the origin: border cells must be
                // SolidMaterial, while the 2 by 3 interior may hold only air or fire. Any mismatch
                // clears created and leaves the scan.
                check:
                for(int col = -1; col <= 2; col++)
                {
                    for(int row = -1; row <= 3; row++)
                    {
                        boolean edge = col == -1 || col == 2 || row == -1 || row == 3;
                        // corners of the frame are not checked
                        if(col != -1 && col != 2 || row != -1 && row != 3)
                        {
                            int blockId = world.getBlockId(frameX + stepX * col, j + row, frameZ + stepZ * col);
                            if(edge)
                            {
                                if(blockId != Blocks.SolidMaterial.id)
                                {
                                    created = false;
                                    break check;
                                }
                            }
                            else if(blockId != 0 && blockId != Blocks.fireBlock.id)
                            {
                                created = false;
                                break check;
                            }
                        }
                    }
                }
                if(created)
                {
                    // editingBlocks stays true only while the six portal cells are written, then
                    // is reset.
                    world.editingBlocks = true;
                    for(int col = 0; col < 2; col++)
                    {
                        for(int row = 0; row < 3; row++)
                        {
                            world.setBlockId(frameX + stepX * col, j + row, frameZ + stepZ * col, Blocks.portalBlock.id);
                        }
                    }
                    world.editingBlocks = false;
                }
            }
            if(created)
            {
                return;
            }
        }

        // Without a solid floor or fuel the new fire is removed at once; otherwise its first tick
        // is due in 30 to 39 ticks.
        if(!world.isSolid(i, j - 1, k) && !hasFlammableNeighbor(world, i, j, k))
        {
            world.setBlockId(i, j, k, 0);
            return;
        }
        world.scheduleUpdate(i, j, k, id, 30 + world.random.nextInt(10));
    }

    @Override
    public final boolean hasTileEntity()
    {
        if(!assertionsDisabled)
        {
            return false;
        }
        return true;
    }

    /**
     * One roll in 24 plays the sound at the block centre with volume 1 to 2 and pitch 0.3 to 1.0.
     * Fire without a solid or flammable floor gets two particles on each flammable face, within
     * 0.1 of that face. Any other fire gets three spread over its upper half.
     */
    @Override
    public final void displayTick(World2 world, int i, int j, int k, Random random)
    {
        if(assertionsDisabled)
        {
            return;
        }
        int iMode = mode;
        if(random.nextInt(24) == 0)
        {
            world.playSound((float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F, particleNames[0], 1.0F + random.nextFloat(), random.nextFloat() * 0.7F + 0.3F);
        }
        // Flammability is read from the shared Blocks.fireBlock instance, not from this object's
        // own tables.
        if(!world.isSolid(i, j - 1, k) && !((FireBlock2) Blocks.fireBlock).isFlammable((BlockAccess2) world, i, j - 1, k))
        {
            if(((FireBlock2) Blocks.fireBlock).isFlammable((BlockAccess2) world, i - 1, j, k))
            {
                for(int l1 = 0; l1 < 2; l1++)
                {
                    float f4 = (float)i + random.nextFloat() * 0.1F;
                    float f12 = (float)j + random.nextFloat();
                    float f18 = (float)k + random.nextFloat();
                    world.spawnParticle(particleNames[2], f4, f12, f18, 0.0D, 0.0D, 0.0D);
                }
            }
            if(((FireBlock2) Blocks.fireBlock).isFlammable((BlockAccess2) world, i + 1, j, k))
            {
                for(int k1 = 0; k1 < 2; k1++)
                {
                    float f3 = (float)(i + 1) - random.nextFloat() * 0.1F;
                    float f11 = (float)j + random.nextFloat();
                    float f17 = (float)k + random.nextFloat();
                    world.spawnParticle(particleNames[3], f3, f11, f17, 0.0D, 0.0D, 0.0D);
                }
            }
            if(((FireBlock2) Blocks.fireBlock).isFlammable((BlockAccess2) world, i, j, k - 1))
            {
                for(int j1 = 0; j1 < 2; j1++)
                {
                    float f2 = (float)i + random.nextFloat();
                    float f10 = (float)j + random.nextFloat();
                    float f16 = (float)k + random.nextFloat() * 0.1F;
                    world.spawnParticle(particleNames[4], f2, f10, f16, 0.0D, 0.0D, 0.0D);
                }
            }
            if(((FireBlock2) Blocks.fireBlock).isFlammable((BlockAccess2) world, i, j, k + 1))
            {
                for(int i3 = 0; i3 < 2; i3++)
                {
                    float f1 = (float)i + random.nextFloat();
                    float f9 = (float)j + random.nextFloat();
                    float f15 = (float)(k + 1) - random.nextFloat() * 0.1F;
                    world.spawnParticle(particleNames[5], f1, f9, f15, 0.0D, 0.0D, 0.0D);
                }
            }
            if(((FireBlock2) Blocks.fireBlock).isFlammable((BlockAccess2) world, i, j + 1, k))
            {
                // These mode values never return
                if(iMode >= 1 && iMode <= 38)
                {
                    while(true)
                    {
                    }
                }
                for(int i1 = 0; i1 < 2; i1++)
                {
                    float f = (float)i + random.nextFloat();
                    float f8 = (float)(j + 1) - random.nextFloat() * 0.1F;
                    float f14 = (float)k + random.nextFloat();
                    world.spawnParticle(particleNames[6], f, f8, f14, 0.0D, 0.0D, 0.0D);
                }
            }
        }
        else
        {
            for(int j2 = 0; j2 < 3; j2++)
            {
                float f5 = (float)i + random.nextFloat();
                // nextFloat() * 0.5F + 0.5F keeps these particles between heights j+0.5 and j+1.
                float f13 = (float)j + random.nextFloat() * 0.5F + 0.5F;
                float f19 = (float)k + random.nextFloat();
                world.spawnParticle(particleNames[1], f5, f13, f19, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    /**
     * Writes both tables at blockId with no range check, so blockId must be in 0 to 255.
     */
    private void setBurnRate(int blockId, int encourage, int ability)
    {
        if(assertionsDisabled)
        {
            return;
        }
        flammability[blockId] = encourage;
        igniteChance[blockId] = ability;
    }

    /**
     * Returns the larger of max and the flammability of the block at the position; calls are
     * chained so the result is the maximum over several cells.
     */
    private int getEncourageChance(World2 world, int i, int j, int k, int max)
    {
        if(assertionsDisabled)
        {
            return -1246773590;
        }
        int chance = flammability[world.getBlockId(i, j, k)];
        if(chance > max)
        {
            return chance;
        }
        return max;
    }

    /**
     * Short-circuits at the first of the six faces that isFlammable accepts.
     */
    private boolean hasFlammableNeighbor(World2 world, int i, int j, int k)
    {
        if(assertionsDisabled)
        {
            return true;
        }
        return isFlammable((BlockAccess2) world, i + 1, j, k)
                || isFlammable((BlockAccess2) world, i - 1, j, k)
                || isFlammable((BlockAccess2) world, i, j - 1, k)
                || isFlammable((BlockAccess2) world, i, j + 1, k)
                || isFlammable((BlockAccess2) world, i, j, k - 1)
                || isFlammable((BlockAccess2) world, i, j, k + 1);
    }

    /**
     * Pairs are encourage then ignite. For example, logs at 5 and 5 rarely catch or spread fire,
     * while tallGrass at 60 and 100 does both readily.
     */
    @Override
    public final void initializeBlock()
    {
        if(assertionsDisabled)
        {
            return;
        }
        int iMode = mode;
        // These mode values never return
        if(iMode >= 1 && iMode <= 4)
        {
            while(true)
            {
            }
        }
        setBurnRate(Blocks.planks.id, 5, 20);
        setBurnRate(Blocks.fence.id, 5, 20);
        setBurnRate(Blocks.woodenStairs.id, 5, 20);
        setBurnRate(Blocks.log.id, 5, 5);
        setBurnRate(Blocks.leaves.id, 30, 60);
        setBurnRate(Blocks.bookshelf.id, 30, 20);
        setBurnRate(Blocks.tnt.id, 15, 100);
        setBurnRate(Blocks.tallGrass.id, 60, 100);
        setBurnRate(Blocks.wool.id, 30, 60);
        setBurnRate(Blocks.vine.id, 15, 100);
    }

    /**
     * Runs once from the static block and fills the seven entries in the index order described at
     * particleNames.
     */
    private static void initParticleNames()
    {
        if(assertionsDisabled)
        {
            return;
        }
        particleNames = new String[]{StringDecoder.decode("", 994233718),
                StringDecoder.decode("", -541658365),
                StringDecoder.decode("", 935296325),
                StringDecoder.decode("", 1793483162),
                StringDecoder.decode("", 61409674),
                StringDecoder.decode("", 1675019988),
                StringDecoder.decode("", 677101111)};
    }

    @Override
    public final boolean isOpaqueCube()
    {
        if(!assertionsDisabled)
        {
            return false;
        }
        return true;
    }

    /**
     * A tick clears fire under rain, without fuel or at full age, and otherwise tries tryIgnite on
     * all six faces before spreading fire into nearby air.
     */
    @Override
    public final void updateTick(World2 world, int i, int j, int k, Random random)
    {
        if(assertionsDisabled)
        {
            return;
        }
        // Fire on netherrack, or on bedrock when the provider is a DefaultBiomeSettings, skips the
        // rain, fuel and age removals below.
        boolean burnsForever = world.getBlockId(i, j - 1, k) == Blocks.netherrack.id;
        if(world.provider instanceof DefaultBiomeSettings && world.getBlockId(i, j - 1, k) == Blocks.bedrock.id)
        {
            burnsForever = true;
        }
        // When canPlaceAt fails the cell is set to air, but the method still continues through the
        // rest of the tick.
        if(!canPlaceAt(world, i, j, k))
        {
            world.setBlockId(i, j, k, 0);
        }
        // Rain only puts out fire when isFlammableAt holds at the fire's own cell or one of its
        // four horizontal neighbours; cells above and below are not checked.
        if(!burnsForever && world.isRaining() && (world.isFlammableAt(i, j, k)
                || world.isFlammableAt(i - 1, j, k) || world.isFlammableAt(i + 1, j, k)
                || world.isFlammableAt(i, j, k - 1) || world.isFlammableAt(i, j, k + 1)))
        {
            world.setBlockId(i, j, k, 0);
            return;
        }
        int meta = world.getBlockMetadata(i, j, k);
        // nextInt(3)/2 is 1 only on a roll of 2, so the stored age rises with odds 1 in 3; the
        // local meta keeps the old value for the rest of this tick.
        if(meta < 15)
        {
            world.setBlockMetadata(i, j, k, meta + random.nextInt(3) / 2);
        }
        // The next tick is booked 30 to 39 ticks ahead before any of the removals below run.
        world.scheduleUpdate(i, j, k, id, 30 + random.nextInt(10));
        // Without fuel, a fire of age 0 to 3 on a solid floor survives; a fire off solid ground or
        // older than 3 goes out.
        if(!burnsForever && !hasFlammableNeighbor(world, i, j, k))
        {
            if(!world.isSolid(i, j - 1, k) || meta > 3)
            {
                world.setBlockId(i, j, k, 0);
            }
            return;
        }
        // A fully aged fire whose floor is not flammable dies on one tick in four.
        if(!burnsForever && !isFlammable((BlockAccess2) world, i, j - 1, k) && meta == 15
                && random.nextInt(4) == 0)
        {
            world.setBlockId(i, j, k, 0);
            return;
        }
        // Where biome downfall is above 0.85, the tryIgnite bounds fall by 50. Leaves then burn
        // with 60 in 250 odds, 24%, instead of 60 in 300.
        boolean humid = world.getBiome(i, k).downfall > 0.85F;
        int penalty = 0;
        if(humid)
        {
            penalty = -50;
        }
        tryIgnite(world, i + 1, j, k, penalty + 300, random, meta);
        tryIgnite(world, i - 1, j, k, penalty + 300, random, meta);
        // Up and down faces use a bound of 250 against 300 for the sides, so vertical neighbours
        // are consumed more often.
        tryIgnite(world, i, j - 1, k, penalty + 250, random, meta);
        tryIgnite(world, i, j + 1, k, penalty + 250, random, meta);
        tryIgnite(world, i, j, k - 1, penalty + 300, random, meta);
        tryIgnite(world, i, j, k + 1, penalty + 300, random, meta);
        // Scans a 3 by 6 by 3 box, x and z within one of the fire and y from j-1 to j+4, skipping
        // the fire's own cell.
        for(int x = i - 1; x <= i + 1; x++)
        {
            for(int z = k - 1; z <= k + 1; z++)
            {
                for(int y = j - 1; y <= j + 4; y++)
                {
                    if(x != i || y != j || z != k)
                    {
                        // spreading upwards gets harder with height
                        int chance = 100;
                        if(y > j + 1)
                        {
                            // For example, y = j+4 gives chance 100 + 3 * 100 = 400, four times
                            // the bound used at and below j+1.
                            chance = 100 + (y - (j + 1)) * 100;
                        }
                        int encourage;
                        // Only air can catch; its encourage value is the largest flammability
                        // among its six neighbours, or zero if none burns.
                        if(!world.isAirBlock(x, y, z))
                        {
                            encourage = 0;
                        }
                        else
                        {
                            encourage = getEncourageChance(world, x, y, z + 1,
                                    getEncourageChance(world, x, y, z - 1,
                                    getEncourageChance(world, x, y + 1, z,
                                    getEncourageChance(world, x, y - 1, z,
                                    getEncourageChance(world, x - 1, y, z,
                                    getEncourageChance(world, x + 1, y, z, 0))))));
                        }
                        if(encourage > 0)
                        {
                            // Example: a leaf neighbour (30) at age 0 gives (30+40)/30 = 2, so
                            // rolls 0 to 2 of nextInt(100) succeed, 3%. At age 15 it gives 70/45 =
                            // 1, and humid halving drops that to 0, which blocks spreading.
                            int spread = (encourage + 40) / (meta + 30);
                            if(humid)
                            {
                                spread /= 2;
                            }
                            // The target's own cell is checked with isFlammableAt only while
                            // raining, but its four horizontal neighbours are always checked.
                            if(spread > 0 && random.nextInt(chance) <= spread
                                    && (!world.isRaining() || !world.isFlammableAt(x, y, z))
                                    && !world.isFlammableAt(x - 1, y, z)
                                    && !world.isFlammableAt(x + 1, y, z)
                                    && !world.isFlammableAt(x, y, z - 1)
                                    && !world.isFlammableAt(x, y, z + 1))
                            {
                                int newMeta = meta + random.nextInt(5) / 4;
                                if(newMeta > 15)
                                {
                                    newMeta = 15;
                                }
                                world.setBlock(x, y, z, id, newMeta);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Folds getEncourageChance over the six faces as updateTick does inline, returning 0 when the
     * cell is not air.
     */
    private int getNeighborEncourageChance(World2 world, int i, int j, int k)
    {
        if(assertionsDisabled)
        {
            return 928030277;
        }
        int iMode = mode;
        if(!world.isAirBlock(i, j, k))
        {
            return 0;
        }
        int chance = getEncourageChance(world, i + 1, j, k, 0);
        chance = getEncourageChance(world, i - 1, j, k, chance);
        // These mode values never return
        if(iMode >= 1 && iMode <= 3)
        {
            while(true)
            {
            }
        }
        chance = getEncourageChance(world, i, j - 1, k, chance);
        chance = getEncourageChance(world, i, j + 1, k, chance);
        chance = getEncourageChance(world, i, j, k - 1, chance);
        return getEncourageChance(world, i, j, k + 1, chance);
    }

    @Override
    public final int getRenderType()
    {
        if(!assertionsDisabled)
        {
            // Returns 3 as the render type when assertionsDisabled is false.
            return 3;
        }
        return -825063057;
    }

    @Override
    public final boolean isCollidable()
    {
        if(!assertionsDisabled)
        {
            return false;
        }
        return true;
    }

    /**
     * The fire is removed only when the floor is not solid and no face has fuel; a solid floor
     * alone keeps it.
     */
    @Override
    public final void onNeighborBlockChange(World2 world, int i, int j, int k, int neighborId)
    {
        if(assertionsDisabled)
        {
            return;
        }
        int iMode = mode;
        if(!world.isSolid(i, j - 1, k))
        {
            // These mode values never return
            if(iMode == 1 || iMode == 2)
            {
                while(true)
                {
                }
            }
            if(!hasFlammableNeighbor(world, i, j, k))
            {
                world.setBlockId(i, j, k, 0);
            }
        }
    }

    /**
     * Returns null with no flag check, so the block offers no collision box.
     */
    @Override
    public final BoundingBox getCollisionBoundingBox(World2 world, int i, int j, int k)
    {
        return null;
    }


    /**
     * Runs at class initialization, when assertionsDisabled still holds its default false, so
     * particleNames is filled before any instance can use it.
     */
    static
    {
        initParticleNames();
    }
}
