/*
 * Defines a mob that registers its goals when built and can ignite in bright daylight under open
 * sky. It also drops two random item batches, drops an item or a filled stack as its rare drop,
 * and records a stat for long-range arrow kills. Its label strings come from a table that the
 * static block fills when the class loads, before any constructor runs, so each getter can index
 * it safely.
 */
package unnamed;

public class CreatureEntity extends AbstractMobEntity {

    static {
        initStrings();
    }

    /**
     * Holds four entries, filled by initStrings. The constructor reads index 0 and the three
     * getters read indexes 1 to 3.
     */
    private static String[] stringTable;

    public CreatureEntity(World2 world) {
        super(world);
        displayName2 = stringTable[0];
        fallDistance3 = 0.25f;
        // The same fallDistance3 value set above is passed to three of the goals below.
        inputState.addEntry(1, new RandomStrollGoal(this));
        inputState.addEntry(2, new ToggleWrapper(this));
        inputState.addEntry(3, new PathSampleTimer(this, fallDistance3));
        inputState.addEntry(4, new RangedAttackGoal(this, fallDistance3, 1, 60));
        inputState.addEntry(5, new LookAtPlayerGoal(this, fallDistance3));
        inputState.addEntry(6, new TargetChaseTask(this, PlayerEntity.class, 8F));
        // Registered at priority 6, the same number as the chase task above.
        inputState.addEntry(6, new SmokeEmitterTask(this));
        animator.addEntry(1, new NearbyTargetTracker(this, false));
        animator.addEntry(2, new NearestTargetGoal(this, PlayerEntity.class, 16F, 0, true));
    }

    @Override
    public final int getMaxAge() {
        return 20;
    }

    @Override
    public final ItemStack getHeldItem() {
        return builtInItem;
    }

    @Override
    public final boolean isFlying() {
        return true;
    }

    @Override
    protected final String getDisplayName() {
        return stringTable[1];
    }

    @Override
    protected final String getHurtSound() {
        return stringTable[2];
    }

    @Override
    protected final String getLabel() {
        return stringTable[3];
    }

    @Override
    public final void onLivingUpdate() {
        if(world.isDaytime()) {
            // Ignition is only decided when world.isRemote is false; the base update runs on both
            // sides.
            if(!world.isRemote) {
                float f = getBrightness(1.0F);
                // may catch fire when bright enough and under open sky
                if(f > 0.5F && world.canSeeSky(MathUtil3.floorDoubleToInt(posX), MathUtil3.floorDoubleToInt(posY), MathUtil3.floorDoubleToInt(posZ))) {
                    // Worked case: at brightness 0.9 the bound is (0.9-0.4)*2 = 1.0, so a roll in
                    // 0 to 30 passes about one time in 30. Brighter light raises the odds.
                    if(rand.nextFloat() * 30F < (f - 0.4F) * 2.0F)
                        setOnFire(8);
                }
            }
        }
        super.onLivingUpdate();
    }

    @Override
    protected final void dropLoot(boolean flag, int i) {
        // nextInt(3 + i) yields 0 to 2 + i; for example, i = 2 gives 0 to 4 items. The second roll
        // below is independent.
        int j = rand.nextInt(3 + i);
        for(int k = 0; k < j; k++) {
            dropItem(DisplayEntry.selected.id, 1, 0.0F);
        }

        j = rand.nextInt(3 + i);
        for(int l = 0; l < j; l++)
            dropItem(DisplayEntry.extraDrop.id, 1, 0.0F);
    }

    @Override
    protected final void dropRareDrop(int i) {
        // A positive argument drops a stack prepared by DiceScorer.fillRandom; zero or a negative
        // argument drops one plain item by id.
        if(i > 0) {
            ItemStack block = new ItemStack(DisplayEntry.entryWool);

            DiceScorer.fillRandom(rand, block, 5);
            dropStack(block, 0.0F);
        } else {
            dropItem(DisplayEntry.entryWool.id, 1, 0.0F);
        }
    }

    @Override
    public final Instrument getTeam() {
        return Instrument.RESTRICTED;
    }

    @Override
    public final void tickAndClearSlots(Material damagesource) {
        super.tickAndClearSlots(damagesource);
        // Both checks must pass: getFluid must be an arrow and getFluidOrNull a player.
        if(damagesource.getFluid() instanceof ArrowEntity2) {
            if(damagesource.getFluidOrNull() instanceof PlayerEntity) {
                PlayerEntity entityplayer = (PlayerEntity) damagesource.getFluidOrNull();
                double d = entityplayer.posX - posX;
                double d1 = entityplayer.posZ - posZ;
                // horizontal distance of at least 50 (2500 = 50 squared)
                if(d * d + d1 * d1 >= 2500D) {
                    entityplayer.addStat(NodeGraph.longRangeKill, 1);
                }
            }
        }
    }

    @Override
    protected final int getDropItemId() {
        return DisplayEntry.selected.id;
    }

    /**
     * Static, so getHeldItem returns this one instance for every creature.
     */
    private static final ItemStack builtInItem = new ItemStack(DisplayEntry.entryWool, 1);

    private static void initStrings() {
        stringTable = new String[]{
            StringDecoder.decode("", -833665920),
            StringDecoder.decode("", 1337819885),
            StringDecoder.decode("", 1753641608),
            StringDecoder.decode("", 950231249)
        };
    }
}
