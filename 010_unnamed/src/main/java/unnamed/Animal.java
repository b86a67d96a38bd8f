package unnamed;

import java.util.Random;

/**
 * The sheep: an animal whose fleece has one of the 16 wool colours (data watcher entry 16: the
 * colour in the low four bits, bit 16 once it is shorn). A new one gets a random colour (the mob
 * spawner), a dye recolours it while it is unshorn, shears take its fleece as wool, and it grazes
 * (FireTicker): eating the grass at or under its feet lowers its head for a while and lets the
 * fleece grow back.
 */
public class Animal extends AbstractCombatMob implements DyeableEntity {
    /**
     * The tint of each fleece colour over the wool layer (red, green, blue). The code gives no
     * tints for the colours: each is left white, so the layer shows its texture as it is.
     */
    public static final float[][] colors = new float[16][];
    /** How long a grazing lasts, in ticks (FireTicker runs for 40). */
    private static final int GRAZE_TICKS = 40;

    static {
        for (int i = 0; i < colors.length; ++i) {
            colors[i] = new float[] {1.0F, 1.0F, 1.0F};
        }
    }

    private final FireTicker grazing = new FireTicker(this);
    /** Ticks left of the grazing the head shows: the goal's count here, counted down where a server moves the sheep. */
    private int grazeTicks;

    public Animal(World2 world) {
        super(world);
        this.setSize(0.9F, 1.3F);
        this.getInventory3().setCanPassDoors(true);
        this.inputState.addEntry(0, new RandomStrollGoal(this));
        this.inputState.addEntry(1, new ProgressTracker(this, 0.38F));
        this.inputState.addEntry(2, new TargetSearchTask(this, 0.2F));
        this.inputState.addEntry(3, new TemptGoal(this, 0.25F, DisplayEntry.entryCobblestone.id, false));
        this.inputState.addEntry(4, new TargetSeekingTask(this, 0.25F));
        this.inputState.addEntry(5, this.grazing);
        this.inputState.addEntry(6, new LookAtPlayerGoal(this, 0.2F));
        this.inputState.addEntry(7, new TargetChaseTask(this, PlayerEntity.class, 6.0F));
        this.inputState.addEntry(8, new SmokeEmitterTask(this));
    }

    /** A random fleece colour for a new sheep. */
    public static int randomVariant(Random random) {
        return random.nextInt(16);
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        this.dataWatcher.addEntry(16, Byte.valueOf((byte) 0));
    }

    @Override
    public boolean isFlying() {
        return true;
    }

    @Override
    public int getMaxAge() {
        return 8;
    }

    @Override
    public void onLivingUpdate() {
        if (this.world.isRemote) {
            this.grazeTicks = Math.max(0, this.grazeTicks - 1);
        } else {
            this.grazeTicks = this.grazing.getTicks();
        }
        super.onLivingUpdate();
    }

    /** Status 10 (from a server): the sheep starts grazing. */
    @Override
    public void setStepHeight(byte status) {
        if (status == 10) {
            this.grazeTicks = GRAZE_TICKS;
        } else {
            super.setStepHeight(status);
        }
    }

    /**
     * How far the head is lowered for grazing, 0 (up) to 1 (down): it goes down over the first 4
     * ticks of a grazing and comes up over the last 4.
     */
    public float getWobble(float partialTicks) {
        if (this.grazeTicks <= 0) {
            return 0.0F;
        }
        float left = this.grazeTicks - partialTicks;
        return Math.max(0.0F, Math.min(1.0F, Math.min(left, GRAZE_TICKS - left) / 4.0F));
    }

    /** The head's pitch in radians: tipped down a fifth of a half turn while grazing, else the sheep's own pitch. */
    public float getHeadPitch(float partialTicks) {
        if (this.grazeTicks > 0) {
            return 3.1415927F / 5.0F * this.getWobble(partialTicks);
        }
        return this.rotationPitch / (180.0F / 3.1415927F);
    }

    /** Eating grass lets the fleece grow back. */
    @Override
    public void onBlockEaten() {
        this.setSheared(false);
    }

    /** Shears take the fleece of an unshorn sheep: one to three wool blocks of its colour drop. */
    @Override
    public boolean canInteract(PlayerEntity player) {
        ItemStack held = player.inventory.getSelectedStack();
        if (held != null && held.kind == DisplayEntry.shears.id && !this.isDyeLocked() && this.capacity() >= 0) {
            if (!this.world.isRemote) {
                this.setSheared(true);
                int count = 1 + this.rand.nextInt(3);
                for (int i = 0; i < count; ++i) {
                    DroppedItem item = this.dropStack(new ItemStack(Blocks.wool.blockId, 1, this.getColor()), 1.0F);
                    item.motionY += this.rand.nextFloat() * 0.05F;
                    item.motionX += (this.rand.nextFloat() - this.rand.nextFloat()) * 0.1F;
                    item.motionZ += (this.rand.nextFloat() - this.rand.nextFloat()) * 0.1F;
                }
            }
            held.onTick(1, player);
        }
        return super.canInteract(player);
    }

    /** An unshorn sheep drops one wool block of its colour. */
    @Override
    protected void dropLoot(boolean recentlyHit, int lootingLevel) {
        if (!this.isDyeLocked()) {
            this.dropStack(new ItemStack(Blocks.wool.blockId, 1, this.getColor()), 0.0F);
        }
    }

    @Override
    public void applyInput(CompoundTag2 tag) {
        super.applyInput(tag);
        tag.putBoolean("woolCut", this.isDyeLocked());
        tag.putByte("woolColor", (byte) this.getColor());
    }

    @Override
    public void readFromTag(CompoundTag2 tag) {
        super.readFromTag(tag);
        this.setSheared(tag.getBoolean("woolCut"));
        this.setColor(tag.getByte("woolColor"));
    }

    /** Whether the fleece is shorn (a dye then takes no hold). */
    public boolean isDyeLocked() {
        return (this.dataWatcher.getByte(16) & 16) != 0;
    }

    /** The name the sheep renderer gives the shorn test: the wool layer is drawn only while this is false. */
    public boolean isBaby() {
        return this.isDyeLocked();
    }

    public void setSheared(boolean sheared) {
        byte flags = this.dataWatcher.getByte(16);
        this.dataWatcher.setValue(16, Byte.valueOf((byte) (sheared ? flags | 16 : flags & -17)));
    }

    /** The fleece colour, 0 to 15 as the wool block numbers them. */
    public int getColor() {
        return this.dataWatcher.getByte(16) & 15;
    }

    /** The name the sheep renderer gives the fleece colour. */
    public int getSoundPitch() {
        return this.getColor();
    }

    public void setColor(int color) {
        byte flags = this.dataWatcher.getByte(16);
        this.dataWatcher.setValue(16, Byte.valueOf((byte) (flags & 240 | color & 15)));
    }

    /** A lamb of two sheep takes the colour of one of them. */
    @Override
    public AbstractCombatMob pairWith(AbstractCombatMob mate) {
        Animal lamb = new Animal(this.world);
        lamb.setColor(this.rand.nextBoolean() ? this.getColor() : ((Animal) mate).getColor());
        return lamb;
    }
}
