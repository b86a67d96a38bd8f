/*
 * Thin block with no collision box that is not opaque and uses render type 9. Its selection bounds
 * are 0.125 tall, or 0.625 when the world's height value at the position is 2 to 5. On the server,
 * placing it sets metadata 15 and runs a SnowDropCheck. A neighbour event drops and removes it
 * when a required neighbour fails isReplaceable, and otherwise reruns the check when a
 * power-providing block triggers it and evaluate returns 3.
 */
package unnamed;

import java.util.Random;

public final class SnowBlock extends Blocks4 {
    protected SnowBlock(final int id, final int texture) {
        // Passes the fixed values 66 and 128, not the id and texture parameters.
        super(66, 128, Material2.DISABLED);
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(final World3 world, final int x, final int y, final int z) {
        return null;
    }

    @Override
    public final boolean isOpaqueCube() {
        return false;
    }

    @Override
    public final HitResult collisionRayTrace(final World3 world, final int x, final int y, final int z, final Vec3 vec3d, final Vec3 vec3d1) {
        // Bounds are reset for this position first, so the inherited ray trace tests against this
        // block's current height.
        this.setBlockBoundsBasedOnState((WorldAccess)world, x, y, z);
        return super.collisionRayTrace(world, x, y, z, vec3d, vec3d1);
    }

    @Override
    public final void setBlockBoundsBasedOnState(final WorldAccess iblockaccess, final int i, final int j, final int k) {
        final int height;
        // A height value of 3 gives 0.625-tall bounds, while 1 or 6 gives 0.125.
        if ((height = iblockaccess.getHeightValue(i, j, k)) >= 2 && height <= 5) {
            this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.625f, 1.0f);
        }
        else {
            this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
        }
    }

    @Override
    public final int getDropMeta(final int id, final int meta) {
        // Metadata 6 and above gives damageDropped minus 16, so with damageDropped 20 it drops 4.
        if (meta >= 6) {
            return this.damageDropped - 16;
        }
        return this.damageDropped;
    }

    @Override
    public final boolean isFullCube() {
        return false;
    }

    @Override
    public final int getRenderType() {
        return 9;
    }

    @Override
    public final int quantityDropped(final Random random) {
        return 1;
    }

    @Override
    public final boolean canPlaceBlockAt(final World3 world, final int x, final int y, final int z) {
        // Placement tests only the block directly below.
        return world.isReplaceable(x, y - 1, z);
    }

    @Override
    public final void onBlockPlaced(final World3 world, final int x, final int y, final int z) {
        if (!world.isRemote) {
            // Metadata is set to 15 before the check runs.
            world.setBlockMetadata(x, y, z, 15);
            this.checkAndDrop(world, x, y, z);
        }
    }

    @Override
    public final void onBlockEvent(final World3 world, final int x, final int y, final int z, final int id) {
    	if(world.isRemote)return;
        final int meta = world.getBlockMetadata(x, y, z);
        boolean flag = false;
        if (!world.isReplaceable(x, y - 1, z)) {
            flag = true;
        }
        // Metadata 2 to 5 each tie the block to one side: 2 to x+1, 3 to x-1, 4 to z-1, 5 to z+1.
        if (meta == 2 && !world.isReplaceable(x + 1, y, z)) {
            flag = true;
        }
        if (meta == 3 && !world.isReplaceable(x - 1, y, z)) {
            flag = true;
        }
        if (meta == 4 && !world.isReplaceable(x, y, z - 1)) {
            flag = true;
        }
        if (meta == 5 && !world.isReplaceable(x, y, z + 1)) {
            flag = true;
        }
        if (flag) {
            this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
            world.setBlock(x, y, z, 0);
        }
        else if (id > 0 && Blocks4.blocksById[id].canProvidePower() && SnowDropCheck.evaluate(new SnowDropCheck(this, world, x, y, z)) == 3) {
            this.checkAndDrop(world, x, y, z);
        }
    }

    private void checkAndDrop(final World3 world, final int i, final int j, final int k) {
        if (world.isRemote) {
            return;
        }
        // The check receives whether this position is currently powered.
        new SnowDropCheck(this, world, i, j, k).check(world.isBlockPowered(i, j, k));
    }
}
