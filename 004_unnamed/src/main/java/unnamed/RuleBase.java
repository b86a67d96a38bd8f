package unnamed;

import java.util.Random;

/**
 * The base of the pressure plates whose power the subclass works out from what lies on the plate
 * (computeScore, 0 to 15), kept in the metadata through scaleDown and read back through scaleUp.
 * It stands and drops as 010's PressurePlate does, with the same box, sounds and bounds; this
 * build's redstone is on or off, so any power above 0 powers.
 */
public abstract class RuleBase extends Blocks {
    /** The name of the plate's texture. */
    protected final String textureName;

    protected RuleBase(int id, String textureName, StateNode material) {
        super(id, material);
        this.textureName = textureName;
        this.setTickRandomly(true);
        this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.03125F, 0.9375F);
    }

    /** The power that what lies on the plate at x, y, z gives. */
    protected abstract int computeScore(World2 world, int x, int y, int z);

    /** The power that a metadata value stands for. */
    protected abstract int scaleUp(int value);

    /** The metadata that keeps a power. */
    protected abstract int scaleDown(int value);

    /** The ticks between two checks while the plate is pressed. */
    public int getMaxScore(World2 world) {
        return 20;
    }

    /** The box above the plate in which entities press it. */
    protected BoundingBox getSearchBox(int x, int y, int z) {
        return BoundingBox.create(x + 0.125F, y, z + 0.125F, x + 1 - 0.125F, y + 0.25D, z + 1 - 0.125F);
    }

    private void update(World2 world, int x, int y, int z, int oldPower) {
        int power = this.computeScore(world, x, y, z);
        if (power != oldPower) {
            world.setBlockMetadataWithNotify(x, y, z, this.scaleDown(power));
            world.notifyBlocksOfNeighborChange(x, y, z, this.blockId);
            world.notifyBlocksOfNeighborChange(x, y - 1, z, this.blockId);
            world.markBlocksDirty(x, y, z, x, y, z);
        }
        if (power > 0 && oldPower == 0) {
            world.playSound(x + 0.5D, y + 0.1D, z + 0.5D, StringDecoder.decode("", 1868060095), 0.3F, 0.6F);
        } else if (power == 0 && oldPower > 0) {
            world.playSound(x + 0.5D, y + 0.1D, z + 0.5D, StringDecoder.decode("", -499591128), 0.3F, 0.5F);
        }
        if (power > 0) {
            world.scheduleBlockUpdate(x, y, z, this.blockId, this.getMaxScore(world));
        }
    }

    @Override
    public void updateTick(World2 world, int x, int y, int z, Random random) {
        int power = this.scaleUp(world.getBlockMetadata(x, y, z));
        if (!world.isRemote && power > 0) {
            this.update(world, x, y, z, power);
        }
    }

    @Override
    public void onEntityCollidedWithBlock(World2 world, int x, int y, int z, Entity4 entity) {
        int power = this.scaleUp(world.getBlockMetadata(x, y, z));
        if (!world.isRemote && power == 0) {
            this.update(world, x, y, z, power);
        }
    }

    @Override
    public void onBlockRemoved(World2 world, int x, int y, int z) {
        if (this.scaleUp(world.getBlockMetadata(x, y, z)) > 0) {
            world.notifyBlocksOfNeighborChange(x, y, z, this.blockId);
            world.notifyBlocksOfNeighborChange(x, y - 1, z, this.blockId);
        }
        super.onBlockRemoved(world, x, y, z);
    }

    @Override
    public boolean canPlaceBlockAt(World2 world, int x, int y, int z) {
        return world.isBlockNormalCube(x, y - 1, z) || world.getBlockId(x, y - 1, z) == Blocks.fence.blockId;
    }

    @Override
    public void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId) {
        if (!this.canPlaceBlockAt(world, x, y, z)) {
            this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            world.setBlockWithNotify(x, y, z, 0);
        }
    }

    @Override
    public boolean isPoweringTo(BlockAccess2 access, int x, int y, int z, int side) {
        return this.scaleUp(access.getBlockMetadata(x, y, z)) > 0;
    }

    @Override
    public boolean isIndirectlyPoweringTo(World2 world, int x, int y, int z, int side) {
        return side == 1 && this.scaleUp(world.getBlockMetadata(x, y, z)) > 0;
    }

    @Override
    public boolean canProvidePower() {
        return true;
    }

    @Override
    public void setBlockBoundsBasedOnState(BlockAccess2 access, int x, int y, int z) {
        float height = this.scaleUp(access.getBlockMetadata(x, y, z)) > 0 ? 0.03125F : 0.0625F;
        this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, height, 0.9375F);
    }

    @Override
    public void setBlockBoundsForItemRender() {
        this.setBlockBounds(0.0F, 0.375F, 0.0F, 1.0F, 0.625F, 1.0F);
    }

    @Override
    public BoundingBox getCollisionBoundingBox(World2 world, int x, int y, int z) {
        return null;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }

    @Override
    public boolean canPassThrough(BlockAccess2 access, int x, int y, int z) {
        return true;
    }

    @Override
    public int getMobilityFlag() {
        return 1;
    }
}
