package unnamed;

/**
 * The cow (part 001's animal, on the animal base AbstractPlantBlock): it wanders, and drops leather. An empty bucket used on it
 * (ItemBucket) comes back full of milk. Its texture and sounds are hidden text, read as 010's twin
 * reads them and decoded nowhere.
 */
public class CowEntity extends AbstractPlantBlock {

    private static String[] sounds;

    public CowEntity(World3 world) {
        super(world);
        this.texturePath = sounds[0];
        this.setSize(0.9F, 1.3F);
    }

    @Override
    protected String getLivingSound() {
        return sounds[1];
    }

    @Override
    protected String getHurtSound() {
        return sounds[2];
    }

    @Override
    protected String getDeathSound() {
        return sounds[3];
    }

    /** Its sounds play at 0.4 of full volume. */
    @Override
    protected float getSoundPitch() {
        return 0.4F;
    }

    @Override
    protected int getLootCount() {
        return Block.leather.blockId;
    }

    static {
        sounds = new String[] { StringDecoder.decode("", -287826012), StringDecoder.decode("", -781215924), StringDecoder.decode("", 1480263160), StringDecoder.decode("", 1908377499) };
    }
}
