/*
 * A villager mob whose variant lives in data-watcher slot 16: setVariant writes it, the private
 * setRemoved reads it, getName turns it into a name, and the tag methods store it. The constructor
 * registers its goals under numbers 0 to 10. On a countdown, initAi records the villager's block
 * position with the world's cluster manager and keeps the nearest cluster within 32 blocks in
 * navigator. setTarget passes each new target to that cluster. Most methods first check the static
 * disabled flag and, when it is set, return at once, with a fixed value where one is returned.
 */
package unnamed;

public class VillagerEntity extends TileEntityCounter {

    /**
     * Set only through setSitting and read through updatePotionEffects.
     */
    private boolean sitting;
    /**
     * Null until an initAi refresh finds a cluster, and null again whenever a refresh finds none.
     * setTarget skips the cluster while it is null.
     */
    private SpawnCluster navigator;
    /**
     * Counts initAi calls down to the next cluster refresh. Starting at 0 makes the first call
     * refresh.
     */
    private int attackCooldown4 = 0;
    /**
     * Set only through setAngry and read through getSoundPitch.
     */
    private boolean angry;
    /** The player trading with the villager, or null; nothing in this source opens a trade yet. */
    private PlayerEntity customer;

    public static boolean disabled;
    public static int stateCode3;
    /**
     * Filled once by initStrings from the static initializer. getName uses indices 3 to 7, and the
     * tag methods use 1 and 2.
     */
    private static String[] strings;

    static { initStrings(); }

    @Override
    public final int getMaxAge() {
        if(disabled) return 633289335; else

        return 20;
    }
    @Override
    public final boolean isFlying() {
        if(disabled) return false; else

        return true;
    }
    @Override
    protected final boolean canDespawn3() {
        if(disabled) return false; else

        return false;
    }

    private int setRemoved() {
        if(disabled) return -344700492; else

        return dataWatcher.getInt(16);
    }

    public VillagerEntity(World2 world) {
        // A villager made this way gets variant 0.
        this(world, 0);
    }

    public VillagerEntity(World2 world, int style) {
        super(world);

        this.angry = false;
        this.sitting = false;
        this.navigator = null;
        // state codes 1 to 11 never finish construction
        if(stateCode3 >= 1 && stateCode3 <= 11) while(true) {}
        // setVariant writes slot 16, the entry that entityInit adds with 0.
        this.setVariant(style);
        this.displayName2 = strings[0];
        this.width = 0.5f;
        this.getInventory3().setCanPassDoors(true);
        this.getInventory3().setAvoidWater(true);
        // Several goals share a number: three are registered at 1 and three at 9.
        this.inputState.addEntry(0, new RandomStrollGoal(this));
        // trading stands and looks at the customer before all but swimming (the program's own place)
        this.inputState.addEntry(1, new TargetSeekGoal(this));
        this.inputState.addEntry(1, new AvoidEntityGoal(this));
        this.inputState.addEntry(1, new TargetFollower(this, ChasingMobEntity.class, 8.0f, 0.3f, 0.35f));
        this.inputState.addEntry(2, new MoveToTargetTask(this));
        this.inputState.addEntry(3, new ChaseGoal(this));
        this.inputState.addEntry(4, new CooldownTimer(this, true));
        this.inputState.addEntry(5, new PathFollowTask(this, 0.3f));
        this.inputState.addEntry(6, new SpawnMobGoal(this));
        this.inputState.addEntry(7, new WanderAiTask(this));
        this.inputState.addEntry(8, new TargetSeekTask(this, 0.32f));
        this.inputState.addEntry(9, new ParticleSpawner(this, PlayerEntity.class, 3.0f, 1.0f));
        this.inputState.addEntry(9, new ParticleSpawner(this, VillagerEntity.class, 5.0f, 0.02f));
        this.inputState.addEntry(9, new LookAtPlayerGoal(this, 0.3f));
        this.inputState.addEntry(10, new TargetChaseTask(this, LivingEntity3.class, 8.0f));
    }

    @Override
    protected final void entityInit() {
        if(disabled) return;
        super.entityInit();
        if(disabled) return;
        this.dataWatcher.addEntry(16, 0);
    }

    public final void setVariant(int kind) {
        if(disabled) return;

        this.dataWatcher.setValue(16, kind);
    }

    @Override
    protected final String getDisplayName() {
        if(disabled) return null; else

        return strings[8];
    }
    @Override
    protected final String getHurtSound() {
        if(disabled) return null; else

        return strings[9];
    }
    @Override
    protected final String getLabel() {
        if(disabled) return null; else

        return strings[10];
    }
    public final boolean updatePotionEffects() {
        if(disabled) return true; else

        return this.sitting;
    }
    public final boolean getSoundPitch() {
        if(disabled) return true; else

        return this.angry;
    }

    @Override
    public final String getName() {
        if(disabled) return null;
        // Variants 0 to 4 each have their own name, strings[3] to strings[7]. For example, variant
        // 2 gives strings[5]. Any other value falls back to the superclass name.
        switch(this.setRemoved()) {
            case 0: return strings[3];
            case 1: return strings[4];
            case 2: return strings[5];
            case 3: return strings[6];
            case 4: return strings[7];
            default: return super.getName();
        }
    }

    /** Whether a player trades with the villager. */
    public final boolean canSee() {
        return this.customer != null;
    }

    public final PlayerEntity findTarget() {
        return this.customer;
    }

    public final void setTarget(PlayerEntity player) {
        // Sets the trading customer. This overload is separate from setTarget(LivingEntity3)
        // below, which goes to the superclass and the cluster.
        this.customer = player;
    }

    public final void setSitting(boolean state) {
        if(disabled) return;

        this.sitting = state;
    }
    public final void setAngry(boolean state) {
        if(disabled) return;

        this.angry = state;
    }

    @Override
    public final void setTarget(LivingEntity3 target) {
        if(disabled) return;
        int state = stateCode3;
        // The superclass takes the target first, and only then is it passed on to the cluster. A
        // null target is not passed on.
        super.setTarget(target);
        if(disabled) return;
        if(this.navigator == null) return;
        // state codes 1 and 2 never return
        if(state == 1 || state == 2) while(true) {}
        if(target == null) return;
        this.navigator.registerProbe(target);
    }

    @Override
    public final void readFromTag(CompoundTag2 input) {
        if(disabled) return;
        super.readFromTag(input);
        if(disabled) return;
        // The variant is set from the int stored under strings[2].
        this.setVariant(input.getInt(strings[2]));
        if(disabled) return;
    }
    @Override
    public final void onLivingUpdate() {
        if(disabled) return;
        super.onLivingUpdate();
        if(disabled) return;
    }
    @Override
    public final void applyInput(CompoundTag2 output) {
        if(disabled) return;
        super.applyInput(output);
        if(disabled) return;
        // The variant is written as an int under strings[1], after the superclass's data.
        output.putInt(strings[1], this.setRemoved());
        if(disabled) return;
    }

    @Override
    protected final void initAi() {
        if(disabled) return;
        int state = stateCode3;
        // refresh the nearby cluster every 70 to 119 calls
        if(--this.attackCooldown4 <= 0) {
            if(disabled) return;
            // The villager's floored block position is recorded with the cluster manager before
            // the lookup below uses the same position.
            this.world.clusterManager.recordEntry(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.posY), MathUtil3.floorDoubleToInt(this.posZ));
            if(disabled) return;
            this.attackCooldown4 = 70 + this.rand.nextInt(50);
            if(disabled) return;
            // 32 is the search distance given to the lookup. When nothing is found, navigator
            // becomes null.
            this.navigator = this.world.clusterManager.findNearestCluster(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.posY), MathUtil3.floorDoubleToInt(this.posZ), 32);
            if(disabled) return;
            if(this.navigator == null) {
                this.resetTurnRate();
                // state codes 1 to 5 never return
                if(state >= 1 && state <= 5) while(true) {}
            } else {
                Point3i position = this.navigator.getOrigin();
                if(disabled) return;
                // The villager's bounds are set from the cluster's origin and radius.
                this.setBounds(position.x, position.y, position.z, this.navigator.getRadius());
                if(disabled) return;
            }
        }
        // The superclass update runs on every call, not only when the countdown reaches 0.
        super.initAi();
    }

    private static void initStrings() {
        if(disabled) return;
        // The array is built locally and assigned to the field only once it is complete.
        String[] strings = {
                StringDecoder.decode("", -1398717),
                StringDecoder.decode("", -1458147731),
                StringDecoder.decode("", -1241802307),
                StringDecoder.decode("", -899162033),
                StringDecoder.decode("", -1186445732),
                StringDecoder.decode("", -198518929),
                StringDecoder.decode("", 672223174),
                StringDecoder.decode("", -926620361),
                StringDecoder.decode("", 359428895),
                StringDecoder.decode("", -889141100),
                StringDecoder.decode("", 1018511062)
        };
        if(disabled) return;
        VillagerEntity.strings = strings;
        if(disabled) return;
    }
}
