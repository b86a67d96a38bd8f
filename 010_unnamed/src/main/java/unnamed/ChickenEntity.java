/*
 * Models a chicken mob. The constructor sets its size, takes its name from a static string table
 * and registers eight numbered task objects. onLivingUpdate advances the wing animation, slows
 * falls and counts down to dropping an egg item. The static soundEvents table is filled once when
 * the class loads, by initSounds, and is then read by index from the constructor, the sound and
 * name getters and the egg step. Every override checks the static assertionsDisabled flag, which
 * has no initializer and so is false unless other code sets it; the behavior described here is the
 * false case.
 */
package unnamed;

public class ChickenEntity extends AbstractCombatMob {
    /**
     * Wing-beat speed. It is raised to at least 1 on each airborne tick and multiplied by 0.9 on
     * every tick, so on the ground it shrinks geometrically toward zero.
     */
    private float flapSpeed;
    /**
     * Ticks left until the next egg, reset to 6000–11999 at construction and after each laying. It
     * is private and writeToTag adds nothing of its own, so a reloaded chicken gets a fresh random
     * delay.
     */
    private int eggTimer;
    /**
     * Public static gate that every override consults. While it is false each method takes its
     * normal branch; while it is true most of them return early or return a fixed fallback value.
     */
    public static boolean assertionsDisabled;
    /**
     * Five strings used by index: 0 for the name, 1 for the egg sound, 2 for the display name, 3
     * for the hurt sound and 4 for the label. The order of the decode calls in initSounds must
     * stay in step with these indices.
     */
    private static String[] soundEvents;
    /**
     * prevWingRotation and prevFlapProgress take the current values at the start of each update,
     * so the previous tick's value sits beside the current one.
     */
    public float prevWingRotation;
    public float wingRotation = 0.f;
    /**
     * Static selector read by the constructor and by dropLoot. Zero, or a value outside the
     * handled cases, leaves both on their normal path.
     */
    public static int mode4;
    private boolean flagSitting;
    public float prevFlapProgress;
    public float flapProgress = 0.f;

    static {
        // Runs once at class initialization, before any instance exists, so soundEvents is filled
        // before the constructor reads index 0.
        initSounds();
    }

    /**
     * Neither branch does anything and the superclass version is not called, so a width passed
     * here leaves the entity unchanged.
     */
    @Override
    protected final void setWidth(float width) {
        if (!assertionsDisabled)
            ;
    }

    /**
     * Saves only what the superclass writes; none of the chicken's own fields reach the tag.
     */
    @Override
    public final void writeToTag(CompoundTag2 tag) {
        boolean disabled = assertionsDisabled;
        if (!disabled) {
            super.writeToTag(tag);
            if (!disabled)
                ;
        }
    }

    /**
     * The guard is false when this runs, because the field has no initializer and class
     * initialization comes before any outside write to it.
     */
    private static void initSounds() {
        boolean disabled = assertionsDisabled;
        if (!disabled) {
            soundEvents = new String[]{
                    StringDecoder.decode("", -1562359987),
                    StringDecoder.decode("", -921184142),
                    StringDecoder.decode("", 1136210195),
                    StringDecoder.decode("", 904894763),
                    StringDecoder.decode("", -235171250)
            };
            if (!disabled)
                ;
        }
    }

    /**
     * Returns table entry 3, or null when assertionsDisabled is set.
     */
    @Override
    protected final String getHurtSound() {
        if (!assertionsDisabled)
            return soundEvents[3];
        return null;
    }

    public ChickenEntity(World2 world) {
        super(world);
        // Reads the static once into a local, so the branch below works on a single snapshot.
        int mode4 = ChickenEntity.mode4;
        // Zero skips this block. A value with no case label, such as 8 or -1, leaves it through
        // the default break. In both cases execution falls through to the setup below.
        modeCheck:
        {
            // Any non-zero mode handled below ends in a loop that never exits
            if (mode4 != 0) {
                int value;
                switch (mode4) {
                    case 7:
                        {
                            int step = 7;
                        }
                    case 1:
                        {
                            int step = 7;
                        }
                    case 3:
                        {
                            int step = 3;
                        }
                    case 0:
                        {
                            int step = 5;
                            value = 1;
                            break;
                        }
                    case 2:
                        value = 0;
                        break;
                    case 4:
                        value = 1;
                        break;
                    case 5:
                        while (true) {
                            int step = 1;
                        }
                    case 6:
                        value = 2;
                        break;
                    default:
                        break modeCheck;
                }
                while (true) {
                    switch (value) {
                        case 0:
                            {
                                int step = 4;
                                value = 2;
                                continue;
                            }
                        case 1:
                            {
                                int step = 6;
                                value = 0;
                                continue;
                            }
                        default:
                            {
                                int step = 3;
                                value = 1;
                                continue;
                            }
                    }
                }
            }
        }
        // Starting value for the 0.9 decay in onLivingUpdate; for example, after two grounded
        // ticks it is 0.81.
        flapSpeed = 1.f;
        // Uses entry 0 of the static table, which initSounds filled when the class loaded.
        displayName2 = soundEvents[0];
        setSize(0.3f, 0.7f);
        // nextInt(6000) yields 0–5999, so the first egg comes after 6000 to 11999 update ticks.
        eggTimer = rand.nextInt(6000) + 6000;
        // Registers eight task objects in inputState under keys 0 to 7. Each one receives this
        // mob, and several also receive a float argument.
        inputState.addEntry(0, new RandomStrollGoal(this));
        inputState.addEntry(1, new ProgressTracker(this, 0.38f));
        inputState.addEntry(2, new TargetSearchTask(this, 0.25f));
        inputState.addEntry(3, new TemptGoal(this, 0.25f, DisplayEntry.entryCobblestone.id, false));
        inputState.addEntry(4, new TargetSeekingTask(this, 0.28f));
        inputState.addEntry(5, new LookAtPlayerGoal(this, 0.25f));
        // The only entry given a target class, PlayerEntity, along with the value 6.
        inputState.addEntry(6, new TargetChaseTask(this, PlayerEntity.class, 6.f));
        inputState.addEntry(7, new SmokeEmitterTask(this));
    }

    /**
     * The default drop id is the feather id. dropLoot is overridden separately and drops its items
     * directly.
     */
    @Override
    protected final int getDropItemId() {
        if (!assertionsDisabled)
            return DisplayEntry.entryFeather.id;
        return -82686678;
    }

    @Override
    public final AbstractCombatMob pairWith(AbstractCombatMob other) {
        if (!assertionsDisabled)
            return new ChickenEntity(world);
        return null;
    }

    @Override
    public final void onLivingUpdate() {
        boolean disabled = assertionsDisabled;
        if (!disabled) {
            super.onLivingUpdate();
            if (!disabled) {
                // Takes the snapshots before any change, so the prev fields hold last tick's
                // values while the current fields are updated.
                prevWingRotation = wingRotation;
                if (!disabled) {
                    prevFlapProgress = flapProgress;
                    if (!disabled) {
                        // In the air this adds 4 × 0.3 = 1.2, which the clamp below caps at 1
                        // within one tick. On the ground it subtracts 0.3, so from 1 the value
                        // goes 0.7, 0.4, 0.1 and is clamped to 0 on the fourth tick.
                        flapProgress = (float) ((double) flapProgress + (onGround ? -1 : 4) * 0.29999999999999999D);
                        if (flapProgress < 0.f)
                            flapProgress = 0.f;
                        if (flapProgress > 1.f)
                            flapProgress = 1.f;
                        // In the air the speed is pushed back up to 1 before the decay, so every
                        // airborne tick ends with it at 0.9.
                        if (!onGround && flapSpeed < 1.f)
                            flapSpeed = 1.f;
                        flapSpeed = (float) ((double) flapSpeed * 0.90000000000000002D);
                        // Scales only downward velocity by 0.6, which slows falls; upward motion
                        // is unchanged.
                        if (!onGround && motionY < 0.0D)
                            motionY *= 0.59999999999999998D;
                        // Grows by twice flapSpeed each tick without wrapping.
                        wingRotation += flapSpeed * 2.f;
                        // Counts down only when canDespawn2 is false and the world is not remote.
                        // Because && short-circuits, the timer is not decremented in any other
                        // case.
                        if (!canDespawn2() && !world.isRemote && --eggTimer <= 0) {
                            // The pitch is 1 plus 0.2 times the difference of two nextFloat
                            // results, which gives a value strictly between 0.8 and 1.2.
                            world.playSound(this, soundEvents[1], 1.f, (rand.nextFloat() - rand.nextFloat()) * 0.2f + 1.f);
                            int eggId = DisplayEntry.entryEgg.id;
                            int amount = 1;
                            int droppedId = eggId;
                            ChickenEntity chicken = this;
                            // Drops one egg item. Of the locals above, only droppedId is passed
                            // on.
                            dropItem(droppedId, 1, 0.f);
                            // Rearms the timer with the same 6000–11999 range the constructor
                            // uses.
                            eggTimer = rand.nextInt(6000) + 6000;
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void applyInput(CompoundTag2 tag) {
        boolean disabled = assertionsDisabled;
        if (!disabled) {
            super.applyInput(tag);
            if (!disabled)
                ;
        }
    }

    @Override
    public final int getMaxAge() {
        // The normal branch returns 4.
        if (!assertionsDisabled)
            return 4;
        return -1153430685;
    }

    @Override
    protected final String getLabel() {
        if (!assertionsDisabled)
            return soundEvents[4];
        return null;
    }

    @Override
    protected final String getDisplayName() {
        if (!assertionsDisabled)
            return soundEvents[2];
        return null;
    }

    /**
     * Returns true while assertionsDisabled is false, whether or not the mob is on the ground.
     */
    @Override
    public final boolean isFlying() {
        return !assertionsDisabled;
    }

    @Override
    protected final void dropLoot(boolean flag, int lootingLevel) {
        boolean disabled = assertionsDisabled;
        if (!disabled) {
            int mode4 = ChickenEntity.mode4;
            if (!disabled) {
                // Worked example: lootingLevel 2 gives 0–2 plus 0–2, so 0 to 4 feathers;
                // lootingLevel 0 gives 0 to 2.
                int dropCount = rand.nextInt(3) + rand.nextInt(lootingLevel + 1);
                if (!disabled) {
                    int i = 0;
                    if (!disabled) {
                        while (!disabled) {
                            // Once i reaches dropCount the feather loop ends and the extra-item
                            // choice below runs once. With dropCount 0 it runs right away.
                            if (i >= dropCount) {
                                if (!disabled) {
                                    // Burning takes precedence: the cooked drop returns before
                                    // mode4 is consulted.
                                    if (isBurning()) {
                                        if (!disabled) {
                                            int itemId = DisplayEntry.entryCookedChicken.id;
                                            int amount = 1;
                                            int droppedId = itemId;
                                            ChickenEntity chicken = this;
                                            dropItem(droppedId, 1, 0.f);
                                            if (!disabled)
                                                return;
                                        }
                                        return;
                                    }
                                    if (!disabled) {
                                        // A zero mode4 skips this block, and a value with no case
                                        // label leaves it through the default break. Only on those
                                        // two paths is the extra item below dropped.
                                        modeCheck:
                                        {
                                            // Modes 1 to 6 end in a state loop that never exits
                                            if (mode4 != 0) {
                                                if (!disabled && !disabled) {
                                                    int value;
                                                    stateReady:
                                                    {
                                                        stateSet:
                                                        {
                                                            switch (mode4) {
                                                                case 0:
                                                                    break;
                                                                case 1:
                                                                    value = 0;
                                                                    break stateReady;
                                                                case 2:
                                                                    while (!disabled) {
                                                                        int step = 6;
                                                                        if (disabled)
                                                                            return;
                                                                    }
                                                                    return;
                                                                case 3:
                                                                    break stateSet;
                                                                case 4:
                                                                    if (!disabled) {
                                                                        int step = 0;
                                                                        if (!disabled)
                                                                            break;
                                                                    }
                                                                    return;
                                                                case 5:
                                                                    if (!disabled) {
                                                                        int step = 1;
                                                                        if (!disabled) {
                                                                            value = 0;
                                                                            break stateReady;
                                                                        }
                                                                    }
                                                                    return;
                                                                case 6:
                                                                    value = 1;
                                                                    break stateReady;
                                                                default:
                                                                    break modeCheck;
                                                            }
                                                            if (disabled)
                                                                return;
                                                            int step = 4;
                                                            if (disabled)
                                                                return;
                                                        }
                                                        if (disabled)
                                                            return;
                                                        int step = 6;
                                                        if (disabled)
                                                            return;
                                                        value = 1;
                                                    }
                                                    while (true) {
                                                        if (value != 0) {
                                                            if (!disabled) {
                                                                int step = 5;
                                                                if (!disabled) {
                                                                    value = 0;
                                                                    continue;
                                                                }
                                                            }
                                                            return;
                                                        }
                                                        if (disabled)
                                                            return;
                                                        int step = 2;
                                                        if (disabled)
                                                            break;
                                                        value = 1;
                                                    }
                                                    return;
                                                }
                                                return;
                                            }
                                        }
                                        if (!disabled) {
                                            // Reached only when the mob is not burning and mode4
                                            // is zero or has no case label.
                                            int itemId = DisplayEntry.entryPiston.id;
                                            int amount = 1;
                                            int droppedId = itemId;
                                            ChickenEntity chicken = this;
                                            dropItem(droppedId, 1, 0.f);
                                            if (!disabled)
                                                return;
                                        }
                                        return;
                                    }
                                }
                                return;
                            }
                            if (disabled)
                                return;
                            // Each pass drops a single feather and then increments i. The loop
                            // condition is only the assertionsDisabled gate, so the normal exit is
                            // the i >= dropCount check above.
                            int itemId = DisplayEntry.entryFeather.id;
                            int amount = 1;
                            int droppedId = itemId;
                            ChickenEntity chicken = this;
                            dropItem(droppedId, 1, 0.f);
                            if (disabled)
                                return;
                            i++;
                            if (disabled)
                                return;
                        }
                    }
                }
            }
        }
    }

}
