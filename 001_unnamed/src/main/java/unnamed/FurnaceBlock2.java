package unnamed;

import java.util.Random;

/**
 * Ids are looked up in Blocks4.closedFlags, so every neighbour id must be a valid index into that
 * array.
 */
public final class FurnaceBlock2 extends AbstractCropBlock {
    private final boolean alwaysBurning;

    protected FurnaceBlock2(int id, boolean alwaysBurning) {
        super(id, Material2.PLAIN_G);
        this.alwaysBurning = alwaysBurning;
        // Base value 45 feeds getWeakPower and getDamageDropped, where 44 and 61 are derived from
        // it.
        this.damageDropped = 45;
    }

    @Override
    public final int idDropped(int i, Random random) {
        // The dropped id is always burningBlock, for any metadata or random state.
        return Blocks4.block62.blockId;
    }

    @Override
    public final void onBlockPlaced(World3 world, final int x, final int y, final int z) {
        super.onBlockPlaced(world, x, y, z);
        final int z1 = z, y1 = y, x1 = x;
        final World3 world1 = world;
        final int north = world.getBlockId(x1, y1, z1 - 1);
        final int south = world1.getBlockId(x1, y1, z1 + 1);
        final int west = world1.getBlockId(x1 - 1, y1, z1);
        final int east = world1.getBlockId(x1 + 1, y1, z1);
        // Default facing 3 stays when all four sides are closed or all four are open. A later
        // check overwrites an earlier one, so an east/west pair wins over north/south.
        int meta = 3;
        if(Blocks4.closedFlags[north] && !Blocks4.closedFlags[south]) {
            meta = 3;
        }
        if(Blocks4.closedFlags[south] && !Blocks4.closedFlags[north]) {
            meta = 2;
        }
        if(Blocks4.closedFlags[west] && !Blocks4.closedFlags[east]) {
            meta = 5;
        }
        if(Blocks4.closedFlags[east] && !Blocks4.closedFlags[west]) {
            meta = 4;
        }
        world1.setBlockMetadata(x1, y1, z1, meta);
    }
    
    /**
     * Same facing rule as onBlockPlaced, without the super call.
     */
    private static void onBlockPlacedAt(World3 world, final int x, final int y, final int z) {
        final int north = world.getBlockId(x, y, z - 1);
        final int south = world.getBlockId(x, y, z + 1);
        final int west = world.getBlockId(x - 1, y, z);
        final int east = world.getBlockId(x + 1, y, z);
        int meta = 3;
        if(Blocks4.closedFlags[north] && !Blocks4.closedFlags[south]) {
            meta = 3;
        }
        if(Blocks4.closedFlags[south] && !Blocks4.closedFlags[north]) {
            meta = 2;
        }
        if(Blocks4.closedFlags[west] && !Blocks4.closedFlags[east]) {
            meta = 5;
        }
        if(Blocks4.closedFlags[east] && !Blocks4.closedFlags[west]) {
            meta = 4;
        }
        world.setBlockMetadata(x, y, z, meta);
    }

    @Override
    public final int getWeakPower(final WorldAccess world, final int x, final int y, final int z, final int side) {
        // Sides 0 and 1 never use this block's own value.
        if(side == 1) {
            return Blocks4.instance.damageDropped;
        }
        if(side == 0) {
            return Blocks4.instance.damageDropped;
        }
        // Only the side equal to world.getHeightValue gets an adjusted value: 61 when
        // alwaysBurning, 44 otherwise, with the base of 45.
        if(side != world.getHeightValue(x, y, z)) {
            return this.damageDropped;
        }
        if(this.alwaysBurning) {
            return this.damageDropped + 16;
        } else {
            return this.damageDropped - 1;
        }
    }

    @Override
    public final void randomDisplayTick(final World3 world, final int x, final int y, final int z, final Random random) {
        // Only the always-burning variant emits particles.
        if(!this.alwaysBurning) {
            return;
        }
        final int meta = world.getBlockMetadata(x, y, z);
        final float fx = x + 0.5F;
        // Height is random within the lower 6/16 of the block. The sideways offset lies in [-0.3,
        // 0.3), and 0.52 puts particles just outside the face given by meta. Meta outside 2..5
        // emits nothing.
        final float fy = y + 0.0F + random.nextFloat() * 6.0F / 16.0F;
        final float fz = z + 0.5F;
        final float offset = random.nextFloat() * 0.6F - 0.3F;
        if(meta == 4) {
            world.spawnParticle("smoke", fx - 0.52F, fy, fz + offset, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", fx - 0.52F, fy, fz + offset, 0.0D, 0.0D, 0.0D);
        } else if(meta == 5) {
            world.spawnParticle("smoke", fx + 0.52F, fy, fz + offset, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", fx + 0.52F, fy, fz + offset, 0.0D, 0.0D, 0.0D);
        } else if(meta == 2) {
            world.spawnParticle("smoke", fx + offset, fy, fz - 0.52F, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", fx + offset, fy, fz - 0.52F, 0.0D, 0.0D, 0.0D);
        } else if(meta == 3) {
            world.spawnParticle("smoke", fx + offset, fy, fz + 0.52F, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", fx + offset, fy, fz + 0.52F, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public final int getDamageDropped(final int meta) {
        if(meta == 1) {
            return Blocks4.instance.blockId;
        } else if(meta == 0) {
            return Blocks4.instance.blockId;
        } else if(meta == 3) {
            // With the base of 45, meta 3 gives 44 and other metas give 45.
            return this.damageDropped - 1;
        } else {
            return this.damageDropped;
        }
    }

    @Override
    public final boolean blockActivated(World3 world, int x, int y, int z, MoveTableBuilder sign) {
        // The cast fails unless the tile entity is an InventoryChangeListener, as createTileEntity
        // makes. Activation always reports handled.
        sign.onInventoryChanged((InventoryChangeListener) world.getTileEntity(x, y, z));
        return true;
    }

    public static void replaceBlock(boolean extinguish, World3 world, int x, int y, int z) {
        // Metadata and tile entity are read before the id changes and written back afterwards, so
        // the swap keeps the facing and the same tile.
        final int meta = world.getBlockMetadata(x, y, z);
        final TileEntity tile = world.getTileEntity(x, y, z);
        if(extinguish) {
            world.placeBlock(x, y, z, Blocks4.block61.blockId);
        } else {
            world.placeBlock(x, y, z, Blocks4.block62.blockId);
        }
        world.setBlockMetadata(x, y, z, meta);
        world.setTileEntity(x, y, z, tile);
    }

    @Override
    protected final TileEntity alwaysFalse() {
        return new InventoryChangeListener();
    }

    @Override
    public final void onBlockPlacedBy(World3 world, int x, int y, int z, Creature3 entity) {
        int rotation;
        // This rounds the angle to quarter turns, and & 3 keeps negatives in range: 90 gives 1
        // (meta 5), 180 gives 2 (meta 3), -90 gives -1 & 3 = 3 (meta 4).
        if((rotation = MathUtil4.floorInt((double) (entity.rotationYaw * 4.0f / 360.0f) + 0.5) & 3) == 0) {
            world.setBlockMetadata(x, y, z, 2);
        }
        if(rotation == 1) {
            world.setBlockMetadata(x, y, z, 5);
        }
        if(rotation == 2) {
            world.setBlockMetadata(x, y, z, 3);
        }
        if(rotation == 3) {
            world.setBlockMetadata(x, y, z, 4);
        }
    }
}
