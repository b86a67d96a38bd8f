/*
 * Implements a block with a facing that holds a HotbarInventory tile entity. When a powered
 * neighbour change schedules a tick, the block pulls one random stack and fires it out of its
 * front face as a projectile or spawned entity, or drops it as an item. The facing is stored in
 * block metadata as 2..5: updateShape sets it from opaque neighbours when the block is added,
 * onBlockPlacedBy sets it from the placer's yaw, and updateTick, getFlowDirection and spawnEffects
 * read it back. Breaking the block scatters its inventory, and clicking it on the server opens the
 * inventory. While the static locked flag is set, every override returns early or returns false,
 * null or a fixed constant.
 */
package unnamed;

import java.util.Random;

public final class ParticleSpawningBlock extends AbstractDirectionalBlock {

    /**
     * Used only by onBlockRemoved for scatter offsets and stack sizes; updateTick uses its own
     * Random parameter, which shadows this field.
     */
    private Random random = new Random();
    /**
     * Static, so one flag switches off every instance at once, along with the static helpers
     * updateShape and spawnEffects.
     */
    public static boolean locked = false;
    public static int stage = 0;

    // Turns the block away from the opaque neighbour (metadata 2..5)
    private static void updateShape(World2 world, int i, int j, int k)
    {
        if(locked)
        {
            return;
        }
        // Metadata is written only on the server side; on a remote world the facing is left as it
        // was.
        if(!world.isRemote)
        {
            // l and i1 are the -z and +z neighbours, and j1 and k1 the -x and +x ones.
            int l = world.getNeighborId(i, j, k - 1);
            int i1 = world.getNeighborId(i, j, k + 1);
            int j1 = world.getNeighborId(i - 1, j, k);
            int k1 = world.getNeighborId(i + 1, j, k);
            // The default of 3 stands when neither axis has exactly one opaque side. The checks
            // run in order and later ones win, so an x-axis result overrides a z-axis one: with
            // opaque -z and -x neighbours the result is 5, not 3.
            byte byte0 = 3;
            if(Blocks.opaque[l] && !Blocks.opaque[i1])
            {
                byte0 = 3;
            }
            if(Blocks.opaque[i1] && !Blocks.opaque[l])
            {
                byte0 = 2;
            }
            if(Blocks.opaque[j1] && !Blocks.opaque[k1])
            {
                byte0 = 5;
            }
            if(Blocks.opaque[k1] && !Blocks.opaque[j1])
            {
                byte0 = 4;
            }
            world.setMetadata(i, j, k, byte0);
        }
    }

    protected ParticleSpawningBlock(int l)
    {
        super(23, StateNode.mainNode);
        // Base texture index from which the top, bottom and front textures are offset by +17 and
        // +1.
        blockIndexInTexture = 45;
    }

    // Drops the whole inventory in random-sized stacks before the block goes away
    @Override
    public final void onBlockRemoved(World2 world, int i, int j, int k)
    {
        if(locked)
        {
            return;
        }
        // The cast assumes the tile entity here is the HotbarInventory that getDefaultState
        // creates.
        HotbarInventory tileentity = (HotbarInventory)world.getTileEntity(i, j, k);
        if(tileentity != null)
        {
            for(int l = 0; l < tileentity.capacity(); l++)
            {
                ItemStack itemstack = tileentity.getEntry(l);
                if(itemstack == null)
                {
                    continue;
                }
                // Offsets in 0.1..0.9 keep the spawn point inside the block's cell, and all pieces
                // from one slot share that point.
                float f = random.nextFloat() * 0.8F + 0.1F;
                float f1 = random.nextFloat() * 0.8F + 0.1F;
                float f2 = random.nextFloat() * 0.8F + 0.1F;
                // meta serves as the stack's count and is reduced in place, so the slot's stack
                // ends at zero. Each piece takes 10..30, capped at what is left: a count of 45
                // might split as 30 then 15, or as 12, 25 then 8.
                while(itemstack.meta > 0)
                {
                    int count = random.nextInt(21) + 10;
                    if(count > itemstack.meta)
                    {
                        count = itemstack.meta;
                    }
                    itemstack.meta -= count;
                    DroppedItem entityitem = new DroppedItem(world, i + f, j + f1, k + f2, new ItemStack(itemstack.kind, count, itemstack.getPower()));
                    if(itemstack.hasSubTag())
                    {
                        entityitem.item.tag = (CompoundTag2)itemstack.tag.copy();
                    }
                    entityitem.motionX = (float)random.nextGaussian() * 0.05F;
                    // Small Gaussian spread on each axis, with a 0.2 upward bias.
                    entityitem.motionY = (float)random.nextGaussian() * 0.05F + 0.2F;
                    entityitem.motionZ = (float)random.nextGaussian() * 0.05F;
                    world.spawnEntity(entityitem);
                }
            }
        }
        // super runs only after the inventory is emptied; the locked early return skips it as
        // well.
        super.onBlockRemoved(world, i, j, k);
    }

    /**
     * Reacts only when the changed neighbour id is positive and its block can provide power; the l
     * > 0 test comes first, so Blocks.blocks is never indexed with 0 or a negative id.
     */
    @Override
    public final void onNeighborBlockChange(World2 world, int i, int j, int k, int l)
    {
        if(locked)
        {
            return;
        }
        if(l > 0 && Blocks.blocks[l].canProvidePower())
        {
            // The cell above counts too, so power reaching the block from above also triggers it.
            boolean flag = world.isBlockIndirectlyPowered(i, j, k) || world.isBlockIndirectlyPowered(i, j + 1, k);
            if(flag)
            {
                // Books a tick for this block id after a delay of 4 when a neighbour that can give
                // power changes and this cell or the one above is powered.
                world.scheduleBlockUpdate(i, j, k, id, 4);
            }
        }
    }

    @Override
    public final int idDropped(int i, Random random, int j)
    {
        // While unlocked, breaking the block yields sand's id whatever i, j and the random source
        // are.
        return !locked ? Blocks.sand.id : 207550713;
    }

    @Override
    public final int getTextureForSide(int i)
    {
        if(locked)
        {
            return 1376670554;
        }
        // This is the world-free variant. Top (1) and bottom (0) use base+17, side 3 shows the
        // front at base+1, and the rest use the base. With base 45 that gives 62, 62, 46 and 45;
        // side 3 matches updateShape's default facing of 3.
        if(i == 1)
        {
            return blockIndexInTexture + 17;
        }
        if(i == 0)
        {
            return blockIndexInTexture + 17;
        }
        if(i == 3)
        {
            return blockIndexInTexture + 1;
        }
        return blockIndexInTexture;
    }

    @Override
    public final void onBlockAdded(World2 world, int i, int j, int k)
    {
        if(!locked)
        {
            // super runs first, so the facing is written after the parent's setup.
            super.onBlockAdded(world, i, j, k);
            updateShape(world, i, j, k);
        }
    }

    @Override
    public final BlockEntity getDefaultState()
    {
        if(!locked)
        {
            // A fresh HotbarInventory for each call; the other methods cast the block's tile
            // entity to this type.
            return new HotbarInventory();
        }
        return null;
    }

    @Override
    public final int getFlowDirection(BlockAccess2 iblockaccess, int i1, int j1, int k1, int l1)
    {
        if(locked)
        {
            return 2072247853;
        }
        if(l1 == 1)
        {
            return blockIndexInTexture + 17;
        }
        if(l1 == 0)
        {
            return blockIndexInTexture + 17;
        }
        // Metadata holds the facing 2..5; with meta 4 and base 45, side 4 returns 46 while sides
        // 2, 3 and 5 return 45.
        int i2 = iblockaccess.getBlockMetadata(i1, j1, k1);
        // Adds 1 only on the side that the metadata names: the front.
        if(l1 != i2)
        {
            return blockIndexInTexture;
        }
        return blockIndexInTexture + 1;
    }

    // Throws or drops one stack from the inventory out of the front face when powered
    @Override
    public final void updateTick(World2 world, int i, int j, int k, Random random)
    {
        if(locked)
        {
            return;
        }
        // Remote worlds never eject; only the server runs the rest.
        if(world.isRemote)
        {
            return;
        }
        // Nothing happens unless this cell or the one above is powered.
        if(!world.isBlockIndirectlyPowered(i, j, k) && !world.isBlockIndirectlyPowered(i, j + 1, k))
        {
            return;
        }
        // Maps the facing to a unit step: 3 to +z, 2 to -z, 5 to +x, and 4 or any other value to
        // -x.
        int meta = world.getBlockMetadata(i, j, k);
        int dx = 0;
        int dz = 0;
        if(meta == 3)
        {
            dz = 1;
        }
        else if(meta == 2)
        {
            dz = -1;
        }
        else if(meta == 5)
        {
            dx = 1;
        }
        else
        {
            dx = -1;
        }
        HotbarInventory tileentity = (HotbarInventory)world.getTileEntity(i, j, k);
        if(tileentity == null)
        {
            return;
        }
        // Removes one stack from the inventory before its kind is checked; whichever branch runs
        // below uses it up.
        ItemStack itemstack = tileentity.extractRandomStack();
        // The spawn point is 0.6 from the centre along the facing, 0.1 past the face: meta 5 at
        // (10, 64, 20) gives (11.1, 64.5, 20.5).
        double d = i + dx * 0.6 + 0.5;
        double d1 = j + 0.5;
        double d2 = k + dz * 0.6 + 0.5;
        // An empty inventory fires event 1001 and returns before the 2000 smoke event.
        if(itemstack == null)
        {
            world.worldEvent(1001, i, j, k, 0);
            return;
        }
        // Each shooting branch aims along (dx, 0.1, dz). Arrows, snowballs and eggs pass 1.1F and
        // 6.0F as the last two shoot arguments; potions and experience bottles pass 1.375F and
        // 3.0F.
        if(itemstack.kind == DisplayEntry.selected.id)
        {
            ArrowEntity2 customentity = new ArrowEntity2(world, d, d1, d2);
            customentity.shoot(dx, 0.10000000149011612, dz, 1.1F, 6.0F);
            // the arrow may be picked up (the flag ArrowEntity2 names gravity and its pickup reads)
            customentity.gravity = true;
            world.spawnEntity(customentity);
            world.worldEvent(1002, i, j, k, 0);
        }
        else if(itemstack.kind == DisplayEntry.snowball.id)
        {
            SnowballEntity thrown = new SnowballEntity(world, d, d1, d2);
            thrown.shoot(dx, 0.10000000149011612, dz, 1.1F, 6.0F);
            world.spawnEntity(thrown);
            world.worldEvent(1002, i, j, k, 0);
        }
        else if(itemstack.kind == DisplayEntry.egg.id)
        {
            SpawnerEntity entityspawner = new SpawnerEntity(world, d, d1, d2);
            entityspawner.shoot(dx, 0.10000000149011612, dz, 1.1F, 6.0F);
            world.spawnEntity(entityspawner);
            world.worldEvent(1002, i, j, k, 0);
        }
        else if(itemstack.kind == DisplayEntry.potion.id && ItemDescription.isFlagSet(itemstack.getPower()))
        {
            // Only potions whose power passes ItemDescription.isFlagSet reach here; any other
            // potion falls through to the plain drop at the end.
            AuraTile auratile = new AuraTile(world, d, d1, d2, itemstack.getPower());
            auratile.shoot(dx, 0.10000000149011612, dz, 1.375F, 3.0F);
            world.spawnEntity(auratile);
            world.worldEvent(1002, i, j, k, 0);
        }
        else if(itemstack.kind == DisplayEntry.experienceBottle.id)
        {
            SlimeEntity entityslime = new SlimeEntity(world, d, d1, d2);
            entityslime.shoot(dx, 0.10000000149011612, dz, 1.375F, 3.0F);
            world.spawnEntity(entityslime);
            world.worldEvent(1002, i, j, k, 0);
        }
        else if(itemstack.kind == DisplayEntry.typedEntry.id)
        {
            // Spawns through PistonBlock.trySpawnEntity with the stack's power, 0.3 further out
            // and 0.3 lower than the other spawn points.
            PistonBlock.trySpawnEntity(world, itemstack.getPower(), d + dx * 0.3, d1 - 0.3, d2 + dz * 0.3);
            world.worldEvent(1002, i, j, k, 0);
        }
        else if(itemstack.kind == DisplayEntry.fireCharge.id)
        {
            // Starts 0.3 further out and moves along (dx, 0, dz) with Gaussian jitter of 0.05 on
            // each axis, then fires event 1009 instead of 1002.
            OrbEntity crayfish = new OrbEntity(world, d + dx * 0.3, d1, d2 + dz * 0.3, dx + random.nextGaussian() * 0.05, random.nextGaussian() * 0.05, dz + random.nextGaussian() * 0.05);
            world.spawnEntity(crayfish);
            world.worldEvent(1009, i, j, k, 0);
        }
        else
        {
            DroppedItem entityitem = new DroppedItem(world, d, d1 - 0.3, d2, itemstack);
            // For any other kind, the stack drops as an item moving 0.2..0.3 along the facing and
            // 0.2 upward. Gaussian jitter scaled by 0.0075 * 6 = 0.045 is added on each axis,
            // followed by event 1000.
            double d3 = random.nextDouble() * 0.1 + 0.2;
            entityitem.motionX = dx * d3;
            entityitem.motionY = 0.20000000298023224;
            entityitem.motionZ = dz * d3;
            entityitem.motionX += random.nextGaussian() * 0.007499999832361937 * 6.0;
            entityitem.motionY += random.nextGaussian() * 0.007499999832361937 * 6.0;
            entityitem.motionZ += random.nextGaussian() * 0.007499999832361937 * 6.0;
            world.spawnEntity(entityitem);
            world.worldEvent(1000, i, j, k, 0);
        }
        // Smoke particles on the front face
        world.worldEvent(2000, i, j, k, dx + 1 + (dz + 1) * 3);
    }

    /**
     * Same ejection as updateTick but without the remote-side and powered checks. Keep the
     * item branches in step with updateTick.
     */
    private static void spawnEffects(World2 world, int i, int j, int k, Random random)
    {
        // Being static, it reads only the static locked flag and needs the Random passed in.
        if(locked)
        {
            return;
        }
        int meta = world.getBlockMetadata(i, j, k);
        int dx = 0;
        int dz = 0;
        if(meta == 3)
        {
            dz = 1;
        }
        else if(meta == 2)
        {
            dz = -1;
        }
        else if(meta == 5)
        {
            dx = 1;
        }
        else
        {
            dx = -1;
        }
        HotbarInventory tileentity = (HotbarInventory)world.getTileEntity(i, j, k);
        if(tileentity == null)
        {
            return;
        }
        // Takes a stack from the inventory on every call that gets this far, even on a remote
        // world or without power.
        ItemStack itemstack = tileentity.extractRandomStack();
        double d = i + dx * 0.6 + 0.5;
        double d1 = j + 0.5;
        double d2 = k + dz * 0.6 + 0.5;
        if(itemstack == null)
        {
            world.worldEvent(1001, i, j, k, 0);
            return;
        }
        if(itemstack.kind == DisplayEntry.selected.id)
        {
            ArrowEntity2 customentity = new ArrowEntity2(world, d, d1, d2);
            customentity.shoot(dx, 0.10000000149011612, dz, 1.1F, 6.0F);
            // the arrow may be picked up (the flag ArrowEntity2 names gravity and its pickup reads)
            customentity.gravity = true;
            world.spawnEntity(customentity);
            world.worldEvent(1002, i, j, k, 0);
        }
        else if(itemstack.kind == DisplayEntry.snowball.id)
        {
            SnowballEntity thrown = new SnowballEntity(world, d, d1, d2);
            thrown.shoot(dx, 0.10000000149011612, dz, 1.1F, 6.0F);
            world.spawnEntity(thrown);
            world.worldEvent(1002, i, j, k, 0);
        }
        else if(itemstack.kind == DisplayEntry.egg.id)
        {
            SpawnerEntity entityspawner = new SpawnerEntity(world, d, d1, d2);
            entityspawner.shoot(dx, 0.10000000149011612, dz, 1.1F, 6.0F);
            world.spawnEntity(entityspawner);
            world.worldEvent(1002, i, j, k, 0);
        }
        else if(itemstack.kind == DisplayEntry.potion.id && ItemDescription.isFlagSet(itemstack.getPower()))
        {
            AuraTile auratile = new AuraTile(world, d, d1, d2, itemstack.getPower());
            auratile.shoot(dx, 0.10000000149011612, dz, 1.375F, 3.0F);
            world.spawnEntity(auratile);
            world.worldEvent(1002, i, j, k, 0);
        }
        else if(itemstack.kind == DisplayEntry.experienceBottle.id)
        {
            SlimeEntity entityslime = new SlimeEntity(world, d, d1, d2);
            entityslime.shoot(dx, 0.10000000149011612, dz, 1.375F, 3.0F);
            world.spawnEntity(entityslime);
            world.worldEvent(1002, i, j, k, 0);
        }
        else if(itemstack.kind == DisplayEntry.typedEntry.id)
        {
            PistonBlock.trySpawnEntity(world, itemstack.getPower(), d + dx * 0.3, d1 - 0.3, d2 + dz * 0.3);
            world.worldEvent(1002, i, j, k, 0);
        }
        else if(itemstack.kind == DisplayEntry.fireCharge.id)
        {
            OrbEntity crayfish = new OrbEntity(world, d + dx * 0.3, d1, d2 + dz * 0.3, dx + random.nextGaussian() * 0.05, random.nextGaussian() * 0.05, dz + random.nextGaussian() * 0.05);
            world.spawnEntity(crayfish);
            world.worldEvent(1009, i, j, k, 0);
        }
        else
        {
            DroppedItem entityitem = new DroppedItem(world, d, d1 - 0.3, d2, itemstack);
            double d3 = random.nextDouble() * 0.1 + 0.2;
            entityitem.motionX = dx * d3;
            entityitem.motionY = 0.20000000298023224;
            entityitem.motionZ = dz * d3;
            entityitem.motionX += random.nextGaussian() * 0.007499999832361937 * 6.0;
            entityitem.motionY += random.nextGaussian() * 0.007499999832361937 * 6.0;
            entityitem.motionZ += random.nextGaussian() * 0.007499999832361937 * 6.0;
            world.spawnEntity(entityitem);
            world.worldEvent(1000, i, j, k, 0);
        }
        // The data packs the step into a 3x3 grid index, dx + 1 + (dz + 1) * 3: meta 3 gives 7,
        // meta 2 gives 1, meta 5 gives 5 and meta 4 gives 3.
        world.worldEvent(2000, i, j, k, dx + 1 + (dz + 1) * 3);
    }

    @Override
    public final void onBlockPlacedBy(World2 world, int i, int j, int k, LivingEntity3 entity)
    {
        if(locked)
        {
            return;
        }
        // Face the placer
        int l = MathUtil3.floorDoubleToInt((double)(entity.rotationYaw * 4F / 360F) + 0.5D) & 3;
        // l is the yaw rounded to the nearest quarter turn, and & 3 folds negatives into 0..3. Yaw
        // 90 gives floor(1.5) = 1 and meta 5; yaw -90 gives floor(-0.5) = -1, then & 3 = 3 and
        // meta 4. Quarters 0..3 map to metadata 2, 5, 3 and 4.
        if(l == 0)
        {
            world.setMetadata(i, j, k, 2);
        }
        if(l == 1)
        {
            world.setMetadata(i, j, k, 5);
        }
        if(l == 2)
        {
            world.setMetadata(i, j, k, 3);
        }
        if(l == 3)
        {
            world.setMetadata(i, j, k, 4);
        }
    }

    @Override
    public final int getRenderType()
    {
        // Render type 4 while unlocked.
        return !locked ? 4 : 2122772073;
    }

    @Override
    public final boolean onBlockActivated(World2 world, int i, int j, int k, PlayerEntity entityplayer)
    {
        if(locked)
        {
            return false;
        }
        // The remote side reports the click as handled without opening anything. The server opens
        // the HotbarInventory through displayDispenser and returns true even when no tile entity
        // is found.
        if(world.isRemote)
        {
            return true;
        }
        HotbarInventory tileentity = (HotbarInventory)world.getTileEntity(i, j, k);
        if(tileentity != null)
        {
            entityplayer.displayDispenser(tileentity);
        }
        return true;
    }

}
