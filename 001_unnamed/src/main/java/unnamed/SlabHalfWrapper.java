/*
 * Defines a block whose collision shape is a step: for each of four orientations stored in
 * metadata, one half of the cell is half height and the other half is full height. When a creature
 * places the block, onBlockPlacedBy picks the orientation from the creature's yaw, and
 * addCollisionBoxesToList reads it back to add two boxes. Outside that method the bounds stay the
 * full cube, and the block reports itself as neither opaque nor a full cube. Most other behaviour,
 * such as drops, ticks, clicks, power and brightness, is forwarded unchanged to the block given at
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class SlabHalfWrapper extends Blocks4 {

    /**
     * Receives every forwarded call; it is assigned only in the constructor, so it always refers
     * to the block passed there.
     */
    private Blocks4 wrappedBlock;

    /**
     * A null baseBlock fails on the first field read. Hardness and tint are copied, but the value
     * passed to setResistance is a third of the base's, so a base resistance of 30 gives 10. The
     * id is this block's own, while material and damageDropped come from the base.
     */
    protected SlabHalfWrapper(int id, Blocks4 baseBlock) {
        super(id, baseBlock.damageDropped, baseBlock.material);
        this.wrappedBlock = baseBlock;
        this.setHardness(baseBlock.hardness);
        this.setResistance(baseBlock.resistance / 3.0F);
        this.defaultTint = baseBlock.defaultTint;
    }

    @Override
    public final void setBlockBoundsBasedOnState(WorldAccess blockAccess, int x, int y, int z) {
        // Bounds are reset to the full cube whatever the metadata is.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z) {
        // Uses the inherited Blocks4 version rather than the wrapped block's.
        return super.getCollisionBoundingBox(world, x, y, z);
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
        return 10;
    }

    @Override
    public final boolean shouldSideBeRendered(WorldAccess blockAccess, int x, int y, int z, int side) {
        return super.shouldSideBeRendered(blockAccess, x, y, z, side);
    }

    @Override
    public final void addCollisionBoxesToList(World3 world, int x, int y, int z, BoundingBox box, ArrayList list) {
        //coords in bounds are relative to the block's actual coords, not to 0.
        int meta;

        // Each branch sets bounds for one half, lets the inherited method add a box for them, then
        // sets bounds for the other half and adds again. Metadata outside 0 to 3 matches no
        // branch, so this method adds no box at all.
        if ((meta = world.getBlockMetadata(x, y, z)) == 0) {
            // In meta 0 the half with x below 0.5 is half height and the half above it is full
            // height; meta 1 mirrors this along x.
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 0.5F, 0.5F, 1.0F);
            super.addCollisionBoxesToList(world, x, y, z, box, list);
            this.setBlockBounds(0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);

            super.addCollisionBoxesToList(world, x, y, z, box, list);
        } else if (meta == 1) {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 0.5F, 1.0F, 1.0F);
            super.addCollisionBoxesToList(world, x, y, z, box, list);
            this.setBlockBounds(0.5F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);

            super.addCollisionBoxesToList(world, x, y, z, box, list);
        } else if (meta == 2) {
            // Meta 2 and 3 make the same split along z: meta 2 has its low half at z below 0.5,
            // and meta 3 has it at z above 0.5.
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 0.5F);
            super.addCollisionBoxesToList(world, x, y, z, box, list);
            this.setBlockBounds(0.0F, 0.0F, 0.5F, 1.0F, 1.0F, 1.0F);

            super.addCollisionBoxesToList(world, x, y, z, box, list);
        } else if (meta == 3) {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.5F);
            super.addCollisionBoxesToList(world, x, y, z, box, list);
            this.setBlockBounds(0.0F, 0.0F, 0.5F, 1.0F, 0.5F, 1.0F);

            super.addCollisionBoxesToList(world, x, y, z, box, list);
        }

        // Puts back the full-cube bounds, so the block's bounds do not stay on the last half box
        // after this method returns.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);

    }


    /**
     * From here on, calls are passed to the wrapped block with the same arguments.
     */
    @Override
    public final void randomDisplayTick(World3 world, int x, int y, int z, Random random) {
        this.wrappedBlock.randomDisplayTick(world, x, y, z, random);
    }

    @Override
    public final void onBlockClicked(World3 world, int x, int y, int z, MoveTableBuilder player) {
        this.wrappedBlock.onBlockClicked(world, x, y, z, player);
    }

    @Override
    public final void onNeighborChange(World3 world, int x, int y, int z, int neighborId) {
        this.wrappedBlock.onNeighborChange(world, x, y, z, neighborId);
    }

    @Override
    public final void dropBlockAsItemWithChance(World3 world, int x, int y, int z, int meta, float factor) {
        this.wrappedBlock.dropBlockAsItemWithChance(world, x, y, z, meta, factor);
    }

    @Override
    public final float getBlockBrightness(WorldAccess blockAccess, int x, int y, int z) {
        return this.wrappedBlock.getBlockBrightness(blockAccess, x, y, z);
    }

    @Override
    public final float getExplosionResistance(Entity8 cell) {
        return this.wrappedBlock.getExplosionResistance(cell);
    }

    @Override
    public final int getRenderBlockPass() {
        return this.wrappedBlock.getRenderBlockPass();
    }

    @Override
    public final int idDropped(int meta, Random random) {
        return this.wrappedBlock.idDropped(meta, random);
    }

    @Override
    public final int quantityDropped(Random random) {
        return this.wrappedBlock.quantityDropped(random);
    }

    @Override
    public final int getDropMeta(int meta, int extra) {
        return this.wrappedBlock.getDropMeta(meta, extra);
    }

    @Override
    public final int getDamageDropped(int meta) {
        return this.wrappedBlock.getDamageDropped(meta);
    }

    @Override
    public final int getWeakPower(WorldAccess world, int x, int y, int z, int side) {
        return this.wrappedBlock.getWeakPower(world, x, y, z, side);
    }

    @Override
    public final int getTickRate() {
        return this.wrappedBlock.getTickRate();
    }

    @Override
    public final BoundingBox getSelectedBoundingBox(World3 world, int x, int y, int z) {
        // The selection box comes from the wrapped block, not from the full-cube bounds set in
        // this class.
        return this.wrappedBlock.getSelectedBoundingBox(world, x, y, z);
    }

    @Override
    public final void velocityToAddToEntity(World3 world, int x, int y, int z, Entity8 cell, Vec3 color) {
        this.wrappedBlock.velocityToAddToEntity(world, x, y, z, cell, color);
    }

    @Override
    public final boolean isCollidable() {
        return this.wrappedBlock.isCollidable();
    }

    @Override
    public final boolean canConnectRedstone(int side, boolean flag) {
        return this.wrappedBlock.canConnectRedstone(side, flag);
    }

    @Override
    public final boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
        return this.wrappedBlock.canPlaceBlockAt(world, x, y, z);
    }

    @Override
    public final void onBlockPlaced(World3 world, int x, int y, int z) {
        this.getWeakPower(world, x, y, z, 0);
        this.wrappedBlock.onBlockPlaced(world, x, y, z);
    }

    @Override
    public final void dropBlockAsItem(World3 world, int x, int y, int z, int meta) {
        this.wrappedBlock.dropBlockAsItem(world, x, y, z, meta);
    }

    @Override
    public final void onBlockDestroyed(World3 world, int x, int y, int z) {
        this.wrappedBlock.onBlockDestroyed(world, x, y, z);
    }

    @Override
    public final void onEntityWalking(World3 world, int x, int y, int z, Entity8 cell) {
        this.wrappedBlock.onEntityWalking(world, x, y, z, cell);
    }

    @Override
    public final void updateTick(World3 world, int x, int y, int z, Random random) {
        this.wrappedBlock.updateTick(world, x, y, z, random);
    }

    @Override
    public final boolean blockActivated(World3 world, int x, int y, int z, MoveTableBuilder player) {
        return this.wrappedBlock.blockActivated(world, x, y, z, player);
    }

    @Override
    public final void onBlockDestroyedByExplosion(World3 world, int x, int y, int z) {
        this.wrappedBlock.onBlockDestroyedByExplosion(world, x, y, z);
    }

    // Stores the orientation, taken from the placer's yaw, as metadata.
    @Override
    public final void onBlockPlacedBy(World3 world, int x, int y, int z, Creature3 placer) {
        // The yaw is scaled so that one quarter turn is one unit and shifted by half a unit, and &
        // 3 keeps the low two bits. For example, yaw 90 gives 1.5 before floorInt, and a result of
        // 1 stores meta 1. A negative result such as -1 becomes 3, because & 3 works on the
        // two's-complement bits.
        int facing = MathUtil4.floorInt(placer.rotationYaw * 4.0F / 360.0F + 0.5D) & 3;
        // The four facings map to metadata 2, 1, 3 and 0, which are the step orientations that
        // addCollisionBoxesToList reads.
        if (facing == 0) world.setBlockMetadata(x, y, z, 2);
        if (facing == 1) world.setBlockMetadata(x, y, z, 1);
        if (facing == 2) world.setBlockMetadata(x, y, z, 3);
        if (facing == 3) world.setBlockMetadata(x, y, z, 0);
    }
}
