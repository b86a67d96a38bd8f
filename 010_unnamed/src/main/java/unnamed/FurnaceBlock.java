/*
 * A directional furnace block with an idle and a lit form, chosen by the powered flag given to the
 * constructor. Placement and addition store the side the front faces as metadata 2 to 5, and both
 * texture lookups use that value to pick front, top/bottom or side textures offset from the base
 * index. updateFurnaceBlockState swaps the block id between the two forms while carrying over
 * metadata and the tile entity. onBlockRemoved scatters the contents as dropped items unless that
 * swap is in progress. Every method except the constructor first reads the shared static
 * guardDisabled flag and returns early when it is set.
 */
package unnamed;

import java.util.Random;

public final class FurnaceBlock extends AbstractDirectionalBlock
{
    public static int mode;

    /**
     * Shared by all instances; when true, each method returns at once, with a fixed value where
     * one is required, and the static initializer skips its setup.
     */
    public static boolean guardDisabled;
    private Random random = new Random();
    private final boolean powered;
    /**
     * Set while the block is swapped between its idle and lit form, so the
     * removal does not drop the tile entity's contents.
     */
    private static boolean queriedByUpstream;
    /**
     * Eight particle names, two per facing, filled by decodeStringLiterals and read by
     * displayTick.
     */
    private static String[] particleNames;

    static
    {
        var disabled = guardDisabled;
        if (!disabled)
        {
            // Fills particleNames before any displayTick call indexes it; while guardDisabled is
            // set the array stays null.
            decodeStringLiterals();
            if (!disabled)
                queriedByUpstream = false;
        }
    }

    @Override
    public final void onBlockPlacedBy(World2 world, int x, int y, int z, LivingEntity3 placer)
    {
        var disabled = guardDisabled;
        if (disabled)
            return;

        // Quarter of the placer's yaw, mapped to the side the front faces
        int facing = MathUtil3.floorDoubleToInt(placer.rotationYaw * 4.0F / 360.0F + 0.5) & 3;
        // The & 3 wraps negative yaw too: yaw 90 gives floor(1.5) = 1 and metadata 5, yaw 0 gives
        // 0 and metadata 2, yaw -90 gives floor(-0.5) = -1, which & 3 turns into 3 and metadata 4.
        if (facing == 0)
            world.setBlockMetadata(x, y, z, 2);
        if (facing == 1)
            world.setBlockMetadata(x, y, z, 5);
        if (facing == 2)
            world.setBlockMetadata(x, y, z, 3);
        if (facing == 3)
            world.setBlockMetadata(x, y, z, 4);
    }

    @Override
    public final int getFlowDirection(BlockAccess2 access, int x, int y, int z, int side)
    {
        var disabled = guardDisabled;
        if (disabled)
            return -1463534033;

        // Top (1) and bottom (0) share the texture 17 past the base index.
        if (side == 1)
            return blockIndexInTexture + 17;
        if (side == 0)
            return blockIndexInTexture + 17;

        int metadata = access.getBlockMetadata(x, y, z);
        // Only the face matching the stored facing gets a front texture, base + 16 when lit and
        // base - 1 when idle; every other side uses the base.
        if (side != metadata)
            return blockIndexInTexture;
        else if (powered)
            return blockIndexInTexture + 16;
        else
            return blockIndexInTexture - 1;
    }

    @Override
    public final int getTextureForSide(int side)
    {
        var disabled = guardDisabled;
        if (disabled)
            return -1708032009;

        // With no world access there is no metadata, so side 3 is always drawn as the idle front.
        if (side == 1)
            return blockIndexInTexture + 17;
        else if (side == 0)
            return blockIndexInTexture + 17;
        else if (side == 3)
            return blockIndexInTexture - 1;
        else
            return blockIndexInTexture;
    }

    @Override
    public final boolean onBlockActivated(World2 world, int x, int y, int z, PlayerEntity entityplayer)
    {
        var disabled = guardDisabled;
        if (disabled)
            return true;

        // Only the server opens the furnace view, but both sides return true.
        if (world.isRemote)
            return true;

        // The cast assumes any tile entity here is a FurnaceTileEntity; a missing one opens
        // nothing.
        FurnaceTileEntity tileEntity = (FurnaceTileEntity) world.getTileEntity(x, y, z);
        if (tileEntity != null)
            entityplayer.displayFurnace(tileEntity);

        return true;
    }

    public static void updateFurnaceBlockState(boolean active, World2 world, int x, int y, int z)
    {
        var disabled = guardDisabled;
        if (disabled)
            return;

        // Metadata and tile entity are read before setBlock so both can be put back after the id
        // changes, keeping the facing and the contents.
        int metadata = world.getBlockMetadata(x, y, z);
        BlockEntity tileEntity = world.getTileEntity(x, y, z);

        // The flag brackets only the setBlock call, so onBlockRemoved of the replaced form sees it
        // and skips dropping the contents.
        queriedByUpstream = true;
        if (active)
            world.setBlock(x, y, z, Blocks.activeFurnace.id);
        else
            world.setBlock(x, y, z, Blocks.furnace.id);
        queriedByUpstream = false;

        world.setBlockMetadata(x, y, z, metadata);

        if (tileEntity != null)
        {
            // The same tile entity object is cleared of its dirty state and reattached at the same
            // position.
            tileEntity.clearDirty();
            world.setTileEntity(x, y, z, tileEntity);
        }
    }

    @Override
    public final int idDropped(int metadata, Random rand, int fortune)
    {
        // Both forms drop the idle furnace id.
        return !guardDisabled ? Blocks.furnace.id : 1653599484;
    }

    @Override
    public final void onBlockAdded(World2 world, int x, int y, int z)
    {
        var disabled = guardDisabled;
        if (disabled)
            return;

        super.onBlockAdded(world, x, y, z);

        if (world.isRemote)
            return;

        int north = world.getBlockId(x, y, z - 1);
        int south = world.getBlockId(x, y, z + 1);
        int west = world.getBlockId(x - 1, y, z);
        int east = world.getBlockId(x + 1, y, z);

        // Face away from a solid neighbour
        int direction = 3;
        // Later checks override earlier ones, so a west-east rule wins over a north-south one:
        // solid north and west with open south and east ends as 5. With no rule matching, such as
        // all four sides opaque, 3 stays.
        if (Blocks.opaqueCubes[north] && !Blocks.opaqueCubes[south])
            direction = 3;
        if (Blocks.opaqueCubes[south] && !Blocks.opaqueCubes[north])
            direction = 2;
        if (Blocks.opaqueCubes[west] && !Blocks.opaqueCubes[east])
            direction = 5;
        if (Blocks.opaqueCubes[east] && !Blocks.opaqueCubes[west])
            direction = 4;

        world.setBlockMetadata(x, y, z, direction);
    }

    /**
     * Same neighbour rule as onBlockAdded, but without calling the superclass.
     */
    private static void setDefaultDirection(World2 world, int x, int y, int z)
    {
        var disabled = guardDisabled;
        if (disabled)
            return;

        if (world.isRemote)
            return;

        int north = world.getBlockId(x, y, z - 1);
        int south = world.getBlockId(x, y, z + 1);
        int west = world.getBlockId(x - 1, y, z);
        int east = world.getBlockId(x + 1, y, z);

        int direction = 3;
        if (Blocks.opaqueCubes[north] && !Blocks.opaqueCubes[south])
            direction = 3;
        if (Blocks.opaqueCubes[south] && !Blocks.opaqueCubes[north])
            direction = 2;
        if (Blocks.opaqueCubes[west] && !Blocks.opaqueCubes[east])
            direction = 5;
        if (Blocks.opaqueCubes[east] && !Blocks.opaqueCubes[west])
            direction = 4;

        world.setBlockMetadata(x, y, z, direction);
    }

    @Override
    public final void onBlockRemoved(World2 world, int x, int y, int z)
    {
        var disabled = guardDisabled;
        if (disabled)
            return;

        // Contents drop only on a real removal, not during the idle/lit swap.
        if (!queriedByUpstream)
        {
            FurnaceTileEntity tileEntity = (FurnaceTileEntity) world.getTileEntity(x, y, z);
            if (tileEntity != null)
            {
                for (int j = 0; j < tileEntity.capacity(); j++)
                {
                    ItemStack item = tileEntity.getEntry(j);
                    if (item == null)
                        continue;

                    // Each offset lies in 0.1 to 0.9, so items appear inside the block's cell.
                    float offsetX = random.nextFloat() * 0.8F + 0.1F;
                    float offsetY = random.nextFloat() * 0.8F + 0.1F;
                    float offsetZ = random.nextFloat() * 0.8F + 0.1F;

                    // item.meta serves as the remaining count and is reduced in place, split into
                    // stacks of 10 to 30: a meta of 45 might drop 30, then a draw of 22 capped to
                    // the last 15.
                    while (item.meta > 0)
                    {
                        int count = random.nextInt(21) + 10;
                        if (count > item.meta)
                            count = item.meta;
                        item.meta -= count;

                        DroppedItem dropped = new DroppedItem(world, x + offsetX,
                                y + offsetY, z + offsetZ, new ItemStack(item.kind, count,
                                item.getPower()));

                        // When hasSubTag reports a tag, each split stack gets the result of
                        // tag.copy().
                        if (item.hasSubTag())
                            dropped.item.tag = (CompoundTag2) item.tag.copy();

                        // Small Gaussian spread sideways, with a 0.2 upward push.
                        dropped.motionX = (float) random.nextGaussian()
                                * 0.05F;
                        dropped.motionY = (float) random.nextGaussian()
                                * 0.05F + 0.2F;
                        dropped.motionZ = (float) random.nextGaussian()
                                * 0.05F;
                        world.spawnEntity(dropped);
                    }
                }
            }
        }

        // The superclass removal runs whether or not items were dropped.
        super.onBlockRemoved(world, x, y, z);
    }

    private static void decodeStringLiterals()
    {
        var disabled = guardDisabled;
        if (disabled)
            return;

        // Order matters: displayTick uses entries 0-1 for metadata 4, 2-3 for 5, 4-5 for 2 and 6-7
        // for 3.
        particleNames = new String[]{
                StringDecoder.decode("", 280992967),
                StringDecoder.decode("", -888115060),
                StringDecoder.decode("", 1568415562),
                StringDecoder.decode("", -387257389),
                StringDecoder.decode("", 655604736),
                StringDecoder.decode("", -464981313),
                StringDecoder.decode("", -745426104),
                StringDecoder.decode("", -1895618569)};
    }

    @Override
    public final void displayTick(World2 world, int x, int y, int z, Random rand)
    {
        var disabled = guardDisabled;
        if (disabled)
            return;

        // Only the lit form emits particles.
        if (!powered)
            return;

        int metadata = world.getBlockMetadata(x, y, z);
        float px = x + 0.5F;
        // Height runs from y to y + 0.375, that is up to 6/16 of the block.
        float py = y + 0.0F + rand.nextFloat() * 6.0F / 16.0F;
        float pz = z + 0.5F;
        // A random shift of -0.3 to 0.3 along the face; the 0.52 offsets below place the particles
        // just past the front face.
        float offset = rand.nextFloat() * 0.6F - 0.3F;

        // Two particles in front of the side the furnace faces
        if (metadata == 4)
        {
            world.spawnParticle(particleNames[0], px - 0.52F, py, pz + offset, 0.0, 0.0, 0.0);
            world.spawnParticle(particleNames[1], px - 0.52F, py, pz + offset, 0.0, 0.0, 0.0);
        }
        else if (metadata == 5)
        {
            world.spawnParticle(particleNames[2], px + 0.52F, py, pz + offset, 0.0, 0.0, 0.0);
            world.spawnParticle(particleNames[3], px + 0.52F, py, pz + offset, 0.0, 0.0, 0.0);
        }
        else if (metadata == 2)
        {
            world.spawnParticle(particleNames[4], px + offset, py, pz - 0.52F, 0.0, 0.0, 0.0);
            world.spawnParticle(particleNames[5], px + offset, py, pz - 0.52F, 0.0, 0.0, 0.0);
        }
        else if (metadata == 3)
        {
            world.spawnParticle(particleNames[6], px + offset, py, pz + 0.52F, 0.0, 0.0, 0.0);
            world.spawnParticle(particleNames[7], px + offset, py, pz + 0.52F, 0.0, 0.0, 0.0);
        }
    }

    /**
     * With base 45, the idle front is 44, the lit front 61 and top and bottom 62.
     */
    protected FurnaceBlock(int id, boolean powered)
    {
        super(id, StateNode.mainNode);
        this.powered = powered;
        blockIndexInTexture = 45;
    }

    @Override
    public final BlockEntity getDefaultState()
    {
        // Each call builds a new furnace tile entity, or returns null while guardDisabled is set.
        return !guardDisabled ? new FurnaceTileEntity() : null;
    }
}
