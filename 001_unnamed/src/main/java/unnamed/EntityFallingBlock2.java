package unnamed;

/**
 * A block that falls (sand, gravel: FallingBlock sets it off when the cell below is open): it drops
 * under gravity and sets its block again where it lands, or drops as an item when it cannot; drawn
 * by TerrainRenderer. The same job as 010's FallingBlockEntity on 010's world; its tag keys are the
 * ones that class names (hidden text there, decoded nowhere).
 */
public class EntityFallingBlock2 extends Entity8 {
    /** The id of the falling block. */
    public int entityCounter;
    private int fallTime;

    public EntityFallingBlock2(World3 world, double x, double y, double z, int blockId) {
        super(world);
        this.entityCounter = blockId;
        this.isCollided = true;
        this.setSize(0.98F, 0.98F);
        this.yOffset = this.height / 2.0F;
        this.setPosition(x, y, z);
        this.motionX = 0.0D;
        this.motionY = 0.0D;
        this.motionZ = 0.0D;
        this.canTriggerWalking = false;
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
    }

    @Override
    public final boolean canBePushed() {
        return !this.isDead;
    }

    @Override
    public final void onUpdate() {
        if (this.entityCounter == 0) {
            this.setDead();
            return;
        }
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        ++this.fallTime;
        this.motionY -= 0.04F;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98F;
        this.motionY *= 0.98F;
        this.motionZ *= 0.98F;
        int blockX = MathUtil4.floorInt(this.posX);
        int blockY = MathUtil4.floorInt(this.posY);
        int blockZ = MathUtil4.floorInt(this.posZ);
        // On its first tick the entity takes the block's place: the block it came from goes.
        if (this.fallTime == 1 && this.worldObj.getBlockId(blockX, blockY, blockZ) == this.entityCounter) {
            this.worldObj.setBlock(blockX, blockY, blockZ, 0);
        }
        if (this.onGround) {
            this.motionX *= 0.7F;
            this.motionZ *= 0.7F;
            this.motionY *= -0.5D;
            this.setDead();
            if (!(this.worldObj.canPlaceBlock(this.entityCounter, blockX, blockY, blockZ, true)
                    && this.worldObj.setBlock(blockX, blockY, blockZ, this.entityCounter)) && !this.worldObj.isRemote) {
                this.dropItem(this.entityCounter, 1);
            }
        } else if (this.fallTime > 100 && !this.worldObj.isRemote && (blockY <= 0 || blockY > 256) || this.fallTime > 600) {
            this.dropItem(this.entityCounter, 1);
            this.setDead();
        }
    }

    @Override
    protected final void writeEntityToNBT(CompoundTag nbt) {
        nbt.setByte(StringDecoder.decode("", 196694789), (byte) this.entityCounter);
    }

    @Override
    protected final void readEntityFromNBT(CompoundTag nbt) {
        this.entityCounter = nbt.getByte(StringDecoder.decode("", 619807006)) & 255;
    }

    @Override
    public final float getEyeHeightHalf() {
        return 0.0F;
    }
}
