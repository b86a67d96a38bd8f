/*
 * A tameable mob whose constructor registers its behaviour tasks under keys 1 to 11 in inputState
 * and one in animator, and whose variant lives as a byte in data slot 18. Feeding it the item
 * whose id is DisplayEntry.entryFurnace.id can tame it: the server rolls a one-in-three chance,
 * then sets the flag, a variant from 1 to 3 and the owner name. The variant selects the name from
 * stringTable2, is saved and loaded through the tag methods, and is copied to a child made by
 * pairWith. Every method except the constructor returns a fixed value at once while the static
 * disabled flag is true.
 */
package unnamed;

import unnamed.ItemStack;
import unnamed.PlayerEntity;
import unnamed.World2;
import unnamed.Material;
import unnamed.CompoundTag2;
import unnamed.Blocks;
import unnamed.DisplayEntry;
import unnamed.Entity4;
import unnamed.AbstractCombatMob;
import unnamed.ChickenEntity;
import unnamed.TemptGoal;
import unnamed.TargetFollower;
import unnamed.TargetSeekingTask2;
import unnamed.SeekSteering;
import unnamed.FollowTargetTask;
import unnamed.TargetSearchTask;
import unnamed.LookAtPlayerGoal;
import unnamed.TargetChaseTask;
import unnamed.ConditionalTask;
import unnamed.ChaseTargetTask;
import unnamed.MathUtil3;
import unnamed.StringDecoder;
import unnamed.AbstractDataNode;

public class MonsterEntity extends AbstractDataNode {

    /**
     * When true, every method except the constructor skips its logic and returns at once, many
     * with a fixed constant.
     */
    public static boolean disabled = false;
    /**
     * Read once at the top of each method that checks it; 0 falls outside every checked range, so
     * those methods run normally.
     */
    public static int stateCode2 = 0;
    /**
     * Indices used: 0 display name, 1 to 4 variant names, 5 and 6 tag keys, 7 to 10 display names,
     * 11 hurt sound, 12 label.
     */
    private static String[] stringTable2;
    static {
        // Runs during class initialisation, before any constructor reads stringTable2[0].
        initStringTable();
    }

    /**
     * Kept so canInteract can ask whether this tempt task is active before it accepts food.
     */
    private TemptGoal meleeGoal;

    public MonsterEntity(World2 world) {
        super(world);
        // Captured once, so the check below uses the value as it was when construction began.
        int state = stateCode2;
        displayName2 = stringTable2[0];
        setSize(0.6F, 0.8F);
        getInventory3().setCanPassDoors(true);
        inputState.addEntry(1, new RandomStrollGoal(this));
        // The same children task that canPerform switches off and canInteract switches on.
        inputState.addEntry(2, children);
        if (state >= 1 && state <= 7) {
            // never finishes in these states
            while (true) {
            }
        }
        // The tempt item id is the same one canInteract and isTargetValid test, so the item that
        // draws the mob is the item that tames it.
        inputState.addEntry(3,
            (meleeGoal = new TemptGoal(this, 0.18F, DisplayEntry.entryFurnace.id, true)));
        inputState.addEntry(4, new TargetFollower(this, PlayerEntity.class, 16F, 0.23F, 0.4F));
        inputState.addEntry(5, new ChaseTargetTask(this, 0.3F, 10F, 5F));
        inputState.addEntry(6, new TargetSeekingTask2(this, 0.4F));
        inputState.addEntry(7, new SeekSteering(this, 0.3F));
        inputState.addEntry(8, new FollowTargetTask(this));
        inputState.addEntry(9, new TargetSearchTask(this, 0.23F));
        inputState.addEntry(10, new LookAtPlayerGoal(this, 0.23F));
        inputState.addEntry(11, new TargetChaseTask(this, PlayerEntity.class, 10F));
        // The only entry in animator, a registry separate from inputState.
        animator.addEntry(1, new ConditionalTask(this, ChickenEntity.class, 14F, 750, false));
    }

    @Override
    protected final void entityInit() {
        boolean skip = disabled;
        if (skip) {
            return;
        }
        // The parent goes first so dataWatcher exists before slot 18 is added; the starting value
        // 0 makes getName return stringTable2[1].
        super.entityInit();
        if (!skip) {
            // data slot 18 holds the variant
            dataWatcher.addEntry(18, Byte.valueOf((byte) 0));
        }
    }

    private int getVariant() {
        if (disabled) {
            return 1519547404;
        }
        // The byte comes back signed, so a stored value of 200 reads as -56.
        return (dataWatcher.getByte(18));
    }

    private void setVariant(int variant) {
        boolean skip = disabled;
        if (skip) {
            return;
        }
        // The cast keeps only the low 8 bits, so 257 is stored as 1.
        dataWatcher.setValue(18, Byte.valueOf((byte) variant));
    }

    @Override
    protected final String getHurtSound() {
        if (disabled) {
            return null;
        }
        return (stringTable2[11]);
    }

    @Override
    protected final String getLabel() {
        if (disabled) {
            return null;
        }
        return (stringTable2[12]);
    }

    @Override
    protected final String getDisplayName() {
        boolean skip = disabled;
        int state = stateCode2;
        if (skip) {
            return null;
        }
        // The checks run in a fixed order: [10] unless getSoundPitch is true, then [7] while the
        // cooldown is active, then [8] on a one-in-four roll (nextInt(4) gives 0 to 3), otherwise
        // [9].
        if (!getSoundPitch()) {
            return (stringTable2[10]);
        }
        if (isCooldownActive()) {
            return (stringTable2[7]);
        }
        if (rand.nextInt(4) == 0) {
            return (stringTable2[8]);
        }
        if (state >= 1 && state <= 4) {
            // never finishes in these states
            while (true) {
            }
        }
        return (stringTable2[9]);
    }

    @Override
    protected final boolean canDespawn3() {
        boolean skip = disabled;
        if (skip) {
            return false;
        }
        if (skip) {
            return false;
        }
        // When not disabled this comes down to returning !getSoundPitch().
        if (getSoundPitch()) {
            if (!skip) {
                return false;
            }
            return false;
        }
        if (!skip) {
            return true;
        }
        return false;
    }

    @Override
    protected final float getSoundVolume() {
        if (disabled) {
            return 0.0F;
        }
        return 0.4F;
    }

    @Override
    protected final int getDropItemId() {
        if (disabled) {
            return 2055810620;
        }
        return DisplayEntry.entryGlass.id;
    }

    @Override
    public final boolean isFlying() {
        // Returns true whenever the class is not disabled.
        if (!disabled) {
            return true;
        }
        return false;
    }

    @Override
    protected final void dropLoot(boolean flag, int count) {
        // super.dropLoot is never called, so this override drops nothing in either case.
        if (disabled) {
            return;
        }
    }

    @Override
    public final boolean canPerform(Material source, int amount) {
        if (disabled) {
            return true;
        }
        // Any call clears the children task before the parent decides the result.
        children.setActive(false);
        return super.canPerform(source, amount);
    }

    @Override
    public final boolean canInteract(PlayerEntity e) {
        boolean skip = disabled;
        int state = stateCode2;
        if (skip) {
            return true;
        }
        // May be null when the player holds nothing; the null check follows the getSoundPitch and
        // isActive2 checks.
        ItemStack s = e.inventory.getSelectedStack();
        if (!getSoundPitch()) {
            if (meleeGoal.isActive2()) {
                if (s != null) {
                    if (state >= 1 && state <= 12) {
                        // never finishes in these states
                        while (true) {
                        }
                    }
                    if (s.kind == DisplayEntry.entryFurnace.id) {
                        // 9 is 3 squared, so the player must be closer than 3 units.
                        if (e.getDistanceSqToEntity(this) < 9D) {
                            // The count drops on both client and server; at 1 it reaches 0 and the
                            // selected slot is emptied.
                            s.meta--;
                            if (s.meta <= 0) {
                                e.inventory.putEntry(e.inventory.selectedSlot, null);
                            }
                            if (!world.isRemote) {
                                // Only the server rolls; nextInt(3) == 0 gives a one-in-three
                                // chance.
                                if (rand.nextInt(3) == 0) {
                                    setFlagged(true);
                                    // nextInt(3) gives 0 to 2, so the variant is 1, 2 or 3, never
                                    // 0.
                                    setVariant(1 + world.random.nextInt(3));
                                    setName(e.username);
                                    spawnParticles(true);
                                    children.setActive(true);
                                } else {
                                    spawnParticles(false);
                                }
                            }
                        }
                    }
                }
            }
            // In this branch the result is true whatever happened, and super is not called.
            return true;
        }
        // Only the player whose name matches getRemoved(), ignoring case, can toggle children, and
        // only while not holding the feeding item.
        if (e.username.equalsIgnoreCase(getRemoved())) {
            if (!world.isRemote) {
                if (!isTargetValid(s)) {
                    children.setActive(!updatePotionEffects());
                }
            }
        }
        return super.canInteract(e);
    }

    @Override
    public final void initAi() {
        boolean skip = disabled;
        int state = stateCode2;
        if (skip) {
            return;
        }
        if (getWorld2().isNeedsUpdate()) {
            float f = getWorld2().getHeading();
            // Uses exact float equality: only a heading of exactly 0.18F or 0.4F chooses a
            // posture, and any other value falls through to clearing both.
            if (f == 0.18F) {
                setSneaking(true);
                if (state >= 1 && state <= 6) {
                    // never finishes in these states
                    while (true) {
                    }
                }
                setSprinting(false);
                return;
            }
            if (f == 0.4F) {
                setSneaking(false);
                setSprinting(true);
                return;
            }
        }
        setSneaking(false);
        setSprinting(false);
    }

    @Override
    public final boolean attack(Entity4 e) {
        if (!disabled) {
            // Deals an amount of 3 and passes back the target's result.
            return (e.canPerform(Material.createBare(this), 3));
        }
        return true;
    }

    @Override
    public final int getMaxAge() {
        if (disabled) {
            return 2130155352;
        }
        return 10;
    }

    @Override
    public final void readFromTag(CompoundTag2 t) {
        boolean skip = disabled;
        if (skip) {
            return;
        }
        super.readFromTag(t);
        if (!skip) {
            // The value read is truncated to a byte by setVariant.
            setVariant(t.getInt(stringTable2[6]));
        }
    }

    @Override
    public final String getName() {
        if (disabled) {
            return null;
        }
        // Variants 0 to 3 map to entries 1 to 4; any other byte value, including a negative one,
        // uses the parent's name.
        switch (getVariant()) {
        case 0:
            return (stringTable2[1]);
        case 1:
            return (stringTable2[2]);
        case 2:
            return (stringTable2[3]);
        case 3:
            return (stringTable2[4]);
        default:
            return (super.getName());
        }
    }

    @Override
    public final boolean canJump() {
        if (disabled) {
            return false;
        }
        // One roll in three fails at once, before any world query.
        if (world.random.nextInt(3) == 0) {
            return false;
        }
        // The box must be unobstructed, hold no other entity and contain no liquid.
        if (world.isUnobstructed(boundingBox)) {
            if (world.getEntities(this, boundingBox).size() == 0) {
                if (!world.containsAnyLiquid(boundingBox)) {
                    int blockX = MathUtil3.floorDoubleToInt(posX);
                    int blockY = MathUtil3.floorDoubleToInt(boundingBox.minY);
                    int blockZ = MathUtil3.floorDoubleToInt(posZ);
                    // Feet below y 63 are refused; with minY 64.0, blockY is 64 and the block
                    // checked is at y 63.
                    if (blockY < 63) {
                        return false;
                    }
                    int blockId = world.getBlockId(blockX, (blockY - 1), blockZ);
                    // The block under the feet must be LowerLayer or leaves; any other id gives
                    // false.
                    if (blockId == Blocks.LowerLayer.id || blockId == Blocks.leaves.id) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected final void setWidth(float f) {
        // super.setWidth is never called, so this override does nothing.
        if (disabled) {
            return;
        }
    }

    @Override
    public final boolean isTargetValid(ItemStack s) {
        boolean skip = disabled;
        if (skip) {
            return false;
        }
        label_a: {
            try {
                // Acts as the null test: a null stack throws here, breaks out of the label and
                // gives false.
                s.toString();
            } catch (NullPointerException ex) { break label_a; }
            if (!skip) {
                // A non-null stack is valid only when its kind equals the feeding item id.
                if (s.kind == DisplayEntry.entryFurnace.id) {
                    if (!skip) {
                        return true;
                    }
                    return false;
                }
                break label_a;
            }
            return false;
        }
        if (!skip) {
            return false;
        }
        return false;
    }

    @Override
    public final boolean canMergeWith(AbstractCombatMob e) {
        boolean skip = disabled;
        int state = stateCode2;
        if (skip) {
            return false;
        }
        // A mob cannot pair with itself; both mobs must pass getSoundPitch and both must have the
        // cooldown active.
        if (e == this) {
            return false;
        }
        if (!getSoundPitch()) {
            return false;
        }
        if (state >= 1 && state <= 7) {
            // never finishes in these states
            while (true) {
            }
        }
        if (!(e instanceof MonsterEntity)) {
            return false;
        }
        MonsterEntity v = (MonsterEntity) e;
        if (!v.getSoundPitch()) {
            return false;
        }
        if (isCooldownActive()) {
            if (v.isCooldownActive()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AbstractCombatMob pairWith(AbstractCombatMob e) {
        boolean skip = disabled;
        int state = stateCode2;
        if (skip) {
            return null;
        }
        // A child is created in every case, but only when this mob passes getSoundPitch does it
        // copy the owner name, the flag and the variant.
        MonsterEntity child = new MonsterEntity(world);
        if (getSoundPitch()) {
            child.setName(getRemoved());
            if (state == 1 || state == 2) {
                // never finishes in these states
                while (true) {
                }
            }
            child.setFlagged(true);
            child.setVariant(getVariant());
        }
        return child;
    }

    private static void initStringTable() {
        boolean skip = MonsterEntity.disabled;
        if (skip) {
            return;
        }
        // Thirteen entries, read by index 0 to 12 in the methods above; this is the only
        // assignment to the array in this class.
        stringTable2 = new String [] { StringDecoder.decode("", 138600481), StringDecoder.decode("", 1560999212), StringDecoder.decode("", 193216437), StringDecoder.decode("", 714031283), StringDecoder.decode("", 894931106), StringDecoder.decode("", 1190261329), StringDecoder.decode("", 1281159364), StringDecoder.decode("", 117177609), StringDecoder.decode("", 910603339), StringDecoder.decode("", -902986328), StringDecoder.decode("", -1442927447), StringDecoder.decode("", 1153809050), StringDecoder.decode("", 1912787902) };
    }

    @Override
    public final void applyInput(CompoundTag2 t) {
        boolean skip = disabled;
        if (skip) {
            return;
        }
        // The parent writes its fields first; the variant is then added as an int under key index
        // 5 and lies in -128 to 127, because getVariant reads a signed byte.
        super.applyInput(t);
        if (!skip) {
            t.putInt(stringTable2[5], getVariant());
        }
    }

}
