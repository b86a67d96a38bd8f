/*
 * Defines a flying pet mob. It can be tamed with a flower, fed when tamed, told to sit, and it
 * shakes itself off with a timed animation after leaving water. Persistent state lives in the data
 * watcher: bit 2 of byte slot 16 is the sit flag read by isSitting(), and int slot 18 mirrors
 * health for rendering and sound choices. A separate local state drives the animation: the
 * attacking and sitting fields, plus flapProgress and wingAngle. onLivingUpdate starts that
 * sequence on the server, setStepHeight(8) starts it on the receiving side, onUpdate advances it
 * each tick, and the getWing* methods turn it into interpolated angles for the renderer.
 */
package unnamed;

public class FlyingPetEntity extends AbstractDataNode
{
    /**
     * Eased each tick in onUpdate toward 1 while flying and toward 0 otherwise, so it always stays
     * between 0 and 1 once it starts from 0.
     */
    private float wingAngle;
    /**
     * Holds wingAngle from the previous tick so getInterpolatedWing can blend between ticks with
     * partialTicks.
     */
    private float prevWingAngle;
    /**
     * Holds flapProgress from the previous tick; onUpdate ends the shake sequence once this value
     * reaches 2.0.
     */
    private float prevFlapProgress;
    /**
     * Shake timer that rises by 0.05 per tick while the sitting field is true. Values between 0.4
     * and 1.4 emit particles, and 0 marks the tick on which the sound plays.
     */
    private float flapProgress;
    /**
     * Local animation flag, separate from the watched sit bit that isSitting() reads. While it is
     * true, onUpdate advances flapProgress.
     */
    private boolean sitting;
    /**
     * Set while the entity is in water and cleared when the shake sequence ends. onLivingUpdate
     * uses it to decide when a shake may start.
     */
    private boolean attacking;
    /**
     * Written only through setFlying. While true, onUpdate raises wingAngle and pins
     * attackCooldown at 10.
     */
    private boolean flying = false;

    /**
     * Thirteen entries, filled once at class load, used below by index as sound, particle, name
     * and tag keys.
     */
    private static String[] lookupStrings;

    /**
     * Fills lookupStrings. The static block below runs it before any constructor can read index 0.
     */
    private static void initLookupStrings2()
    {
        if(assertionsDisabled)
        {
            return;
        }
        else
        {
            lookupStrings=(new String[]{
                StringDecoder.decode("", -1898263158),
                StringDecoder.decode("", -692165763),
                StringDecoder.decode("", 514437393),
                StringDecoder.decode("", 666824451),
                StringDecoder.decode("", 1418223184),
                StringDecoder.decode("", -2142291620),
                StringDecoder.decode("", -1366562103),
                StringDecoder.decode("", -579342563),
                StringDecoder.decode("", -456210313),
                StringDecoder.decode("", 1349585145),
                StringDecoder.decode("", 154296885),
                StringDecoder.decode("", -1770913656),
                StringDecoder.decode("", 2120467957)
            }
            );
        }
    }

    static
    {
        initLookupStrings2();
    }

    /**
     * Tested first in most methods below; while it is true they return a fixed value at once and
     * skip the rest of their work.
     */
    public static boolean assertionsDisabled;

    @Override
    protected final int getDropItemId()
    {
        return assertionsDisabled?658632200:-1;
    }

    /**
     * Read-modify-write of watched byte 16 that touches only bit 2, so any other bits in that byte
     * keep their values.
     */
    private void setSittingFlag(boolean value)
    {
        if(assertionsDisabled)
        {
            return;
        }

        byte flags=dataWatcher.getByte(16);

        if(assertionsDisabled)
        {
            return;
        }

        if(value)
        {
            if(assertionsDisabled)
            {
                return;
            }

            // Example: flags 0b0001 becomes 0b0011 and the sit bit is now set.
            dataWatcher.setValue(16, Byte.valueOf((byte)(flags|2)));
        }
        else
        {
            if(assertionsDisabled)
            {
                return;
            }

            // ANDing with -3 (binary ...11111101) clears bit 2 and leaves every other bit alone;
            // for example 0b0011 becomes 0b0001.
            dataWatcher.setValue(16, Byte.valueOf((byte)(flags&-3)));
        }
    }

    @Override
    protected final void entityInit()
    {
        if(assertionsDisabled)
        {
            return;
        }

        super.entityInit();

        if(assertionsDisabled)
        {
            return;
        }

        // Registers int slot 18 with the current health. This must happen here, after
        // super.entityInit(), because initAi and the getters read slot 18 later.
        dataWatcher.addEntry(18, new Integer(getHealth()));
    }

    /**
     * Damage entry point. It deactivates the children goal, so a hit always takes the entity out
     * of that goal, and may reduce the amount before passing it up.
     */
    @Override
    public final boolean canPerform(Material source, int amount)
    {
        if(assertionsDisabled)
        {
            return true;
        }

        // The attacker may be null, for example with non-entity damage; in that case the halving
        // below is skipped and the full amount goes up.
        Entity4 attacker=source.getFluid();

        if(assertionsDisabled)
        {
            return true;
        }

        // Runs before the null check, so even damage with no attacker deactivates this goal.
        children.setActive(false);

        if(assertionsDisabled)
        {
            return true;
        }

        // the null check is done through a NullPointerException
        checkAttacker:
        {
            try
            {
                attacker.toString();
            }
            catch(NullPointerException exception)
            {
                break checkAttacker;
            }

            if(assertionsDisabled)
            {
                return true;
            }

            // damage from anything but players and arrows is halved, rounded up
            if(!(attacker instanceof PlayerEntity))
            {
                if(assertionsDisabled)
                {
                    return true;
                }

                if(!(attacker instanceof ArrowEntity2))
                {
                    if(assertionsDisabled)
                    {
                        return true;
                    }

                    // Integer division rounds up here; for example 5 becomes 3, 1 stays 1 and 0
                    // stays 0.
                    amount=(amount+1)/2;
                }
            }
        }

        if(assertionsDisabled)
        {
            return true;
        }

        // The parent decides the actual outcome and the return value, using the possibly reduced
        // amount.
        return super.canPerform(source, amount);
    }

    /**
     * Melee hit: deals 4 when getSoundPitch() is true and 2 otherwise, with this entity as the
     * damage source.
     */
    @Override
    public final boolean attack(Entity4 target)
    {
        if(assertionsDisabled)
        {
            return false;
        }

        int damage;

        if(getSoundPitch())
        {
            if(assertionsDisabled)
            {
                return false;
            }

            damage=4;
        }
        else
        {
            damage=2;
        }

        return target.canPerform(Material.createBare(this), damage);
    }

    @Override
    protected final float getSoundVolume()
    {
        return assertionsDisabled?0.0F:0.4F;
    }

    /**
     * Restores the parent's data first, then the sit bit from the boolean stored under
     * lookupStrings[4].
     */
    @Override
    public final void readFromTag(CompoundTag2 tag)
    {
        if(assertionsDisabled)
        {
            return;
        }

        super.readFromTag(tag);

        if(assertionsDisabled)
        {
            return;
        }

        setSittingFlag(tag.getBoolean(lookupStrings[4]));
    }

    /**
     * Returns 20 when updatePotionEffects() is true and otherwise defers to the parent's reward.
     */
    @Override
    public final int getExperienceReward()
    {
        if(assertionsDisabled)
        {
            return 1046250063;
        }

        if(updatePotionEffects())
        {
            if(assertionsDisabled)
            {
                return 1046250063;
            }

            return 20;
        }
        else
        {
            if(assertionsDisabled)
            {
                return 1046250063;
            }

            return super.getExperienceReward();
        }
    }

    @Override
    protected final boolean canDespawn()
    {
        return false;
    }

    /**
     * Tied to the watched sit bit, so it reports true exactly while isSitting() does.
     */
    @Override
    protected final boolean canDespawn3()
    {
        return assertionsDisabled?false:isSitting();
    }

    @Override
    protected final String getHurtSound()
    {
        if(assertionsDisabled)
        {
            return null;
        }

        return lookupStrings[9];
    }

    /**
     * Copies current health into slot 18 so that getWingAngle, getDisplayName and canInteract see
     * the latest value.
     */
    @Override
    protected final void initAi()
    {
        if(assertionsDisabled)
        {
            return;
        }

        dataWatcher.setValue(18, getHealth());
    }

    @Override
    public final boolean isFlying()
    {
        return assertionsDisabled?false:true;
    }

    /**
     * After the parent stores the target, a player target also sets the watched sit bit; a null or
     * non-player target leaves the bit as it was.
     */
    @Override
    public final void setTarget(LivingEntity3 entity)
    {
        if(assertionsDisabled)
        {
            return;
        }

        super.setTarget(entity);

        if(assertionsDisabled)
        {
            return;
        }

        if(entity instanceof PlayerEntity)
        {
            if(assertionsDisabled)
            {
                return;
            }

            setSittingFlag(true);
        }
    }

    /**
     * Returns a wing flap angle for the renderer from the shake timer. The offset lets separate
     * parts lag or lead each other.
     */
    public final float getWingPosition(float partialTicks, float offset)
    {
        if(assertionsDisabled)
        {
            return 0.0F;
        }

        // Interpolates flapProgress between ticks, shifts it by offset, and maps the 0 to 1.8
        // range onto 0 to 1. For example, flap 0.9 with offset 0 gives 0.5.
        float progress=(prevFlapProgress+(flapProgress-prevFlapProgress)*partialTicks+offset)/1.8F;

        // Clamps to [0, 1] so the sine envelope below stays within one half wave.
        if(progress<0.0F)
        {
            if(assertionsDisabled)
            {
                return 0.0F;
            }

            progress=0.0F;

            if(assertionsDisabled)
            {
                return 0.0F;
            }
        }
        else
        {
            if(assertionsDisabled)
            {
                return 0.0F;
            }

            if(progress>1.0F)
            {
                if(assertionsDisabled)
                {
                    return 0.0F;
                }

                progress=1.0F;

                if(assertionsDisabled)
                {
                    return 0.0F;
                }
            }
        }

        if(assertionsDisabled)
        {
            return 0.0F;
        }

        // The outer sine is an envelope that rises and falls once; the inner sine oscillates 5.5
        // times. For example, p = 0.5 gives 1 × sin(5.5π) = −1, so the result is −0.15π ≈ −0.471.
        return MathUtil3.sin(progress*3.1415927F)*MathUtil3.sin(progress*3.1415927F*11.0F)*0.15F*3.1415927F;
    }

    /**
     * Blends the previous and current wingAngle by partialTicks, then scales the 0 to 1 range to 0
     * to 0.15π.
     */
    public final float getInterpolatedWing(float partialTicks)
    {
        return assertionsDisabled?0.0F:(prevWingAngle+(wingAngle-prevWingAngle)*partialTicks)*0.15F*3.1415927F;
    }

    /**
     * Returns the renderer's angle for the watched state. The sit bit wins, giving about 0.49π.
     * Otherwise getSoundPitch() picks between a value tied to health and a fixed 0.2π.
     */
    public final float getWingAngle()
    {
        if(assertionsDisabled)
        {
            return 0.0F;
        }

        if(isSitting())
        {
            if(assertionsDisabled)
            {
                return 0.0F;
            }

            return 1.53938F;
        }
        else
        {
            if(assertionsDisabled)
            {
                return 0.0F;
            }

            if(getSoundPitch())
            {
                if(assertionsDisabled)
                {
                    return 0.0F;
                }

                // Lowers by 0.02π for each health point below 20. For example, slot 18 = 20 gives
                // 0.55π ≈ 1.728, and 10 gives 0.35π ≈ 1.100.
                return(0.55F-(20-dataWatcher.getInt(18))*0.02F)*3.1415927F;
            }
            else
            {
                if(assertionsDisabled)
                {
                    return 0.0F;
                }

                return 0.62831855F;
            }
        }
    }

    /**
     * Grows from 0.75 at flap 0 to 1.0 at flap 2; for example, flap 1 gives 0.875.
     */
    public final float getWingScale(float partialTicks)
    {
        return assertionsDisabled?0.0F:0.75F+(prevFlapProgress+(flapProgress-prevFlapProgress)*partialTicks)/2.0F*0.25F;
    }

    /**
     * Handles a status byte from elsewhere. Status 8 starts the shake sequence locally, mirroring
     * what onLivingUpdate does on the server. Every other byte goes to the parent.
     */
    @Override
    public final void setStepHeight(byte status)
    {
        if(assertionsDisabled)
        {
            return;
        }

        if(status==8)
        {
            if(assertionsDisabled)
            {
                return;
            }

            sitting=true;

            if(assertionsDisabled)
            {
                return;
            }

            // Both timers are reset together so that the first onUpdate tick sees flapProgress ==
            // 0 and plays the shake sound.
            flapProgress=0.0F;

            if(assertionsDisabled)
            {
                return;
            }

            prevFlapProgress=0.0F;
        }
        else
        {
            if(assertionsDisabled)
            {
                return;
            }

            super.setStepHeight(status);
        }
    }

    /**
     * Starts the shake on the server only when the entity is wet, is not already shaking, has no
     * path and is on the ground. Walking or airborne entities wait until they stop and land.
     */
    @Override
    public final void onLivingUpdate()
    {
        if(assertionsDisabled)
        {
            return;
        }

        super.onLivingUpdate();

        if(assertionsDisabled)
        {
            return;
        }

        if(!world.isRemote)
        {
            if(assertionsDisabled)
            {
                return;
            }

            if(attacking)
            {
                if(assertionsDisabled)
                {
                    return;
                }

                if(!sitting)
                {
                    if(assertionsDisabled)
                    {
                        return;
                    }

                    if(!hasPath())
                    {
                        if(assertionsDisabled)
                        {
                            return;
                        }

                        if(onGround)
                        {
                            if(assertionsDisabled)
                            {
                                return;
                            }

                            // The same three assignments as in setStepHeight(8), so both sides run
                            // the same sequence from flap 0.
                            sitting=true;

                            if(assertionsDisabled)
                            {
                                return;
                            }

                            flapProgress=0.0F;

                            if(assertionsDisabled)
                            {
                                return;
                            }

                            prevFlapProgress=0.0F;
                        }
                    }
                }
            }
        }
    }

    /**
     * Per-tick animation step. The parent update runs first, then the wing easing, then the water
     * check, and only when dry does it advance the shake.
     */
    @Override
    public final void onUpdate()
    {
        if(assertionsDisabled)
        {
            return;
        }

        super.onUpdate();

        if(assertionsDisabled)
        {
            return;
        }

        // Saved before easing so that getInterpolatedWing can blend from last tick's value.
        prevWingAngle=wingAngle;

        if(assertionsDisabled)
        {
            return;
        }

        if(flying)
        {
            if(assertionsDisabled)
            {
                return;
            }

            // Moves 40% of the remaining distance each tick; from 0 this gives 0.4, 0.64, 0.784
            // and so on toward 1.
            wingAngle+=(1.0F-wingAngle)*0.4F;

            if(assertionsDisabled)
            {
                return;
            }
        }
        else
        {
            if(assertionsDisabled)
            {
                return;
            }

            // Decays the same way toward 0; from 1 this gives 0.6, 0.36 and so on.
            wingAngle+=(0.0F-wingAngle)*0.4F;

            if(assertionsDisabled)
            {
                return;
            }
        }

        if(flying)
        {
            if(assertionsDisabled)
            {
                return;
            }

            // Set again on every flying tick, so the cooldown cannot run down while flying.
            attackCooldown=10;

            if(assertionsDisabled)
            {
                return;
            }
        }

        // Being in water marks the entity wet and cancels any shake in progress. The shake can
        // only restart after leaving water, through onLivingUpdate or status 8.
        if(isInWater())
        {
            if(assertionsDisabled)
            {
                return;
            }

            attacking=true;

            if(assertionsDisabled)
            {
                return;
            }

            sitting=false;

            if(assertionsDisabled)
            {
                return;
            }

            flapProgress=0.0F;

            if(assertionsDisabled)
            {
                return;
            }

            prevFlapProgress=0.0F;
        }
        else
        {
            if(assertionsDisabled)
            {
                return;
            }

            if(attacking||sitting)
            {
                if(assertionsDisabled)
                {
                    return;
                }

                if(sitting)
                {
                    if(assertionsDisabled)
                    {
                        return;
                    }

                    // True only on the first tick after a start or reset, so the sound plays once
                    // per shake; the volume is 0.4 and the pitch varies randomly between 0.8 and
                    // 1.2.
                    if(flapProgress==0.0F)
                    {
                        if(assertionsDisabled)
                        {
                            return;
                        }

                        world.playSound(this, lookupStrings[11], 0.4F, 1.0F+(rand.nextFloat()-rand.nextFloat())*0.2F);

                        if(assertionsDisabled)
                        {
                            return;
                        }
                    }

                    if(assertionsDisabled)
                    {
                        return;
                    }

                    prevFlapProgress=flapProgress;

                    if(assertionsDisabled)
                    {
                        return;
                    }

                    // At 0.05 per tick, flapProgress reaches 2.0 after about 40 ticks.
                    flapProgress+=0.05F;

                    if(assertionsDisabled)
                    {
                        return;
                    }

                    // Tests the previous value, so the sequence ends on the tick after
                    // flapProgress first reaches 2.0. It clears both flags and both timers, so
                    // onLivingUpdate will not start a new shake until the entity is wet again.
                    if(prevFlapProgress>=2.0F)
                    {
                        if(assertionsDisabled)
                        {
                            return;
                        }

                        attacking=false;

                        if(assertionsDisabled)
                        {
                            return;
                        }

                        sitting=false;

                        if(assertionsDisabled)
                        {
                            return;
                        }

                        prevFlapProgress=0.0F;

                        if(assertionsDisabled)
                        {
                            return;
                        }

                        flapProgress=0.0F;

                        if(assertionsDisabled)
                        {
                            return;
                        }
                    }

                    if(assertionsDisabled)
                    {
                        return;
                    }

                    // After a reset flapProgress is 0, so no particles spawn on the ending tick.
                    if(flapProgress>0.4F)
                    {
                        if(assertionsDisabled)
                        {
                            return;
                        }

                        float baseY=(float)boundingBox.minY;

                        if(assertionsDisabled)
                        {
                            return;
                        }

                        // Example: at flap 0.9 this gives sin(0.5π) × 7 = 7 particles. At 1.4 and
                        // above the sine is zero or negative, so the count is 0 or below and the
                        // loop does nothing; particles therefore appear only for flap between 0.4
                        // and 1.4.
                        int count=(int)(MathUtil3.sin((flapProgress-0.4F)*3.1415927F)*7.0F);

                        if(assertionsDisabled)
                        {
                            return;
                        }

                        for(int index=0;index<count;++index)
                        {
                            if(assertionsDisabled)
                            {
                                return;
                            }

                            // Random offsets within half the width on each side keep particles
                            // inside the entity's footprint.
                            float offsetX=(rand.nextFloat()*2.0F-1.0F)*width*0.5F;

                            if(assertionsDisabled)
                            {
                                return;
                            }

                            float offsetZ=(rand.nextFloat()*2.0F-1.0F)*width*0.5F;

                            if(assertionsDisabled)
                            {
                                return;
                            }

                            // Spawned 0.8 above the bounding box's lowest point, carrying the
                            // entity's current motion.
                            world.spawnParticle(lookupStrings[12], posX+offsetX, baseY+0.8F, posZ+offsetZ, motionX, motionY, motionZ);

                            if(assertionsDisabled)
                            {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the entity and registers its goals. inputState and animator each take a priority
     * number, and two inputState entries share priority 9.
     */
    public FlyingPetEntity(World2 world)
    {
        super(world);
        displayName2=lookupStrings[0];
        setSize(0.6F, 0.8F);
        moveSpeed=0.3F;
        // Enables swimming so that water contact, which drives the wet and shake state, does not
        // trap the entity.
        getInventory3().setCanSwim(true);
        inputState.addEntry(1, new RandomStrollGoal(this));
        // children is the same goal object that canPerform deactivates and canInteract toggles, so
        // taming, damage and owner clicks all control it through this entry.
        inputState.addEntry(2, children);
        inputState.addEntry(3, new SeekSteering(this, 0.4F));
        inputState.addEntry(4, new TargetTracker(this, moveSpeed, true));
        inputState.addEntry(5, new ChaseTargetTask(this, moveSpeed, 10.0F, 2.0F));
        inputState.addEntry(6, new TargetSearchTask(this, moveSpeed));
        inputState.addEntry(7, new LookAtPlayerGoal(this, moveSpeed));
        inputState.addEntry(8, new NearestTargetGoal2(this, 8.0F));
        inputState.addEntry(9, new TargetChaseTask(this, PlayerEntity.class, 8.0F));
        inputState.addEntry(9, new SmokeEmitterTask(this));
        // Registers four target-related tasks in animator, with priorities 1 to 4, separately from
        // the movement goals above.
        animator.addEntry(1, new PathFollowGoal(this));
        animator.addEntry(2, new RetryTask(this));
        animator.addEntry(3, new NearbyTargetTracker(this, true));
        animator.addEntry(4, new ConditionalTask(this, Animal.class, 16.0F, 200, false));
    }

    /**
     * Saves the parent's data plus the watched sit bit as a boolean under lookupStrings[3].
     */
    @Override
    public final void applyInput(CompoundTag2 tag)
    {
        if(assertionsDisabled)
        {
            return;
        }

        super.applyInput(tag);

        if(assertionsDisabled)
        {
            return;
        }

        tag.putBoolean(lookupStrings[3], isSitting());
    }

    /**
     * Returns true only when the other entity is a different FlyingPetEntity, getSoundPitch() is
     * true for both, updatePotionEffects() is false for the partner, and isCooldownActive() is
     * true for both.
     */
    @Override
    public final boolean canMergeWith(AbstractCombatMob other)
    {
        if(assertionsDisabled)
        {
            return false;
        }

        // Rejects pairing an entity with itself before any other check.
        if(other==this)
        {
            return false;
        }
        else
        {
            if(assertionsDisabled)
            {
                return false;
            }

            if(!getSoundPitch())
            {
                return false;
            }
            else
            {
                if(assertionsDisabled)
                {
                    return false;
                }

                if(!(other instanceof FlyingPetEntity))
                {
                    return false;
                }
                else
                {
                    if(assertionsDisabled)
                    {
                        return false;
                    }

                    FlyingPetEntity partner=(FlyingPetEntity)other;

                    if(!partner.getSoundPitch())
                    {
                        return false;
                    }
                    else
                    {
                        if(assertionsDisabled)
                        {
                            return false;
                        }

                        if(partner.updatePotionEffects())
                        {
                            return false;
                        }
                        else
                        {
                            if(assertionsDisabled)
                            {
                                return false;
                            }

                            // Both cooldown checks must hold; if either is false, control falls to
                            // the final false.
                            if(isCooldownActive())
                            {
                                if(assertionsDisabled)
                                {
                                    return false;
                                }

                                if(partner.isCooldownActive())
                                {
                                    return true;
                                }
                            }

                            return false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the offspring in the same world. The partner argument is not used; the child takes
     * this entity's getRemoved() string as its name and is flagged the same way a successful
     * taming flags the entity.
     */
    @Override
    public final AbstractCombatMob pairWith(AbstractCombatMob other)
    {
        if(assertionsDisabled)
        {
            return null;
        }

        FlyingPetEntity child=new FlyingPetEntity(world);
        child.setName(getRemoved());

        if(assertionsDisabled)
        {
            return null;
        }

        child.setFlagged(true);

        if(assertionsDisabled)
        {
            return null;
        }

        return child;
    }

    @Override
    protected final String getLabel()
    {
        return assertionsDisabled?null:lookupStrings[10];
    }

    public final boolean isAttacking()
    {
        return assertionsDisabled?false:attacking;
    }

    /**
     * Reads bit 2 of watched byte 16, the same bit that setSittingFlag writes.
     */
    public final boolean isSitting()
    {
        return assertionsDisabled?false:(dataWatcher.getByte(16)&2)!=0;
    }

    /**
     * Returns 20 when getSoundPitch() is true and 8 otherwise.
     */
    @Override
    public final int getMaxAge()
    {
        if(assertionsDisabled)
        {
            return -967523983;
        }

        if(!getSoundPitch())
        {
            if(assertionsDisabled)
            {
                return -967523983;
            }

            return 8;
        }
        else
        {
            if(assertionsDisabled)
            {
                return -967523983;
            }

            return 20;
        }
    }

    @Override
    public final int getPhase()
    {
        return assertionsDisabled?756118293:8;
    }

    /**
     * Scales with the current height, so the eye stays at 80% of the entity's height after any
     * resize.
     */
    @Override
    public final float getEyeHeight()
    {
        return assertionsDisabled?0.0F:height*0.8F;
    }

    /**
     * Picks a sound key. When the sit bit is set the result is always [5]. Otherwise one roll in
     * three picks [6] (when getSoundPitch() is true and slot 18 is below 10) or [7], and the other
     * two in three pick [8].
     */
    @Override
    protected final String getDisplayName()
    {
        if(assertionsDisabled)
        {
            return null;
        }

        if(isSitting())
        {
            if(assertionsDisabled)
            {
                return null;
            }

            return lookupStrings[5];
        }
        else
        {
            if(assertionsDisabled)
            {
                return null;
            }

            if(rand.nextInt(3)==0)
            {
                if(assertionsDisabled)
                {
                    return null;
                }

                if(getSoundPitch())
                {
                    if(assertionsDisabled)
                    {
                        return null;
                    }

                    // Falls through to [7] when health is 10 or more, or when getSoundPitch() is
                    // false.
                    if(dataWatcher.getInt(18)<10)
                    {
                        if(assertionsDisabled)
                        {
                            return null;
                        }

                        return lookupStrings[6];
                    }
                }

                if(assertionsDisabled)
                {
                    return null;
                }

                return lookupStrings[7];
            }
            else
            {
                if(assertionsDisabled)
                {
                    return null;
                }

                return lookupStrings[8];
            }
        }
    }

    /**
     * Returns [1] whenever getSoundPitch() is true, whatever the sit bit. Only when it is false
     * does the sit bit choose between [2] and the parent's name.
     */
    @Override
    public final String getName()
    {
        if(assertionsDisabled)
        {
            return null;
        }

        if(getSoundPitch())
        {
            if(assertionsDisabled)
            {
                return null;
            }

            return lookupStrings[1];
        }
        else
        {
            if(assertionsDisabled)
            {
                return null;
            }

            if(isSitting())
            {
                if(assertionsDisabled)
                {
                    return null;
                }

                return lookupStrings[2];
            }
            else
            {
                if(assertionsDisabled)
                {
                    return null;
                }

                return super.getName();
            }
        }
    }

    public final void setFlying(boolean value)
    {
        if(assertionsDisabled)
        {
            return;
        }

        flying=value;
    }

    /**
     * Returns true only for a non-null stack whose entry in itemsList is a StatusEffect with
     * isFlagged() true; null and any other item give false.
     */
    @Override
    public final boolean isTargetValid(ItemStack stack)
    {
        if(assertionsDisabled)
        {
            return false;
        }

        try
        {
            stack.getClass();
        }
        catch(NullPointerException exception)
        {
            if(assertionsDisabled)
            {
                return false;
            }

            return false;
        }

        if(assertionsDisabled)
        {
            return false;
        }

        // Uses stack.kind as the index into itemsList, so kind must fall within that array's
        // bounds.
        if(!(DisplayEntry.itemsList[stack.kind]instanceof StatusEffect))
        {
            if(assertionsDisabled)
            {
                return false;
            }

            return false;
        }
        else
        {
            if(assertionsDisabled)
            {
                return false;
            }

            return((StatusEffect)DisplayEntry.itemsList[stack.kind]).isFlagged();
        }
    }

    /**
     * Handles a player click. The branch depends on getSoundPitch(). When it is false, a flower
     * may tame the entity; when it is true, flagged food heals it and the owner's click toggles
     * the children goal. Any case not handled returns through the parent.
     */
    @Override
    public final boolean canInteract(PlayerEntity player)
    {
        if(assertionsDisabled)
        {
            return false;
        }

        // May be null when the selected slot is empty; the first branch checks for null explicitly
        // and the second uses a caught exception.
        ItemStack heldStack=player.inventory.getSelectedStack();

        if(assertionsDisabled)
        {
            return false;
        }

        if(!getSoundPitch())
        {
            if(assertionsDisabled)
            {
                return false;
            }

            if(heldStack!=null)
            {
                if(assertionsDisabled)
                {
                    return false;
                }

                if(heldStack.kind==DisplayEntry.entryFlower.id)
                {
                    if(assertionsDisabled)
                    {
                        return false;
                    }

                    // A flower does nothing while the sit bit is set; control then falls through
                    // to the parent.
                    if(!isSitting())
                    {
                        if(!player.abilities.instabuild)
                        {
                            if(assertionsDisabled)
                            {
                                return false;
                            }

                            // Removes one item from the stack unless the player has instabuild, in
                            // which case the stack is left as it was.
                            heldStack.meta--;

                            if(assertionsDisabled)
                            {
                                return false;
                            }
                        }

                        // Empties the slot once the count reaches 0, so a stack of 1 is removed on
                        // use.
                        if(heldStack.meta<=0)
                        {
                            if(assertionsDisabled)
                            {
                                return false;
                            }

                            player.inventory.putEntry(player.inventory.selectedSlot, null);

                            if(assertionsDisabled)
                            {
                                return false;
                            }
                        }

                        // The random roll and its outcome run only on the server. Both sides still
                        // consume the flower and return true.
                        if(!world.isRemote)
                        {
                            if(assertionsDisabled)
                            {
                                return false;
                            }

                            // one in three attempts succeeds
                            if(rand.nextInt(3)==0)
                            {
                                if(assertionsDisabled)
                                {
                                    return false;
                                }

                                // On success the entity is flagged, its path and target are
                                // cleared, the children goal is activated, health is set to 20 and
                                // the player's name is stored. getRemoved() is later compared with
                                // that name for owner clicks.
                                setFlagged(true);

                                if(assertionsDisabled)
                                {
                                    return false;
                                }

                                setPath((WaypointPath)null);

                                if(assertionsDisabled)
                                {
                                    return false;
                                }

                                setTarget((LivingEntity3)null);

                                if(assertionsDisabled)
                                {
                                    return false;
                                }

                                children.setActive(true);

                                if(assertionsDisabled)
                                {
                                    return false;
                                }

                                setEntityHealth(20);

                                if(assertionsDisabled)
                                {
                                    return false;
                                }

                                setName(player.username);

                                if(assertionsDisabled)
                                {
                                    return false;
                                }

                                spawnParticles(true);

                                if(assertionsDisabled)
                                {
                                    return false;
                                }
                            }
                            else
                            {
                                if(assertionsDisabled)
                                {
                                    return false;
                                }

                                // A failed roll still consumes the flower and only shows the
                                // failure particles.
                                spawnParticles(false);

                                if(assertionsDisabled)
                                {
                                    return false;
                                }
                            }
                        }

                        if(assertionsDisabled)
                        {
                            return false;
                        }

                        // Returns true after any flower use, whether or not taming succeeded, so
                        // the parent's handling is skipped.
                        return true;
                    }
                }
            }
        }
        else
        {
            if(assertionsDisabled)
            {
                return false;
            }

            // the null check is done through a NullPointerException
            checkFood:
            {
                try
                {
                    heldStack.getClass();
                }
                catch(NullPointerException exception)
                {
                    break checkFood;
                }

                if(assertionsDisabled)
                {
                    return false;
                }

                if(DisplayEntry.itemsList[heldStack.kind]instanceof StatusEffect)
                {
                    if(assertionsDisabled)
                    {
                        return false;
                    }

                    StatusEffect food=(StatusEffect)DisplayEntry.itemsList[heldStack.kind];

                    if(food.isFlagged())
                    {
                        if(assertionsDisabled)
                        {
                            return false;
                        }

                        // Food is used only when slot 18 is below 20; at full health the click
                        // falls through to the owner check with the item unused.
                        if(dataWatcher.getInt(18)<20)
                        {
                            if(!player.abilities.instabuild)
                            {
                                if(assertionsDisabled)
                                {
                                    return false;
                                }

                                heldStack.meta--;

                                if(assertionsDisabled)
                                {
                                    return false;
                                }
                            }

                            // Heals by the food's show() value, taking one item from the stack
                            // unless the player has instabuild.
                            heal(food.show());

                            if(heldStack.meta<=0)
                            {
                                if(assertionsDisabled)
                                {
                                    return false;
                                }

                                player.inventory.putEntry(player.inventory.selectedSlot, null);

                                if(assertionsDisabled)
                                {
                                    return false;
                                }
                            }

                            if(assertionsDisabled)
                            {
                                return false;
                            }

                            return true;
                        }
                    }
                }
            }

            if(assertionsDisabled)
            {
                return false;
            }

            // The name comparison ignores case and must match the name stored at taming or copied
            // in pairWith.
            if(player.username.equalsIgnoreCase(getRemoved()))
            {
                if(assertionsDisabled)
                {
                    return false;
                }

                if(!world.isRemote)
                {
                    if(assertionsDisabled)
                    {
                        return false;
                    }

                    // Holding valid food skips the toggle, so a full-health owner holding food
                    // does not change the children goal state.
                    if(!isTargetValid(heldStack))
                    {
                        if(assertionsDisabled)
                        {
                            return false;
                        }

                        // Activates the children goal only while updatePotionEffects() is false,
                        // and stops jumping and pathing so the entity stays where it is.
                        children.setActive(!updatePotionEffects());
                        isJumping=false;
                        setPath((WaypointPath)null);
                    }
                }
            }
        }

        // Reached whenever no branch above returned, including on the client side of an owner
        // click.
        return super.canInteract(player);
    }
}
