/*
 * Defines a mob whose constructor registers its tasks in two lists, inputState and animator, each
 * entry under an integer key. Its per-tick update may set it alight in bright daylight under open
 * sky, then hands over to the base update. Other overrides return fixed values: an experience
 * reward of 2, a maximum age of 20, a team of Instrument.RESTRICTED and one of four rare drops
 * chosen at random. Its strings come from a static table that is filled once when the class is
 * initialised. Each method apart from the constructor reads the static assertionsDisabled flag and
 * takes the path described here while that flag is false. The constructor, onLivingUpdate and
 * dropRareDrop also read stateCode, and some non-zero values of it send control into a loop with
 * no exit.
 */
package unnamed;

public class ChasingMobEntity extends AbstractMobEntity
{
    /**
     * Read at the top of every method except the constructor; while it is false each method takes
     * its normal path, and when it is true most return early or give the other constant shown.
     */
    public static boolean assertionsDisabled;
    /**
     * Holds four entries in a fixed order: index 0 is the name set in the constructor, 1 is the
     * hurt sound, 2 is the getDisplayName result and 3 is the getLabel result.
     */
    private static String[] strings;
    /**
     * Copied into a local variable by the constructor, onLivingUpdate and dropRareDrop; 0 lets
     * each of them finish normally.
     */
    public static int stateCode;
    static {
        // Runs once when the class is initialised, so strings is filled before the constructor
        // reads index 0 or any getter reads the table.
        initStrings();
    }

    /**
     * Stores 0.23 in fallDistance3 and passes that same value to every task below that takes it,
     * so changing it changes all of them together; it also sets weight 4 and turns on water
     * avoidance for the object from getInventory3.
     */
    public ChasingMobEntity(final World2 world) {
        super(world);
        // Read before any goal is added, but only checked after the first five inputState entries
        // are registered, so those five exist even for states that never finish construction.
        int switchState = ChasingMobEntity.stateCode;
        this.displayName2 = ChasingMobEntity.strings[0];
        this.fallDistance3 = 0.23f;
        this.baseWeight = 4;
        this.getInventory3().setAvoidWater(true);
        this.inputState.addEntry(0, new RandomStrollGoal(this));
        this.inputState.addEntry(1, new TimedSpawner(this));
        // Both trackers use the same constructor and speed value; only the target class and the
        // final flag differ, with false for PlayerEntity and true for HostileFlyer.
        this.inputState.addEntry(2, new TargetTracker(this, PlayerEntity.class, this.fallDistance3, false));
        this.inputState.addEntry(3, new TargetTracker(this, HostileFlyer.class, this.fallDistance3, true));
        this.inputState.addEntry(4, new PathFollowTask(this, this.fallDistance3));
        // States 1 to 8 loop forever; any other value goes on adding goals.
        l1: {
            if (switchState != 0) {
                int next;
                switch (switchState) {
                    case 0:
                        next = 2;
                        break;
                    case 1:
                        next = 0;
                        break;
                    case 5:
                    case 2:
                    case 8:
                        next = 1;
                        break;
                    case 6:
                    case 3:
                        while (true) {
                        }
                    case 4:
                        next = 1;
                        break;
                    case 7:
                        next = 2;
                        break;
                    default:
                        break l1;
                }
                // Example: state 7 sets next to 2; the loop then moves 2 to 0, 0 to 1 and 1 to 2
                // again, with no exit, so the constructor never returns.
                while (true) {
                    switch (next) {
                        case 0:
                            next = 1;
                            continue;
                        case 1:
                            next = 2;
                            continue;
                        default:
                            next = 0;
                            continue;
                    }
                }
            }
        }
        // These entries are registered only once the state check lets control through; key 7 is
        // used twice, once for chasing PlayerEntity with range 8.0 and once for the smoke emitter.
        this.inputState.addEntry(5, new MoveSeeker(this, this.fallDistance3, false));
        this.inputState.addEntry(6, new LookAtPlayerGoal(this, this.fallDistance3));
        this.inputState.addEntry(7, new TargetChaseTask(this, PlayerEntity.class, 8.0f));
        this.inputState.addEntry(7, new SmokeEmitterTask(this));
        // The animator list gets one nearby tracker under key 1 and two nearest-target goals under
        // key 2, both with range 16.0 and 0, one for PlayerEntity with true and one for
        // HostileFlyer with false.
        this.animator.addEntry(1, new NearbyTargetTracker(this, false));
        this.animator.addEntry(2, new NearestTargetGoal(this, PlayerEntity.class, 16.0f, 0, true));
        this.animator.addEntry(2, new NearestTargetGoal(this, HostileFlyer.class, 16.0f, 0, false));
    }
    
    /**
     * Returns 2 while the flag is false.
     */
    @Override
    public final int getExperienceReward2() {
        if (!ChasingMobEntity.assertionsDisabled) {
            return 2;
        }
        return -1756087403;
    }
    
    /**
     * Yields the id of DisplayEntry.commonDrop while the flag is false.
     */
    @Override
    protected int getDropItemId() {
        if (!ChasingMobEntity.assertionsDisabled) {
            return DisplayEntry.commonDrop.id;
        }
        return 268992651;
    }
    
    /**
     * Each of these conditions must hold in turn before the mob can catch fire: daytime, a world
     * that is not remote, brightness above 0.5 and open sky above the block that holds the mob.
     */
    @Override
    public void onLivingUpdate() {
        final boolean b = ChasingMobEntity.assertionsDisabled;
        if (!b) {
            final int switchState = ChasingMobEntity.stateCode;
            if (!b) {
                if (this.world.isDaytime()) {
                    if (b) {
                        return;
                    }
                    if (!this.world.isRemote) {
                        if (b) {
                            return;
                        }
                        // The brightness is sampled with the argument 1.0f; a result of 0.5 or
                        // less skips the rest of the fire check.
                        final float speedFactor = this.getBrightness(1.0f);
                        if (speedFactor > 0.5f) {
                            if (b) {
                                return;
                            }
                            // The position is floored to whole numbers, so the sky test uses the
                            // block that contains the mob rather than its exact coordinates.
                            if (this.world.canSeeSky(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.posY), MathUtil3.floorDoubleToInt(this.posZ))) {
                                if (b) {
                                    return;
                                }
                                // At brightness 1.0 the threshold is (1.0 - 0.4) * 2 = 1.2, so
                                // nextFloat() * 30 must fall below 1.2, a 1.2 / 30 = 4% chance per
                                // call; at brightness 0.6 it is 0.4 / 30, about 1.3%.
                                if (this.rand.nextFloat() * 30.0f < (speedFactor - 0.4f) * 2.0f) {
                                    if (b) {
                                        return;
                                    }
                                    // The mob is set alight for 8. The method then goes on to the
                                    // state check and the base update whether or not this ran.
                                    this.setOnFire(8);
                                    if (b) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                if (!b) {
                    // States 1 to 3 loop forever; any other value goes on to the base update.
                    l1: {
                        if (switchState != 0) {
                            if (!b) {
                                int next;
                                switch (switchState) {
                                    case 0:
                                        if (!b) {
                                            next = 1;
                                            break;
                                        }
                                        return;
                                    case 1:
                                        next = 0;
                                        break;
                                    case 2:
                                        while (!b) {
                                            if (b) {
                                                return;
                                            }
                                        }
                                        return;
                                    case 3:
                                        next = 1;
                                        break;
                                    default:
                                        break l1;
                                }
                                // Example: state 3 sets next to 1; the loop then sets it to 0 and
                                // back to 1 again, with no exit.
                                while (true) {
                                    if (next != 0) {
                                        if (!b) {
                                            next = 0;
                                            continue;
                                        }
                                        return;
                                    }
                                    if (b) {
                                        return;
                                    }
                                    next = 1;
                                }
                            }
                            return;
                        }
                    }
                    if (!b) {
                        // The base update runs after the fire check, so fire set earlier in this
                        // call is already in place when the parent logic runs.
                        super.onLivingUpdate();
                        if (!b) {
                            return;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Returns true on both paths.
     */
    @Override
    protected boolean isFlying() {
        if (!ChasingMobEntity.assertionsDisabled) {
            return true;
        }
        return true;
    }
    
    /**
     * This getter and the next two each read a fixed slot of the table built by initStrings, so
     * that table must keep at least four entries in its set order.
     */
    @Override
    protected String getDisplayName() {
        if (!ChasingMobEntity.assertionsDisabled) {
            return ChasingMobEntity.strings[2];
        }
        return null;
    }
    
    @Override
    protected String getHurtSound() {
        if (!ChasingMobEntity.assertionsDisabled) {
            return ChasingMobEntity.strings[1];
        }
        return null;
    }
    
    @Override
    protected String getLabel() {
        if (!ChasingMobEntity.assertionsDisabled) {
            return ChasingMobEntity.strings[3];
        }
        return null;
    }
    
    /**
     * Returns 20 while the flag is false.
     */
    @Override
    public final int getMaxAge() {
        if (!ChasingMobEntity.assertionsDisabled) {
            return 20;
        }
        return -1911062887;
    }
    
    /**
     * Returns Instrument.RESTRICTED while the flag is false.
     */
    @Override
    public final Instrument getTeam() {
        if (!ChasingMobEntity.assertionsDisabled) {
            return Instrument.RESTRICTED;
        }
        return null;
    }
    
    /**
     * Ignores level. It picks one of four DisplayEntry rare drops with equal odds through
     * rand.nextInt(4) and drops one item of that id, with 0.0f as the third argument.
     */
    @Override
    protected void dropRareDrop(final int level) {
        final boolean b = ChasingMobEntity.assertionsDisabled;
        if (!b) {
            final int switchState = ChasingMobEntity.stateCode;
            if (!b) {
                // Outcomes 0 to 2 return straight after their drop, so only outcome 3, the
                // rareDropFourth drop, goes on to the stateCode check below.
                switch (this.rand.nextInt(4)) {
                    case 0: {
                        if (b) {
                            return;
                        }
                        this.dropItem(DisplayEntry.rareDropFirst.id, 1, 0.0f);
                        if (b) {
                            return;
                        }
                        return;
                    }
                    case 1: {
                        if (b) {
                            return;
                        }
                        this.dropItem(DisplayEntry.rareDropSecond.id, 1, 0.0f);
                        if (b) {
                            return;
                        }
                        return;
                    }
                    case 2: {
                        if (b) {
                            return;
                        }
                        this.dropItem(DisplayEntry.rareDropThird.id, 1, 0.0f);
                        if (b) {
                            return;
                        }
                        return;
                    }
                    case 3: {
                        if (b) {
                            return;
                        }
                        this.dropItem(DisplayEntry.rareDropFourth.id, 1, 0.0f);
                        if (b) {
                            break;
                        }
                        break;
                    }
                }
                if (!b) {
                    // States 1 to 6 loop forever; any other value returns.
                    l2: {
                        if (switchState != 0) {
                            if (!b) {
                                int next;
                                switch (switchState) {
                                    case 0:
                                        if (!b) {
                                            next = 3;
                                            break;
                                        }
                                        return;
                                    case 1:
                                        next = 0;
                                        break;
                                    case 2:
                                        next = 1;
                                        break;
                                    case 3:
                                        next = 2;
                                        break;
                                    case 4:
                                        if (!b) {
                                            next = 0;
                                            break;
                                        }
                                        return;
                                    case 5:
                                        if (!b) {
                                            next = 2;
                                            break;
                                        }
                                        return;
                                    case 6:
                                        next = 3;
                                        break;
                                    default:
                                        break l2;
                                }
                                // Example: state 2 sets next to 1; the loop then goes 1 to 0, 0 to
                                // 2, 2 to 3 and 3 back to 1, with no exit.
                                while (true) {
                                    switch (next) {
                                        case 0:
                                            if (!b) {
                                                next = 2;
                                                continue;
                                            }
                                            return;
                                        case 1:
                                            if (!b) {
                                                next = 0;
                                                continue;
                                            }
                                            return;
                                        case 2:
                                            if (!b) {
                                                next = 3;
                                                continue;
                                            }
                                            return;
                                        default:
                                            if (!b) {
                                                next = 1;
                                                continue;
                                            }
                                            return;
                                    }
                                }
                            }
                            return;
                        }
                    }
                    if (!b) {
                        return;
                    }
                }
            }
        }
    }
    
    /**
     * Builds the four-entry table by calling StringDecoder.decode once per slot, each time with an
     * empty string and its own int. The order of the calls sets the indices that the constructor
     * and the getters read.
     */
    private static void initStrings() {
        final boolean b = ChasingMobEntity.assertionsDisabled;
        if (!b) {
            ChasingMobEntity.strings = new String[] { StringDecoder.decode("", 1554268697), StringDecoder.decode("", -183910947), StringDecoder.decode("", -1530566604), StringDecoder.decode("", 1871350357) };
            if (!b) {
                return;
            }
        }
    }
}
