package unnamed;

/**
 * The player of 001's world: the living entity that the local and the remote players extend.
 */
public class MoveTableBuilder extends Creature3 {

    public PlayerInventory2 inventory = new PlayerInventory2(this);
    /** The fishing rod's hook while it is out, or null. */
    public TrailEntity fishHook;
    /** The player's name. */
    public String username;
    /** The view bob, eased towards the horizontal speed while on the ground (last tick's and now). */
    public float prevLimbYaw;
    public float limbYaw;

    /** The arm swing (using or hitting with the held item): whether one runs, its tick, and the share done (0 to 1). */
    public boolean isSwinging;
    public int swingProgressInt;
    public float prevSwingProgress;
    public float swingProgress;

    public MoveTableBuilder(World3 world) {
        super(world);
    }

    /** Starts a swing of the arm; one more than half done starts again. */
    public void startDeath() {
        if (!this.isSwinging || this.swingProgressInt >= 4 || this.swingProgressInt < 0) {
            this.swingProgressInt = -1;
            this.isSwinging = true;
        }
    }

    /** Moves the arm swing on by a tick (a swing takes 8), then the living entity's tick. */
    @Override
    public void onUpdate() {
        this.prevSwingProgress = this.swingProgress;
        if (this.isSwinging) {
            ++this.swingProgressInt;
            if (this.swingProgressInt >= 8) {
                this.swingProgressInt = 0;
                this.isSwinging = false;
            }
        } else {
            this.swingProgressInt = 0;
        }
        this.swingProgress = (float) this.swingProgressInt / 8.0F;
        super.onUpdate();
    }

    /** Throws the stack forward from the player's eyes, along the look direction. */
    public void dropStack(Tile stack) {
        this.dropStackSpread(stack, false);
    }

    /**
     * Throws the stack from the player's eyes: along the look direction, or (spread) a random way
     * as when the player dies. The player can pick it up again after 40 ticks.
     */
    public void dropStackSpread(Tile stack, boolean spread) {
        if (stack == null) {
            return;
        }
        WanderingItemCarrier item = new WanderingItemCarrier(this.worldObj, this.posX, this.posY - 0.3D + (double) this.getEyeHeight(), this.posZ, stack);
        item.cooldown = 40;
        if (spread) {
            float speed = this.rand.nextFloat() * 0.5F;
            float angle = this.rand.nextFloat() * (float) Math.PI * 2.0F;
            item.motionX = (double) (-MathUtil4.sin(angle) * speed);
            item.motionZ = (double) (MathUtil4.cos(angle) * speed);
            item.motionY = 0.2D;
        } else {
            float yaw = this.rotationYaw * 0.017453292F;
            float pitch = this.rotationPitch * 0.017453292F;
            item.motionX = (double) (-MathUtil4.sin(yaw) * MathUtil4.cos(pitch) * 0.3F);
            item.motionZ = (double) (MathUtil4.cos(yaw) * MathUtil4.cos(pitch) * 0.3F);
            item.motionY = (double) (-MathUtil4.sin(pitch) * 0.3F + 0.1F);
        }
        this.worldObj.addTile(item);
    }

    /** Empties the selected hotbar slot, as when the held stack is used up. */
    public void dropHeldItem() {
        this.inventory.set(this.inventory.currentItem, null);
    }

    /**
     * Hits the entity with the held item: the damage the inventory gives for it, then the held
     * stack's hit hook on a living target; a used-up stack leaves the hand.
     */
    public void attackTarget(Entity8 entity) {
        entity.attackEntityFrom(this, this.inventory.getDamageVsEntity(entity));
        Tile stack = this.inventory.getCurrentItem();
        if (stack != null && entity instanceof Creature3) {
            stack.addInformation((Creature3) entity);
            if (stack.count <= 0) {
                this.dropHeldItem();
            }
        }
    }

    /**
     * The player opened a container (a chest cart): the player at this machine shows it, the
     * players seen from elsewhere do nothing here.
     */
    public void onEvent(IndexedList container) {
    }

    /**
     * The player used a furnace: the player at this machine shows its slots, the players seen
     * from elsewhere do nothing here.
     */
    public void onInventoryChanged(InventoryChangeListener furnace) {
    }

    /**
     * The player used a workbench: the player at this machine shows the crafting grid, the players
     * seen from elsewhere do nothing here.
     */
    public void onDeath() {
    }

    /**
     * The player picked up the item entity: the player at this machine shows it flying to the
     * player, the players seen from elsewhere do nothing here.
     */
    public void onEntityCollision(Entity8 entity) {
    }

    /**
     * The player placed a sign: the player at this machine opens its text for editing, the players
     * seen from elsewhere do nothing here.
     */
    public void onCraftingEvent(SignEntity sign) {
    }
}
