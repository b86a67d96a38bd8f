/*
 * Creature base that favours standing on the defaultHandler block. Position scoring returns a flat
 * 10 on that block and otherwise light brightness minus 0.5. The overridden handleLavaFire check
 * passes only if that block is underfoot, light is above 8 and the superclass check also passes.
 */
package unnamed;

public abstract class AbstractPlantBlock extends PathingCreature {
    public AbstractPlantBlock(World3 level) {
        super(level);
    }

    @Override
    protected final float scorePosition(int x, int y, int z) {
        return worldObj.getBlockId(x, y - 1, z) == Blocks4.defaultHandler.blockId ? 10.0F
                : worldObj.getLightBrightness(x, y, z) - 0.5F;
    }

    @Override
    public void writeEntityToNBT(CompoundTag nbt) {
        super.writeEntityToNBT(nbt);
    }

    @Override
    public void readEntityFromNBT(CompoundTag nbt) {
        super.readEntityFromNBT(nbt);
    }

    @Override
    public final boolean handleLavaFire() {
        int x = MathUtil4.floorInt(posX);
        // The bottom of the bounding box, floored, is the block the feet occupy, so y - 1 below is
        // the block stood on.
        int y = MathUtil4.floorInt(boundingBox.minY);
        int z = MathUtil4.floorInt(posZ);
        if (worldObj.getBlockId(x, y - 1, z) == Blocks4.defaultHandler.blockId && worldObj.getLightValue(x, y, z) > 8 && super.handleLavaFire()) {
            return true;
        } else return false;
    }

    @Override
    public final int getSpawnRange() {
        return 120;
    }
}
