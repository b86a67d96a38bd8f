/*
 * A splitting mob that is immune to fire, never reports burning or being stuck, and always renders
 * at full brightness. Much of its behaviour scales with getExperienceReward(): jump height, the
 * second experience value, which squish sound plays, and whether loot drops at all. canSplit()
 * always returns true, and getSoundPitch() builds a fresh instance in the same world through the
 * private constructor.
 */
package unnamed;

public class CaveLayerBlock extends SplittingMob {
    public static int phase8;
    public static boolean checksDisabled;
    private static String[] stringTable3;

    static {
        initStrings();
    }

    /**
     * Private, so within the shown code new instances come only from getSoundPitch().
     */
    private CaveLayerBlock(World2 world) {
        super(world);
        this.displayName2 = stringTable3[0];
        this.isImmuneToFire = true;
        this.friction = 0.2F;
    }

    /**
     * Entries are used by index: 0 is the display name, 1 the particle, 2 the hurt sound, 3 the
     * label, and 4 and 5 the squish sounds for rewards above 1 and for the rest.
     */
    private static void initStrings() {
        stringTable3 = new String[]{StringDecoder.decode("", 26696169),
                StringDecoder.decode("", -88082767),
                StringDecoder.decode("", -4370334),
                StringDecoder.decode("", 1366325119),
                StringDecoder.decode("", 246367473),
                StringDecoder.decode("", 1935926614)};
    }

    @Override
    public final boolean isBurning() {
        return false;
    }

    @Override
    protected final boolean canSplit() {
        return true;
    }

    @Override
    protected final int getDropItemId() {
        return DisplayEntry.dropEntry.id;
    }

    @Override
    protected final String getHurtSound() {
        return stringTable3[2];
    }

    @Override
    protected final String getLabel() {
        return stringTable3[3];
    }

    /**
     * The body is empty, so width changes requested through this hook have no effect.
     */
    @Override
    protected final void setWidth(float value) {
    }

    @Override
    protected final SplittingMob getSoundPitch() {
        return new CaveLayerBlock(this.world);
    }

    @Override
    protected final boolean isLarge() {
        return true;
    }

    /**
     * Loot drops only when the item id is positive and getExperienceReward() exceeds 1.
     */
    @Override
    protected final void dropLoot(boolean recentlyHit, int bonus) {
        int itemId = DisplayEntry.dropEntry.id;
        if (itemId > 0) {
            if (this.getExperienceReward() > 1) {
                // The base count is -2 to 1, so without a bonus at most one item drops, and a
                // negative count skips the loop. For example, nextInt(4)=3 with bonus 2 and
                // nextInt(3)=2 gives 1+2=3 drops.
                int count = this.rand.nextInt(4) - 2;
                if (bonus > 0) {
                    count += this.rand.nextInt(bonus + 1);
                }

                for (int i = 0; i < count; ++i) {
                    this.dropItem(itemId, 1, 0.0F);
                }
            }
        }

    }

    @Override
    protected final String getParticleName() {
        return stringTable3[1];
    }

    @Override
    protected final void updateSquish() {
        // Each call shrinks the squish by 10%, e.g. 1.0 becomes 0.9 and then 0.81.
        this.targetSquish *= 0.9F;
    }

    @Override
    protected final void jumpFromGround() {
        // For example, a reward of 4 gives 0.42 + 0.4 = 0.82.
        this.motionY = 0.42F + (float)this.getExperienceReward() * 0.1F;
    }

    @Override
    public final float getBrightness(float delta) {
        return 1.0F;
    }

    @Override
    protected final String getSquishSound() {
        return this.getExperienceReward() > 1 ? stringTable3[4] : stringTable3[5];
    }

    /**
     * Returns the same constant for every delta.
     */
    @Override
    public final int getPathCost(float delta) {
        return 15728880;
    }

    @Override
    public final int getExperienceReward2() {
        // Triples the reward, so 4 becomes 12.
        return this.getExperienceReward() * 3;
    }

    /**
     * Every condition must hold: difficulty above 0, an unobstructed box, no other entities inside
     * it and no liquid.
     */
    @Override
    public final boolean canJump() {
        if (this.world.difficulty <= 0) {
            return false;
        }
        if (!this.world.isUnobstructed(this.boundingBox)) {
            return false;
        }
        if (this.world.getEntitiesIn(this, this.boundingBox).size() != 0) {
            return false;
        }
        return !this.world.containsAnyLiquid(this.boundingBox);
    }

    @Override
    public final boolean isStuck() {
        return false;
    }

    @Override
    protected final int getArmorValue() {
        return super.getArmorValue() + 2;
    }

    @Override
    protected final int updatePotionEffects() {
        // Shifting by 2 multiplies the base result by four, so 3 becomes 12.
        return super.updatePotionEffects() << 2;
    }

}
