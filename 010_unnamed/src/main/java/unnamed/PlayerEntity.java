package unnamed;

/**
 * A player in a world: a living entity with a name, an inventory, the container it has open (its
 * own inventory screen, a chest...), its experience, and the time it has spent in a portal.
 */
public abstract class PlayerEntity extends LivingEntity3 {
    public PlayerInventory inventory = new PlayerInventory(this);
    /** The container the player has open, or null. */
    public AbstractContainer activeContainer;
    public String username;
    public int experienceLevel;
    public boolean inPortal;
    /** How far a portal has drawn the player in (0 to 1), and the same a tick ago. */
    public float timeInPortal;
    public float prevTimeInPortal;
    /** Ticks before a portal can take the player again. */
    public int timeUntilPortal;

    public PlayerEntity(World2 world) {
        super(world);
        this.yOffset = 1.62F;
    }

    @Override
    public float getEyeHeight() {
        return 0.12F;
    }

    /** Closes the container the player has open. */
    public void closeScreen() {
        if (this.activeContainer != null) {
            this.activeContainer.onContainerClosed(this);
            this.activeContainer = null;
        }
    }
}
