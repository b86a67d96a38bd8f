/*
 * A living world entity that tracks health, hurt and death timers, air, smoothed body and head
 * yaw, and a walk cycle, and advances them each tick. onEntityUpdate handles per-tick bookkeeping:
 * ambient sounds, suffocation and drowning damage, countdown timers, and removal 20 ticks after
 * health hits zero. onUpdate calls interpolatePosition, which steps toward a position queued by
 * setPositionAndRotation, runs the wandering and looking logic in updateAnimation, applies
 * jumping, moves through travel and pushes nearby entities; onUpdate then derives body yaw and
 * spin from the resulting displacement. Damage from falls, suffocation, drowning and leaving the
 * world goes through attackEntityFrom, which uses portalCounter and lastAttackAmount as a hurt
 * cooldown. Health and the three timers round-trip through short-valued tags.
 */
package unnamed;

import java.util.List;

public class Creature3 extends Entity8
{
    /**
     * Only sets the hurt-cooldown length. A full hit sets portalCounter to this and heal sets it
     * to half; while portalCounter is above half, only stronger hits count. With 20, counters 20
     * down to 11 form a 10-tick window.
     */
    public int       maxHealth    = 20;
    private        float                  prevFacing;
    private        float                  prevMotionX;
    private        float                  prevMotionZ;
    /**
     * Eased toward the movement direction in onUpdate and then kept within 75 degrees of
     * rotationYaw.
     */
    public         float                  bodyYaw      = 0.0F;
    /**
     * Captured at the end of onEntityUpdate and shifted by multiples of 360 in onUpdate so
     * interpolating to bodyYaw takes the short way round.
     */
    public         float                  prevBodyYaw  = 0.0F;
    private        float                  walkAnimation;
    /**
     * Eased 30% per tick toward 1 while moving faster than 0.05 per tick on the ground, toward 0
     * otherwise; updateRidden zeroes it.
     */
    private        float                  jumpProgress;
    /**
     * Accumulates three times the horizontal speed each tick, negated when the head faces more
     * than 90 degrees from the body.
     */
    private        float                  spinAngle;
    private        float                  prevRoll;
    private        boolean                justSpawned;

    protected      String                 texturePath  = "/mob/char.png";
    private        boolean                wasOnGround;
    protected      float                  moveSpeed;
    protected      String                 ambientSound;
    private        float                  prevHeadYaw;
    private        int                    idleTicks    = 0;
    private        float                  attackCooldown;
    /**
     * When true, interpolatePosition skips updateAnimation, so the entity does no wandering,
     * looking or despawn checks.
     */
    public         boolean                isPassive    = false;
    private        float                  prevFacingYaw;
    /**
     * While positive, onUpdate aims the body at rotationYaw instead of at the movement direction.
     */
    public         float                  facingYaw;
    public         int                    health;
    /**
     * Health recorded just before a full hit is applied.
     */
    public         int                    healthBeforeHit;
    private        int                    ambientSoundTicks;
    /**
     * Set to 10 with maxHurtTime on each full hit and by resetWalkState, then counted down once
     * per tick.
     */
    public         int                    hurtTime;
    public         int                    maxHurtTime;
    /**
     * Direction of the last full hit in degrees relative to rotationYaw; 0 or 180 at random when
     * there was no attacker.
     */
    public         float                  attackYaw    = 0.0F;
    /**
     * Ticks spent at zero or lower health; past 20 the entity is removed.
     */
    public         int                    deathTime    = 0;
    public         int                    attackTime   = 0;
    public         float                  prevSwingAmount;
    public         float                  swingAmount;
    private        boolean                isMoving;
    private        int                    lastDamageTaken;
    private        float                  moveSpeedFactor;
    public         float                  prevStrideAmount;
    /**
     * Eased toward four times the horizontal distance per tick, capped at 1; a hit sets it to 1.5.
     */
    public         float                  strideAmount;
    /**
     * Running sum of strideAmount, one addition per travel call.
     */
    public         float                  walkedDistance;
    /**
     * Ticks left to reach interpX/Y/Z and interpYaw/Pitch; zero means no interpolation is pending.
     */
    private        int                    interpSteps;
    private        double                 interpX;
    private        double                 interpY;
    private        double                 interpZ;
    private        double                 interpYaw;
    private        double                 interpPitch;
    private        float                  interpHeadPitch;
    /**
     * Damage of the hit that opened the current cooldown; later hits in the window only deal the
     * excess over it.
     */
    protected      int                    lastAttackAmount = 0;
    /**
     * Counted up in updateAnimation and reset whenever a hit is received, even on a dead entity.
     */
    protected      int                    despawnTicks = 0;
    /**
     * Forward and strafe inputs to travel; updateAnimation zeroes them and interpolatePosition
     * decays them 2% per tick.
     */
    protected      float                  moveForwardSpeed;
    protected      float                  moveStrafeSpeed;
    /**
     * Degrees added to rotationYaw per idle tick, drawn from about -10 to 10 and decayed 10% per
     * tick.
     */
    private        float                  headYawVelocity;
    protected      boolean                isJumping = false;
    private        float                  prevSpeed2 = 0.0F;
    protected      float                  slipperiness = 0.7F;
    /**
     * Entity being looked at by updateAnimation, held for targetTimer ticks.
     */
    private        Entity8                   target;
    private        int                    targetTimer = 0;

    /**
     * Starts at 10 health with a step height of 0.5. The initial yaw is drawn from the range 0 to
     * 2π.
     */
    public Creature3(World3 world)
    {
        super(world);
        this.health     = 10;
        this.isCollided = true;
        this.setPosition(this.posX, this.posY, this.posZ);
        this.rotationYaw = (float)(Math.random() * 3.1415927410125732D * 2.0D);
        this.maxStepHeight  = 0.5F;
    }

    /**
     * Traces between the eye heights of both entities; rayTraceBlocks returning null means no
     * block lies in between.
     */
    public final boolean isPathClear(Entity8 other)
    {
        return this.worldObj.rayTraceBlocks(Vec3.acquire(this.posX, this.posY + (double)this.getSwimSpeed(), this.posZ), Vec3.acquire(other.posX, other.posY + (double)other.getSwimSpeed(), other.posZ), false) == null;
    }

    @Override
    public final String getEntityName()
    {
        return this.texturePath;
    }

    @Override
    public final boolean isAlive()
    {
        return !this.isDead;
    }

    @Override
    public final boolean canBePushed()
    {
        return !this.isDead;
    }

    /**
     * Eye height at 85% of the entity height, e.g. 1.8 gives 1.53; isPathClear and faceEntity use
     * it as the eye offset.
     */
    @Override
    public float getSwimSpeed()
    {
        return this.height * 0.85F;
    }

    /**
     * onEntityUpdate resets ambientSoundTicks to the negative of this, so with 80 no ambient sound
     * can play for at least 80 ticks after the last one.
     */
    public int getSpawnRange()
    {
        return 80;
    }

    @Override
    public final void onEntityUpdate()
    {
        // Saved before the superclass tick so getInterpolatedYaw can interpolate across this tick.
        this.prevFacingYaw = this.facingYaw;
        super.onEntityUpdate();
        String sound;
        // The counter is compared before it is incremented. Once it turns positive, the chance of
        // a sound rises by 1 in 1000 per tick until one plays and the counter resets.
        if (this.rand.nextInt(1000) < this.ambientSoundTicks++)
        {
            this.ambientSoundTicks = -this.getSpawnRange();

            if ((sound = this.getLivingSound()) != null)
            {
                this.worldObj.playSoundAtEntity(this, sound, this.getSoundPitch(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
            }
        }

        // One damage per tick inside an opaque block. During the hurt cooldown, 1 never exceeds
        // lastAttackAmount, so it only lands once per window.
        if (this.isEntityAlive() && this.isEntityInsideOpaqueBlock())
        {
            this.attackEntityFrom(null, 1);
        }

        if (this.isImmune || this.worldObj.isRemote)
        {
            this.fireTicks = 0;
        }

        // Air drops by one per tick here. On reaching -20 it resets to 0, spawns 8 bubbles and
        // deals 2 damage, so after the first drain, damage comes every 20 ticks. Outside, air
        // refills to maxAir at once.
        if (this.isEntityAlive() && this.isInMaterial(Material2.PLACEHOLDER_A))
        {
            --this.airSupply;

            if (this.airSupply == -20)
            {
                this.airSupply = 0;

                for (int i = 0; i < 8; ++i)
                {
                    float offsetX = this.rand.nextFloat() - this.rand.nextFloat();
                    float offsetY = this.rand.nextFloat() - this.rand.nextFloat();
                    float offsetZ = this.rand.nextFloat() - this.rand.nextFloat();
                    this.worldObj.spawnParticle("bubble", this.posX + offsetX, this.posY + offsetY, this.posZ + offsetZ, this.motionX, this.motionY, this.motionZ);
                }

                this.attackEntityFrom(null, 2);
            }

            this.fireTicks = 0;
        }
        else
        {
            this.airSupply = this.maxAir;
        }

        this.prevSwingAmount = this.swingAmount;

        if (this.attackTime > 0)
        {
            --this.attackTime;
        }

        if (this.hurtTime > 0)
        {
            --this.hurtTime;
        }

        // portalCounter is the hurt-cooldown counter read by attackEntityFrom and heal.
        if (this.portalCounter > 0)
        {
            --this.portalCounter;
        }

        // At zero or lower health deathTime rises each tick; on the 21st tick the entity is
        // removed, and 20 explode particles spawn across its width and height.
        if (this.health <= 0)
        {
            ++this.deathTime;

            if (this.deathTime > 20)
            {
                this.setDead();

                for (int i = 0; i < 20; ++i)
                {
                    double velX = this.rand.nextGaussian() * 0.02D;
                    double velY = this.rand.nextGaussian() * 0.02D;
                    double velZ = this.rand.nextGaussian() * 0.02D;
                    this.worldObj.spawnParticle("explode", this.posX + this.rand.nextFloat() * this.width * 2.0F - this.width, this.posY + this.rand.nextFloat() * this.height, this.posZ + this.rand.nextFloat() * this.width * 2.0F - this.width, velX, velY, velZ);
                }
            }
        }

        // End-of-tick snapshots that the interpolating getters and onUpdate's unwrapping compare
        // against.
        this.prevBodyYaw = this.bodyYaw;
        this.prevRotationYaw = this.rotationYaw;
        this.prevRotationPitch = this.rotationPitch;
    }

    /**
     * Same burst as on death, but each particle starts 10 times its velocity behind its random
     * point, so it travels back through that point.
     */
    public final void spawnDeathParticles()
    {
        for (int i = 0; i < 20; ++i)
        {
            double velX = this.rand.nextGaussian() * 0.02D;
            double velY = this.rand.nextGaussian() * 0.02D;
            double velZ = this.rand.nextGaussian() * 0.02D;
            this.worldObj.spawnParticle("explode", this.posX + this.rand.nextFloat() * this.width * 2.0F - this.width - velX * 10.0D, this.posY + this.rand.nextFloat() * this.height - velY * 10.0D, this.posZ + this.rand.nextFloat() * this.width * 2.0F - this.width - velZ * 10.0D, velX, velY, velZ);
        }
    }

    @Override
    public void updateRidden()
    {
        super.updateRidden();
        this.jumpProgress = 0.0F;
    }

    /**
     * The steps argument is not used: interpolation lasts 3 ticks. yOffset is also cleared.
     */
    @Override
    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch, int steps)
    {
        this.yOffset = 0.0F;
        this.interpX = x;
        this.interpY = y;
        this.interpZ = z;
        this.interpYaw = (double)yaw;
        this.interpPitch = (double)pitch;
        this.interpSteps = 3;
    }

    @Override
    public void onUpdate()
    {
        super.onUpdate();

        // Runs the movement and behaviour tick first; the rest of onUpdate derives body yaw from
        // the displacement it produced.
        this.interpolatePosition();
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;
        float speed = MathUtil4.sqrt(dx * dx + dz * dz);
        float targetYaw = bodyYaw;
        float spin = 0.0F;
        float groundTarget = 0.0F;

        // Above 0.05 per tick the body aims along the movement direction, atan2 in degrees minus
        // 90; moving toward +z gives 90 - 90 = 0.
        if (speed > 0.05F)
        {
            groundTarget = 1.0F;
            spin = speed * 3.0F;
            targetYaw = (float)Math.atan2(dz, dx) * 180.0F / 3.141593F - 90.0F;
        }

        if (this.facingYaw > 0.0F)
        {
            targetYaw = this.rotationYaw;
        }

        if (!this.onGround)
        {
            groundTarget = 0.0F;
        }

        this.jumpProgress += (groundTarget - this.jumpProgress) * 0.3F;

        float yawDelta;
        // Wraps the difference into -180..180 so the body turns the short way; target 170 with
        // body -170 gives 340, then -20.
        for (yawDelta = targetYaw - bodyYaw; yawDelta < -180.0F; yawDelta += 360.0F) {}

        while (yawDelta >= 180.0F)
        {
            yawDelta -= 360.0F;
        }

        bodyYaw += yawDelta * 0.3F;
        float headDelta;

        for (headDelta = this.rotationYaw - bodyYaw; headDelta < -180.0F; headDelta += 360.0F) {}

        while (headDelta >= 180.0F)
        {
            headDelta -= 360.0F;
        }

        // The head more than 90 degrees from the body counts as moving backward, which reverses
        // the spin below.
        boolean reversed = headDelta < -90.0F || headDelta >= 90.0F;

        // Clamping to ±75 and rebuilding bodyYaw from it keeps the body within 75 degrees of the
        // head.
        if (headDelta < -75.0F)
        {
            headDelta = -75.0F;
        }

        if (headDelta >= 75.0F)
        {
            headDelta = 75.0F;
        }

        bodyYaw = this.rotationYaw - headDelta;

        // Beyond 50 degrees (2500 is 50 squared) the body moves a further 20% toward the head: a
        // delta of 75 leaves the body at yaw - 75, then yaw - 60.
        if (headDelta * headDelta > 2500.0F)
        {
            bodyYaw += headDelta * 0.2F;
        }

        if (reversed)
        {
            spin = -spin;
        }

        // Shifts the previous values by 360 until each differs from the current one by less than
        // 180, so interpolation between them never spins the long way.
        for (; this.rotationYaw - this.prevRotationYaw < -180.0F; this.prevRotationYaw -= 360.0F) {}

        while (this.rotationYaw - this.prevRotationYaw >= 180.0F)
        {
            this.prevRotationYaw += 360.0F;
        }

        for (; bodyYaw - prevBodyYaw < -180.0F; prevBodyYaw -= 360.0F) {}

        while (bodyYaw - prevBodyYaw >= 180.0F)
        {
            prevBodyYaw += 360.0F;
        }

        for (; this.rotationPitch - this.prevRotationPitch < -180.0F; this.prevRotationPitch -= 360.0F) {}

        while (this.rotationPitch - this.prevRotationPitch >= 180.0F)
        {
            this.prevRotationPitch += 360.0F;
        }

        this.spinAngle += spin;
    }

    @Override
    protected final void setSize(float width, float height)
    {
        super.setSize(width, height);
    }

    /**
     * Does nothing to a dead entity and caps health at 20. Setting portalCounter to half of
     * maxHealth (10 of 20) does not exceed the cooldown threshold, so the next hit counts in full.
     */
    public void heal(int amount)
    {
        if (this.health <= 0)
        {
            return;
        }

        this.health += amount;

        if (this.health > 20)
        {
            this.health = 20;
        }

        this.portalCounter = maxHealth / 2;
    }

    /**
     * Returns false on a remote world, on a dead entity, or for a hit no stronger than the one
     * that opened the cooldown. Within the window only the excess is applied: hits of 3 then 5
     * deal 3 then 2, and a later 4 is ignored. Partial hits skip knockback, the hurt timers and
     * the hurt sound.
     */
    @Override
    public boolean attackEntityFrom(Entity8 attacker, int damage)
    {
        if (this.worldObj.isRemote)
        {
            return false;
        }

        this.despawnTicks = 0;

        if (this.health <= 0)
        {
            return false;
        }

        this.strideAmount = 1.5F;
        boolean fullHit = true;

        if ((float)this.portalCounter > (float)this.maxHealth / 2.0F)
        {
            if (damage <= this.lastAttackAmount)
            {
                return false;
            }

            this.applyDamage(damage - this.lastAttackAmount);
            this.lastAttackAmount = damage;
            fullHit = false;
        }
        else
        {
            this.lastAttackAmount = damage;
            this.healthBeforeHit = this.health;
            this.portalCounter = this.maxHealth;
            this.applyDamage(damage);
            this.hurtTime = this.maxHurtTime = 10;
        }

        this.attackYaw = 0.0F;

        if (fullHit)
        {
            if (attacker != null)
            {
                double dx;
                double dz;

                // If the attacker sits within 0.01 of this entity horizontally, random small
                // offsets are drawn until the distance is larger, so atan2 and knockBack get a
                // usable direction.
                for (dx = attacker.posX - this.posX, dz = attacker.posZ - this.posZ; dx * dx + dz * dz < 1.0E-4D; dz = (Math.random() - Math.random()) * 0.01D)
                {
                    dx = (Math.random() - Math.random()) * 0.01D;
                }

                this.attackYaw = (float)(Math.atan2(dz, dx) * 180.0D / 3.1415927410125732D) - this.rotationYaw;
                this.knockBack(dx, dz);
            }
            else
            {
                this.attackYaw = (int)(Math.random() * 2.0D) * 180;
            }
        }

        // Loot drops whenever this call leaves health at zero or lower, but the death sound plays
        // only for a full hit.
        if (this.health <= 0)
        {
            if (fullHit)
            {
                this.worldObj.playSoundAtEntity(this, this.getDeathSound(), this.getSoundPitch(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
            }

            this.dropLoot(attacker);
        }
        else if (fullHit)
        {
            this.worldObj.playSoundAtEntity(this, this.getHurtSound(), this.getSoundPitch(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
        }

        return true;
    }

    /**
     * Restarts the 10-tick hurt timers with a zero hit direction, without dealing damage or
     * touching the cooldown.
     */
    @Override
    public final void resetWalkState()
    {
        this.maxHurtTime = 10;
        this.hurtTime = 10;
        this.attackYaw = 0.0F;
    }

    /**
     * Subclass hook; health is not clamped and can go below zero.
     */
    protected void applyDamage(int damage)
    {
        this.health -= damage;
    }

    protected float getSoundPitch()
    {
        return 1.0F;
    }

    /**
     * Returning null disables ambient sounds in onEntityUpdate.
     */
    protected String getLivingSound()
    {
        return null;
    }

    protected String getHurtSound()
    {
        return "random.hurt";
    }

    protected String getDeathSound()
    {
        return "random.hurt";
    }

    /**
     * Halves the current motion, then pushes 0.4 away from the attacker along the normalised
     * horizontal direction and 0.4 upward, capping upward speed at 0.4. dx and dz point toward the
     * attacker, hence the subtraction.
     */
    private void knockBack(double dx, double dz)
    {
        float distance = MathUtil4.sqrt(dx * dx + dz * dz);
        this.motionX /= 2.0D;
        this.motionY /= 2.0D;
        this.motionZ /= 2.0D;
        this.motionX -= dx / (double)distance * 0.4000000059604645D;
        this.motionY += 0.4000000059604645D;
        this.motionZ -= dz / (double)distance * 0.4000000059604645D;

        if (this.motionY > 0.4000000059604645D)
        {
            this.motionY = 0.4000000059604645D;
        }
    }

    /**
     * The value from getLootCount is used as an item id; when positive, 0 to 2 single items drop.
     * Nothing happens on a remote world.
     */
    public void dropLoot(Entity8 killer)
    {
        int itemId;

        if (!this.worldObj.isRemote && (itemId = this.getLootCount()) > 0)
        {
            int count = this.rand.nextInt(3);

            for (int i = 0; i < count; ++i)
            {
                this.dropItemWithOffset(itemId, 1, 0.0F);
            }
        }
    }

    /**
     * Zero means nothing is dropped.
     */
    protected int getLootCount()
    {
        return 0;
    }

    /**
     * Damage is ceil(distance - 3), so a fall of 4.5 deals 2 and falls of 3 or less deal none. On
     * damage, the sound of the block 0.2 below the feet plays at half volume and 0.75 pitch.
     */
    @Override
    protected void onLanded(float distance)
    {
        int damage;

        if ((damage = (int)Math.ceil((double)(distance - 3.0F))) > 0)
        {
            this.attackEntityFrom(null, damage);
            int blockId;

            if ((blockId = this.worldObj.getBlockId(MathUtil4.floorInt(this.posX), MathUtil4.floorInt(this.posY - 0.2D - (double)this.yOffset), MathUtil4.floorInt(this.posZ))) > 0)
            {
                Block3 stepSound = Blocks4.blocksById[blockId].defaultTint;
                this.worldObj.playSoundAtEntity(this, stepSound.getBreakSound(), stepSound.getVolume() * 0.5F, stepSound.getPitch() * 0.75F);
            }
        }
    }

    /**
     * Picks one of three regimes: water (0.02 acceleration, 0.8 damping), lava (0.5 damping) or
     * land with block-dependent friction. Each regime finishes by updating the stride animation.
     */
    public void travel(float forward, float strafe)
    {
        float friction;
        int blockId;

        if (this.isInWater())
        {
            double startY = this.posY;
            this.moveFlying(forward, strafe, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= (double)0.800000011920929F;
            this.motionY *= (double)0.800000011920929F;
            this.motionZ *= (double)0.800000011920929F;
            this.motionY -= 0.02D;

            // The 0.6 offset, corrected for the height already moved this tick, tests whether a
            // 0.3 upward kick would clear the edge ahead.
            if (this.isAirBorne && this.isPositionClear(this.motionX, this.motionY + (double)0.6F - this.posY + startY, this.motionZ))
            {
                this.motionY = 0.30000001192092896D;
            }
        }
        else if (this.isInLava())
        {
            double startY = this.posY;
            this.moveFlying(forward, strafe, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.5D;
            this.motionY *= 0.5D;
            this.motionZ *= 0.5D;
            this.motionY -= 0.02D;

            if (this.isAirBorne && this.isPositionClear(this.motionX, this.motionY + (double)0.6F - this.posY + startY, this.motionZ))
            {
                this.motionY = 0.30000001192092896D;
            }
        }
        else
        {
            // Air friction is 0.91; on the ground it is 0.546 by default or the block's threshold
            // times 0.91.
            friction = 0.91F;

            if (this.onGround)
            {
                friction = 0.5460001F;

                // Looks up the block one below floor(boundingBox.minY) at the entity's x and z.
                // Block id 0 keeps the default friction.
                if ((blockId = this.worldObj.getBlockId(MathUtil4.floorInt(this.posX), MathUtil4.floorInt(this.boundingBox.minY) - 1, MathUtil4.floorInt(this.posZ))) > 0)
                {
                    friction = Blocks4.blocksById[blockId].threshold * 0.91F;
                }
            }

            // Scales ground acceleration by the inverse cube of friction; 0.546 cubed is about
            // 0.1627714, so default ground gives 0.1 and more slippery blocks give less.
            float accelFactor = 0.1627714F / (friction * friction * friction);
            this.moveFlying(forward, strafe, this.onGround ? 0.1F * accelFactor : 0.02F);
            // Friction is looked up again after moveFlying, with the same rule, for the damping at
            // the end.
            friction = 0.91F;

            if (this.onGround)
            {
                friction = 0.5460001F;

                if ((blockId = this.worldObj.getBlockId(MathUtil4.floorInt(this.posX), MathUtil4.floorInt(this.boundingBox.minY) - 1, MathUtil4.floorInt(this.posZ))) > 0)
                {
                    friction = Blocks4.blocksById[blockId].threshold * 0.91F;
                }
            }

            // While isSafeToSpawn holds, fall distance is cleared and descent is capped at 0.15
            // per tick; with isAirBorne set, the entity rises at 0.2.
            if (this.isSafeToSpawn())
            {
                this.fallDistance = 0.0F;

                if (this.motionY < -0.15D)
                {
                    this.motionY = -0.15D;
                }
            }

            this.moveEntity(this.motionX, this.motionY, this.motionZ);

            if (this.isAirBorne && this.isSafeToSpawn())
            {
                this.motionY = 0.2D;
            }

            // Gravity of 0.08 is applied before 0.98 vertical drag; horizontal motion is damped by
            // the friction found above.
            this.motionY -= 0.08D;
            this.motionY *= (double)0.98F;
            this.motionX *= (double)friction;
            this.motionZ *= (double)friction;
        }

        this.prevStrideAmount = this.strideAmount;
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;
        float stride;

        // Four times the horizontal distance this tick, capped at 1, then eased 40% toward it.
        if ((stride = MathUtil4.sqrt(dx * dx + dz * dz) * 4.0F) > 1.0F)
        {
            stride = 1.0F;
        }

        this.strideAmount += (stride - this.strideAmount) * 0.4F;
        this.walkedDistance += this.strideAmount;
    }

    /**
     * True when the block at the feet cell and the cell above both have non-zero ids.
     */
    public boolean isSafeToSpawn()
    {
        int x = MathUtil4.floorInt(this.posX);
        int y = MathUtil4.floorInt(this.boundingBox.minY);
        int z = MathUtil4.floorInt(this.posZ);
        return this.worldObj.getBlockId(x, y, z) != 0 && this.worldObj.getBlockId(x, y + 1, z) != 0;
    }

    /**
     * Values are cast to short, so anything outside the short range wraps.
     */
    @Override
    public void writeEntityToNBT(CompoundTag nbt)
    {
        nbt.setShort("Health", (short)this.health);
        nbt.setShort("HurtTime", (short)this.hurtTime);
        nbt.setShort("DeathTime", (short)this.deathTime);
        nbt.setShort("AttackTime", (short)this.attackTime);
    }

    @Override
    public void readEntityFromNBT(CompoundTag nbt)
    {
        this.health = nbt.getShort("Health");

        // A missing Health tag falls back to 10 whatever getShort returned.
        if (!nbt.containsKey("Health"))
        {
            this.health = 10;
        }

        this.hurtTime = nbt.getShort("HurtTime");
        this.deathTime = nbt.getShort("DeathTime");
        this.attackTime = nbt.getShort("AttackTime");
    }

    /**
     * Unlike isAlive, this also requires positive health, so it turns false as soon as health
     * reaches zero, before removal.
     */
    @Override
    public final boolean isEntityAlive()
    {
        return !this.isDead && this.health > 0;
    }

    /**
     * Each tick moves 1/interpSteps of the remaining gap, so with 3 steps it covers 1/3, then 1/2
     * of the rest, then all, landing exactly on the target. Yaw is wrapped to turn the short way.
     */
    public void interpolatePosition()
    {
        if (this.interpSteps > 0)
        {
            double newX = this.posX + (this.interpX - this.posX) / (double)this.interpSteps;
            double newY = this.posY + (this.interpY - this.posY) / (double)this.interpSteps;
            double newZ = this.posZ + (this.interpZ - this.posZ) / (double)this.interpSteps;
            double yawDelta;

            for (yawDelta = this.interpYaw - (double)this.rotationYaw; yawDelta < -180.0D; yawDelta += 360.0D) {}

            while (yawDelta >= 180.0D)
            {
                yawDelta -= 360.0D;
            }

            this.rotationYaw = (float)((double)this.rotationYaw + yawDelta / (double)this.interpSteps);
            this.rotationPitch = (float)((double)this.rotationPitch + (this.interpPitch - (double)this.rotationPitch) / (double)this.interpSteps);
            --this.interpSteps;
            this.setPosition(newX, newY, newZ);
            this.setRotation(this.rotationYaw, this.rotationPitch);
        }

        // A dead entity stops all inputs; a living non-passive one gets its inputs from
        // updateAnimation.
        if (this.health <= 0)
        {
            this.isJumping = false;
            this.moveForwardSpeed = 0.0F;
            this.moveStrafeSpeed = 0.0F;
            this.headYawVelocity = 0.0F;
        }
        else if (!this.isPassive)
        {
            this.updateAnimation();
        }

        boolean inWater = this.isInWater();
        boolean inLava = this.isInLava();

        // While jumping, water and lava add 0.04 of lift per tick; on the ground jump sets
        // vertical speed to 0.42.
        if (this.isJumping)
        {
            if (inWater)
            {
                this.motionY += 0.03999999910593033D;
            }
            else if (inLava)
            {
                this.motionY += 0.03999999910593033D;
            }
            else if (this.onGround)
            {
                this.jump();
            }
        }

        this.moveForwardSpeed *= 0.98F;
        this.moveStrafeSpeed *= 0.98F;
        this.headYawVelocity *= 0.9F;
        this.travel(this.moveForwardSpeed, this.moveStrafeSpeed);
        // Entities in the box widened by 0.2 horizontally get applyEntityCollision with this one
        // when they report canBePushed.
        List entities = this.worldObj.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.expand(0.20000000298023224D, 0.0D, 0.20000000298023224D));

        if (entities != null && entities.size() > 0)
        {
            for (int i = 0; i < entities.size(); ++i)
            {
                Entity8 entity;

                if ((entity = (Entity8)entities.get(i)).canBePushed())
                {
                    entity.applyEntityCollision(this);
                }
            }
        }
    }

    private void jump()
    {
        this.motionY = 0.42F;
    }

    /**
     * With a player anywhere (range -1), an entity beyond 128 blocks (16384 is 128 squared) is
     * removed. After 600 ticks, there is a 1-in-800 chance each tick: within 32 blocks it resets
     * the counter, otherwise it removes the entity. Without a player nothing despawns here, and
     * removal does not end the method.
     */
    protected void updateAnimation()
    {
        ++this.despawnTicks;
        Entity8 player = this.worldObj.getClosestPlayer(this, -1.0D);

        if (player != null)
        {
            double dx = player.posX - this.posX;
            double dy = player.posY - this.posY;
            double dz = player.posZ - this.posZ;
            double distSq = dx * dx + dy * dy + dz * dz;

            if (distSq > 16384.0D)
            {
                this.setDead();
            }

            if (this.despawnTicks > 600 && this.rand.nextInt(800) == 0)
            {
                if (distSq < 1024.0D)
                {
                    this.despawnTicks = 0;
                }
                else
                {
                    this.setDead();
                }
            }
        }

        this.moveForwardSpeed = 0.0F;
        this.moveStrafeSpeed = 0.0F;

        // A 2% chance per tick: a player within 8 blocks becomes the target for 10 to 29 ticks,
        // otherwise a new random head turn is drawn.
        if (this.rand.nextFloat() < 0.02F)
        {
            if ((player = this.worldObj.getClosestPlayer(this, 8.0D)) != null)
            {
                this.target = player;
                this.targetTimer = 10 + this.rand.nextInt(20);
            }
            else
            {
                this.headYawVelocity = (this.rand.nextFloat() - 0.5F) * 20.0F;
            }
        }

        if (this.target != null)
        {
            this.faceEntity(this.target, 10.0F);

            // The target is dropped when its timer runs out, when it is dead, or when it is beyond
            // 8 blocks (64 squared distance).
            if (this.targetTimer-- <= 0 || this.target.isDead || this.target.getDistanceSqToEntity(this) > 64.0D)
            {
                this.target = null;
            }
        }
        else
        {
            if (this.rand.nextFloat() < 0.05F)
            {
                this.headYawVelocity = (this.rand.nextFloat() - 0.5F) * 20.0F;
            }

            this.rotationYaw += this.headYawVelocity;
            this.rotationPitch = 0.0F;
        }

        boolean inWater = this.isInWater();
        boolean inLava = this.isInLava();

        // In water or lava the entity jumps on about 80% of ticks; elsewhere isJumping keeps its
        // last value.
        if (inWater || inLava)
        {
            this.isJumping = this.rand.nextFloat() < 0.8F;
        }
    }

    /**
     * Aims at the other entity's eye height for another Creature3, otherwise at its bounding-box
     * centre. Yaw and pitch each turn by at most maxTurn degrees; looking upward gives a negative
     * pitch.
     */
    public final void faceEntity(Entity8 entity, float maxTurn)
    {
        double dx = entity.posX - this.posX;
        double dz = entity.posZ - this.posZ;
        double dy;

        if (entity instanceof Creature3)
        {
            Creature3 creature;
            dy = (creature = (Creature3)entity).posY + (double)creature.getSwimSpeed() - (this.posY + (double)this.getSwimSpeed());
        }
        else {
            dy = (entity.boundingBox.minY + entity.boundingBox.maxY) / 2.0D - (this.posY + (double)this.getSwimSpeed());
        }

        double horizontal = (double)MathUtil4.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / 3.1415927410125732D) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, horizontal) * 180.0D / 3.1415927410125732D);
        this.rotationPitch = rotateTowards(this.rotationPitch, pitch, maxTurn);
        this.rotationYaw = rotateTowards(this.rotationYaw, yaw, maxTurn);
    }

    /**
     * Turns by the wrapped difference clamped to ±maxTurn. Current 350, goal 10, max 10:
     * difference -340 wraps to 20, clamps to 10, result 360. The result is not wrapped back into
     * range.
     */
    private static float rotateTowards(float current, float goal, float maxTurn)
    {
        for (goal -= current; goal < -180.0F; goal += 360.0F) {}

        while (goal >= 180.0F)
        {
            goal -= 360.0F;
        }

        if (goal > maxTurn)
        {
            goal = maxTurn;
        }

        if (goal < -maxTurn)
        {
            goal = -maxTurn;
        }

        return current + goal;
    }

    private static void doNothing() {}

    /**
     * True only when the bounding box holds no colliding blocks, no other entities and no liquid.
     */
    public boolean handleLavaFire()
    {
        return this.worldObj.isAreaClear(this.boundingBox) && this.worldObj.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox).size() == 0 && !this.worldObj.isAnyLiquid(this.boundingBox);
    }

    /**
     * Four damage per call, subject to the same hurt cooldown as other hits.
     */
    @Override
    protected final void onOutOfWorld()
    {
        this.attackEntityFrom(null, 4);
    }

    /**
     * With prev 0.9 and current 0.1 the delta is -0.8 + 1 = 0.2, so halfway gives 1.0; the result
     * itself is not wrapped.
     */
    public final float getInterpolatedYaw(float partialTicks)
    {
        float delta;
        if((delta = this.facingYaw - this.prevFacingYaw) < 0.0F)
        {
            // the facing value wraps around at 1.0
            delta += 1.0F;
        }

        return this.prevFacingYaw + delta * partialTicks;
    }

    /**
     * At exactly 1 the current position is returned; otherwise it is interpolated between the
     * previous and current positions.
     */
    public final Vec3 getPosition(float partialTicks)
    {
        if(partialTicks == 1.0F)
        {
            return Vec3.acquire(this.posX, this.posY, this.posZ);
        }
        else
        {
            double x = this.prevPosX + (this.posX - this.prevPosX) * (double)partialTicks;
            double y = this.prevPosY + (this.posY - this.prevPosY) * (double)partialTicks;
            double z = this.prevPosZ + (this.posZ - this.prevPosZ) * (double)partialTicks;
            return Vec3.acquire(x, y, z);
        }
    }

    @Override
    public final Vec3 getPickedResult()
    {
        return this.getLookVec(1.0F);
    }

    /**
     * Converts yaw and pitch in degrees (0.01745329 radians each) into a unit vector; yaw 0 and
     * pitch 0 give (0, 0, 1). partialTicks is reused to hold the yaw sine or the interpolated yaw.
     */
    public final Vec3 getLookVec(float partialTicks)
    {
        if(partialTicks == 1.0F)
        {
            float cosYaw = MathUtil4.cos(-this.rotationYaw * 0.01745329F - 3.141593F);
            partialTicks = MathUtil4.sin(-this.rotationYaw * 0.01745329F - 3.141593F);
            float cosPitch = -MathUtil4.cos(-this.rotationPitch * 0.01745329F);
            return Vec3.acquire((double)(partialTicks * cosPitch), (double)MathUtil4.sin(-this.rotationPitch * 0.01745329F), (double)(cosYaw * cosPitch));
        }
        else
        {
            float pitch = this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * partialTicks;
            partialTicks = this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * partialTicks;
            float cosYaw = MathUtil4.cos(-partialTicks * 0.01745329F - 3.141593F);
            float sinYaw = MathUtil4.sin(-partialTicks * 0.01745329F - 3.141593F);
            float cosPitch = -MathUtil4.cos(-pitch * 0.01745329F);
            return Vec3.acquire((double)(sinYaw * cosPitch), (double)MathUtil4.sin(-pitch * 0.01745329F), (double)(cosYaw * cosPitch));
        }
    }

    /**
     * Traces from the interpolated feet position, not eye height, for distance blocks along the
     * look vector.
     */
    public final HitResult rayTrace(double distance, float partialTicks)
    {
        Vec3 start = this.getPosition(partialTicks);
        Vec3 look = this.getLookVec(partialTicks);
        Vec3 end = start.add(look.x * distance, look.y * distance, look.z * distance);
        return this.worldObj.rayTraceBlocks(start, end, false);
    }

    public int getMaxAirTicks()
    {
        return 4;
    }

    public Tile getPath()
    {
        return null;
    }

    /**
     * Status 3 zeroes health and drops loot, which only takes effect off a remote world; every
     * other status goes to the superclass.
     */
    @Override
    public final void handleStatusUpdate(byte status)
    {
        if(status == 3)
        {
            this.health = 0;
            this.dropLoot(null);
        }
        else
        {
            super.handleStatusUpdate(status);
        }
    }
}
