package unnamed;

/**
 * The pig (part 001's animal, on the animal base AbstractPlantBlock): it wanders, and once saddled (the saddle item, ArrowItem, sets the
 * flag) a player may ride it. It drops pork, cooked when it dies burning. Its texture, sounds and
 * saddle tag key are hidden text, read as 010's twin reads them and decoded nowhere.
 */
public class ArrowEntity extends AbstractPlantBlock {

    private static String[] strings;

    /** Whether it wears a saddle. */
    public boolean hit = false;

    public ArrowEntity(World3 world) {
        super(world);
        this.texturePath = strings[0];
        this.setSize(0.9F, 0.9F);
    }

    @Override
    protected String getLivingSound() {
        return strings[3];
    }

    @Override
    protected String getHurtSound() {
        return strings[4];
    }

    @Override
    protected String getDeathSound() {
        return strings[5];
    }

    /** A saddled pig that no one else rides carries the player who uses it. */
    @Override
    public boolean interact(MoveTableBuilder player) {
        if (!this.hit || this.worldObj.isRemote || this.riddenByEntity != null && this.riddenByEntity != player) {
            return false;
        }
        player.mountEntity(this);
        return true;
    }

    @Override
    protected int getLootCount() {
        return this.fireTicks > 0 ? Block.cookedPork.blockId : Block.rawPork.blockId;
    }

    @Override
    public void writeEntityToNBT(CompoundTag nbt) {
        super.writeEntityToNBT(nbt);
        nbt.setBoolean(strings[1], this.hit);
    }

    @Override
    public void readEntityFromNBT(CompoundTag nbt) {
        super.readEntityFromNBT(nbt);
        this.hit = nbt.getBoolean(strings[2]);
    }

    static {
        strings = new String[] { StringDecoder.decode("", -1659574064), StringDecoder.decode("", 2035322868), StringDecoder.decode("", 961621668), StringDecoder.decode("", -1654920156), StringDecoder.decode("", -1568717277), StringDecoder.decode("", 753073187) };
    }
}
