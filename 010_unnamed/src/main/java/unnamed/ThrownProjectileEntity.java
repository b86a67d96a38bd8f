/*
 * Simulates a small thrown projectile: constructors place a 0.25-unit entity at a point or at a
 * shooter's eye, and shoot turns a direction into a jittered, speed-scaled velocity with matching
 * yaw and pitch. Each tick onUpdate either counts time lodged in a block or moves the projectile.
 * To move it, onUpdate ray-traces blocks along the motion and, unless the world is remote, looks
 * for the nearest pushable entity on that segment. It passes any hit to the subclass's onImpact,
 * then advances, eases rotation, and applies drag and gravity. Lodged-block state and shake are
 * stored in and restored from a compound tag.
 */
package unnamed;

import java.util.List;

/**
 * Subclasses supply onImpact and may override the pitch offset, launch speed and per-tick gravity
 * hooks.
 */
public abstract class ThrownProjectileEntity
        extends Entity4 implements Result2 {
    public static boolean assertionsDisabled;
    /**
     * Set only by the shooter constructor; onUpdate skips this entity as a collision target during
     * the first few ticks of flight.
     */
    protected LivingEntity3 shooter;
    /**
     * Counts ticks spent lodged; the entity is removed when it reaches 1200. It is reset by shoot
     * and when the projectile is released from a block.
     */
    private int ticksAlive;
    /**
     * Counts ticks in flight; the shooter cannot be hit while it is below 5.
     */
    private int idleTicks;
    /**
     * Coordinates of the lodged block, -1 meaning none; saved as shorts, so values outside the
     * short range do not survive a save.
     */
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    /**
     * Block id expected at the lodged tile; if the world reports a different id, the projectile is
     * released.
     */
    private int inData = 0;
    private boolean inGround = false;
    /**
     * Countdown lowered by one per tick while positive; saved as a byte.
     */
    private int shake;
    /**
     * Entry 0 names the water particle, entries 1 to 6 are the keys written by applyInput, and
     * entries 7 to 12 are the keys read by readFromTag.
     */
    private static String[] stringTable;
    public static int flowState;

    static {
        // Fills the string table when the class loads, before any particle or tag call can index
        // it.
        ThrownProjectileEntity.initStrings();
    }

    /**
     * Bare projectile with a 0.25 by 0.25 box and no position or velocity set.
     */
    public ThrownProjectileEntity(World2 world) {
        super(world);
        int n = ThrownProjectileEntity.flowState;
        // these flow states never leave the constructor
        if (n >= 1 && n <= 4) {
            while (true) {
            }
        }
        this.shake = 0;
        this.idleTicks = 0;
        this.setSize(0.25f, 0.25f);
    }

    /**
     * Projectile placed at the given coordinates with zero fall distance and no velocity.
     */
    public ThrownProjectileEntity(World2 world, double d, double d2, double d3) {
        super(world);
        int n = ThrownProjectileEntity.flowState;
        // these flow states never leave the constructor
        if (n >= 1 && n <= 5) {
            while (true) {
            }
        }
        this.shake = 0;
        this.idleTicks = 0;
        this.ticksAlive = 0;
        this.setSize(0.25f, 0.25f);
        this.setPosition(d, d2, d3);
        this.fallDistance = 0.0f;
    }

    /**
     * Projectile launched from a living entity's eyes in the direction it faces, at the speed
     * returned by getName2.
     */
    public ThrownProjectileEntity(World2 world, LivingEntity3 livingEntity) {
        super(world);
        int n = ThrownProjectileEntity.flowState;
        this.shake = 0;
        this.idleTicks = 0;
        this.shooter = livingEntity;
        this.setSize(0.25f, 0.25f);
        // Starts at the shooter's eye height and copies the shooter's yaw and pitch, which the
        // following lines read back.
        this.setBounds(livingEntity.posX, livingEntity.posY + (double) livingEntity.getEyeHeight(), livingEntity.posZ, livingEntity.rotationYaw, livingEntity.rotationPitch);
        // Shifts the spawn point 0.16 sideways and 0.1 down from the eye; with yaw 0, cos gives 1
        // and sin gives 0, so only posX drops by 0.16.
        this.posX -= (double) (MathUtil3.cos(this.rotationYaw / 180.0f * 3.1415927f) * 0.16f);
        this.posY -= (double) 0.1f;
        this.posZ -= (double) (MathUtil3.sin(this.rotationYaw / 180.0f * 3.1415927f) * 0.16f);
        this.setPosition(this.posX, this.posY, this.posZ);
        this.fallDistance = 0.0f;
        // these flow states never leave the constructor
        if (n >= 1 && n <= 9) {
            while (true) {
            }
        }
        // Builds a unit-sphere direction from yaw and pitch; the 0.4 length does not matter
        // because shoot normalises it. For yaw 0 and pitch 0 this gives (0, 0, 0.4).
        this.motionX = -MathUtil3.sin(this.rotationYaw / 180.0f * 3.1415927f) * MathUtil3.cos(this.rotationPitch / 180.0f * 3.1415927f) * 0.4f;
        this.motionZ = MathUtil3.cos(this.rotationYaw / 180.0f * 3.1415927f) * MathUtil3.cos(this.rotationPitch / 180.0f * 3.1415927f) * 0.4f;
        // The pitch offset tilts only the vertical component; the horizontal parts use the plain
        // pitch.
        this.motionY = -MathUtil3.sin((this.rotationPitch + this.getPitchOffset()) / 180.0f * 3.1415927f) * 0.4f;
        // Launches at speed getName2() with inaccuracy 1.0.
        this.shoot(this.motionX, this.motionY, this.motionZ, this.getName2(), 1.0f);
    }

    /**
     * Hook added to the shooter's pitch for the vertical launch component; zero here.
     */
    protected float getPitchOffset() {
        if (assertionsDisabled) {
            return 0.0f;
        }
        return 0.0f;
    }

    /**
     * Hook giving the launch speed that the shooter constructor passes to shoot.
     */
    protected float getName2() {
        if (assertionsDisabled) {
            return 0.0f;
        }
        return 1.5f;
    }

    /**
     * Hook giving the amount subtracted from motionY every tick after drag, acting as gravity.
     */
    protected float capacity() {
        if (assertionsDisabled) {
            return 0.0f;
        }
        return 0.03f;
    }

    @Override
    protected final void entityInit() {
    }

    /**
     * Normalises the direction, adds Gaussian noise of 0.0075 times the inaccuracy f2 to each
     * axis, then scales by speed f. For example (3, 0, 4) becomes (0.6, 0, 0.8); at speed 1.5,
     * ignoring noise, it becomes (0.9, 0, 1.2), with yaw atan2(0.9, 1.2) ≈ 36.87°.
     */
    public final void shoot(double d, double d2, double d3, float f, float f2) {
        boolean bl = assertionsDisabled;
        int n = ThrownProjectileEntity.flowState;
        if (bl) {
            return;
        }
        float f3 = MathUtil3.sqrt(d * d + d2 * d2 + d3 * d3);
        d /= (double) f3;
        if (bl) {
            return;
        }
        d2 /= (double) f3;
        if (bl) {
            return;
        }
        d3 /= (double) f3;
        // these flow states never return
        if (n >= 1 && n <= 8) {
            while (true) {
            }
        }
        // The noise is added after normalising, so the spread is relative to a unit direction, and
        // the speed multiplies the noise too.
        d += this.rand.nextGaussian() * (double) 0.0075f * (double) f2;
        if (bl) {
            return;
        }
        d2 += this.rand.nextGaussian() * (double) 0.0075f * (double) f2;
        if (bl) {
            return;
        }
        d3 += this.rand.nextGaussian() * (double) 0.0075f * (double) f2;
        d *= (double) f;
        if (bl) {
            return;
        }
        d2 *= (double) f;
        if (bl) {
            return;
        }
        d3 *= (double) f;
        this.motionX = d;
        if (bl) {
            return;
        }
        this.motionY = d2;
        if (bl) {
            return;
        }
        this.motionZ = d3;
        if (bl) {
            return;
        }
        float f4 = MathUtil3.sqrt(d * d + d3 * d3);
        if (bl) {
            return;
        }
        // Yaw and the previous yaw are set together so the first tick does not blend from an old
        // angle.
        this.prevRotationYaw = this.rotationYaw = (float) (Math.atan2(d, d3) * 180.0 / 3.141592653589793);
        if (bl) {
            return;
        }
        this.prevRotationPitch = this.rotationPitch = (float) (Math.atan2(d2, f4) * 180.0 / 3.141592653589793);
        if (bl) {
            return;
        }
        // Restarts the lodged-tick counter for the new flight.
        this.ticksAlive = 0;
    }

    /**
     * Replaces the motion outright; orientation is derived from it only while both previous angles
     * are still exactly zero, meaning the projectile has never been oriented.
     */
    @Override
    public final void setVelocity(double d, double d2, double d3) {
        boolean bl = assertionsDisabled;
        int n = ThrownProjectileEntity.flowState;
        if (bl) return;
        // these flow states never return
        if (n >= 1 && n <= 4) {
            while (true) {
            }
        }
        this.motionX = d;
        if (bl) return;
        this.motionY = d2;
        if (bl) return;
        this.motionZ = d3;
        if (bl) return;
        if (this.prevRotationPitch == 0.0f) {
            if (bl) return;
            if (this.prevRotationYaw == 0.0f) {
                if (bl) return;
                float f = MathUtil3.sqrt(d * d + d3 * d3);
                if (bl) return;
                this.prevRotationYaw = this.rotationYaw = (float) (Math.atan2(d, d3) * 180.0 / 3.141592653589793);
                if (bl) return;
                this.prevRotationPitch = this.rotationPitch = (float) (Math.atan2(d2, f) * 180.0 / 3.141592653589793);
                if (bl) return;
            }
        }
    }

    /**
     * Per-tick update: lodged handling, collision search, impact, movement, rotation easing, then
     * drag and gravity.
     */
    @Override
    public final void onUpdate() {
        boolean bl = assertionsDisabled;
        int n = ThrownProjectileEntity.flowState;
        if (bl) return;
        // Previous position is captured before the parent update so it matches the start of this
        // tick.
        this.prevPosX = this.posX;
        if (bl) return;
        this.prevPosY = this.posY;
        if (bl) return;
        this.prevPosZ = this.posZ;
        if (bl) return;
        super.onUpdate();
        if (bl) return;
        if (this.shake > 0) {
            if (bl) return;
            --this.shake;
            if (bl) return;
        }
        if (bl) return;
        // While lodged, the projectile stays put as long as the block id at its tile still equals
        // inData.
        if (this.inGround) {
            if (bl) return;
            int n2 = this.world.getBlockId(this.xTile, this.yTile, this.zTile);
            if (n2 == this.inData) {
                if (bl) return;
                ++this.ticksAlive;
                if (bl) return;
                // Exact equality, so removal happens on the tick the counter reaches 1200, after
                // 1200 lodged ticks.
                if (this.ticksAlive == 1200) {
                    if (bl) return;
                    this.setDead();
                    if (bl) return;
                }
                if (bl) return;
                // Returns before the movement code, so a lodged projectile neither moves nor
                // collides.
                return;
            }
            if (bl) return;
            // The block changed, so the projectile drops free with each motion axis scaled by a
            // random factor in [0, 0.2) and both counters reset.
            this.inGround = false;
            if (bl) return;
            this.motionX *= (double) (this.rand.nextFloat() * 0.2f);
            if (bl) return;
            this.motionY *= (double) (this.rand.nextFloat() * 0.2f);
            if (bl) return;
            this.motionZ *= (double) (this.rand.nextFloat() * 0.2f);
            if (bl) return;
            this.ticksAlive = 0;
            if (bl) return;
            this.idleTicks = 0;
            if (bl) return;
        } else {
            if (bl) return;
            ++this.idleTicks;
            if (bl) return;
        }
        if (bl) return;
        // Traces blocks from the current position to where this tick's motion would take it.
        Vector3 vec3 = Vector3.obtain(this.posX, this.posY, this.posZ);
        if (bl) return;
        Vector3 vec32 = Vector3.obtain(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        if (bl) return;
        Region2 hit = this.world.rayTraceBlocks(vec3, vec32);
        if (bl) return;
        // Fresh start and end vectors are obtained for the entity search instead of reusing those
        // given to the block trace.
        vec3 = Vector3.obtain(this.posX, this.posY, this.posZ);
        if (bl) return;
        vec32 = Vector3.obtain(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        if (bl) return;
        // A block hit cuts the segment short at that point, so only entities in front of the block
        // are considered.
        if (hit != null) {
            if (bl) return;
            vec32 = Vector3.obtain(hit.bounds.x, hit.bounds.y, hit.bounds.z);
            if (bl) return;
        }
        if (bl) return;
        // Entity collision is checked only when the world is not remote.
        if (!this.world.isRemote) {
            if (bl) return;
            Entity4 hitEntity = null;
            if (bl) return;
            // Candidates lie in the current box stretched along the motion and widened by 1 on
            // every side.
            List list = this.world.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.addCoord(this.motionX, this.motionY, this.motionZ).expand(1.0, 1.0, 1.0));
            if (bl) return;
            double d = 0.0;
            if (bl) return;
            int n3 = 0;
            if (bl) return;
            while (n3 < list.size()) {
                if (bl) return;
                Entity4 entity = (Entity4) list.get(n3);
                if (bl) return;
                if (!entity.isPushable()) {
                    if (bl) return;
                } else if (entity == this.shooter && this.idleTicks < 5) {
                    if (bl) return;
                } else {
                    if (bl) return;
                    float f = 0.3f;
                    if (bl) return;
                    // Each target's box is inflated by 0.3 so near misses along the segment still
                    // count.
                    BoundingBox box = entity.boundingBox.expand(f, f, f);
                    if (bl) return;
                    Region2 entityHit = box.calculateIntercept(vec3, vec32);
                    if (entityHit != null) {
                        if (bl) return;
                        double d2 = vec3.distance(entityHit.bounds);
                        if (bl) return;
                        // Keeps the closest intercept, with d == 0.0 meaning none found yet. If
                        // intercepts lie at 0.5 and then 0.2, the second entity replaces the
                        // first.
                        if (d2 < d || d == 0.0) {
                            if (bl) return;
                            hitEntity = entity;
                            if (bl) return;
                            d = d2;
                            if (bl) return;
                        }
                    }
                    if (bl) return;
                }
                ++n3;
                if (bl) return;
            }
            if (bl) return;
            if (hitEntity != null) {
                if (bl) return;
                // The nearest entity lies before any block end point, so it replaces the block hit
                // as the impact.
                hit = new Region2(hitEntity);
                if (bl) return;
                // these flow states never return
                if (n >= 1 && n <= 52) {
                    while (true) {
                    }
                }
            }
        }
        if (bl) return;
        if (hit != null) {
            if (bl) return;
            // The subclass reacts to the block or entity hit before this tick's movement is
            // applied.
            this.onImpact(hit);
            if (bl) return;
        }
        if (bl) return;
        // Position advances by the full motion whether or not there was an impact.
        this.posX += this.motionX;
        if (bl) return;
        this.posY += this.motionY;
        if (bl) return;
        this.posZ += this.motionZ;
        if (bl) return;
        float f = MathUtil3.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        if (bl) return;
        // Yaw comes from the horizontal direction and pitch from the vertical part against
        // horizontal speed.
        this.rotationYaw = (float) (Math.atan2(this.motionX, this.motionZ) * 180.0 / 3.141592653589793);
        if (bl) return;
        this.rotationPitch = (float) (Math.atan2(this.motionY, f) * 180.0 / 3.141592653589793);
        if (bl) return;
        // These loops shift the previous angles by 360 until the difference lies in [-180, 180).
        // For example, a previous yaw of 170 and a new yaw of -170 become a previous yaw of -190
        // and a difference of 20.
        while (this.rotationPitch - this.prevRotationPitch < -180.0f) {
            if (bl) return;
            this.prevRotationPitch -= 360.0f;
            if (bl) return;
        }
        if (bl) return;
        while (this.rotationPitch - this.prevRotationPitch >= 180.0f) {
            if (bl) return;
            this.prevRotationPitch += 360.0f;
            if (bl) return;
        }
        if (bl) return;
        while (this.rotationYaw - this.prevRotationYaw < -180.0f) {
            if (bl) return;
            this.prevRotationYaw -= 360.0f;
            if (bl) return;
        }
        if (bl) return;
        while (this.rotationYaw - this.prevRotationYaw >= 180.0f) {
            if (bl) return;
            this.prevRotationYaw += 360.0f;
            if (bl) return;
        }
        if (bl) return;
        // Moves the angles only 20% of the way toward the new value each tick, so in the example
        // above yaw becomes -186.
        this.rotationPitch = this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * 0.2f;
        if (bl) return;
        this.rotationYaw = this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * 0.2f;
        if (bl) return;
        // Air drag keeps 99% of motion per tick; in water this drops to 80%.
        float f2 = 0.99f;
        if (bl) return;
        float f3 = this.capacity();
        if (bl) return;
        if (this.isInWater()) {
            if (bl) return;
            int n4 = 0;
            if (bl) return;
            while (n4 < 4) {
                if (bl) return;
                float f4 = 0.25f;
                if (bl) return;
                // Four water particles are spawned at the same point, a quarter of the motion
                // behind the projectile.
                this.world.spawnParticle(stringTable[0], this.posX - this.motionX * (double) f4, this.posY - this.motionY * (double) f4, this.posZ - this.motionZ * (double) f4, this.motionX, this.motionY, this.motionZ);
                if (bl) return;
                ++n4;
                if (bl) return;
            }
            if (bl) return;
            f2 = 0.8f;
            if (bl) return;
        }
        if (bl) return;
        this.motionX *= (double) f2;
        if (bl) return;
        this.motionY *= (double) f2;
        if (bl) return;
        this.motionZ *= (double) f2;
        if (bl) return;
        // Gravity is applied after drag. Starting from motionY 0, it is -0.03 after one tick with
        // the default hook.
        this.motionY -= (double) f3;
        if (bl) return;
        // Passes the advanced coordinates through setPosition, which the constructors also use for
        // placement.
        this.setPosition(this.posX, this.posY, this.posZ);
        if (bl) return;
    }

    /**
     * Called with the block or entity hit found this tick; the hit's meaning is left to the
     * subclass.
     */
    protected abstract void onImpact(Region2 arg);

    @Override
    public final void visit(PlayerEntity player) {
    }

    @Override
    public final float getShadowSize() {
        if (assertionsDisabled) {
            return 0.0f;
        }
        return 0.0f;
    }

    /**
     * With the 0.25 box, the average edge times 256 is 64, so d must be below 4096.
     */
    @Override
    public final boolean isWithinRange(double d) {
        boolean bl = assertionsDisabled;
        if (bl) return false;
        double d2 = this.boundingBox.getAverageEdgeLength() * 4.0 * 64.0;
        return d < d2 * d2;
    }

    /**
     * Writes the lodged tile as shorts, inData and shake as bytes, and inGround as 1 or 0.
     */
    @Override
    public final void applyInput(CompoundTag2 compoundTag) {
        boolean bl = assertionsDisabled;
        int n = ThrownProjectileEntity.flowState;
        if (bl) return;
        compoundTag.putShort(stringTable[1], (short) this.xTile);
        if (bl) return;
        // these flow states never return
        if (n >= 1 && n <= 2) {
            while (true) {
            }
        }
        compoundTag.putShort(stringTable[2], (short) this.yTile);
        if (bl) return;
        compoundTag.putShort(stringTable[3], (short) this.zTile);
        if (bl) return;
        compoundTag.putByte(stringTable[4], (byte) this.inData);
        if (bl) return;
        compoundTag.putByte(stringTable[5], (byte) this.shake);
        if (bl) return;
        compoundTag.putByte(stringTable[6], (byte) (this.inGround ? 1 : 0));
        if (bl) return;
    }

    @Override
    public final void readFromTag(CompoundTag2 compoundTag) {
        boolean bl = assertionsDisabled;
        int n = ThrownProjectileEntity.flowState;
        if (bl) return;
        this.xTile = compoundTag.getShort(stringTable[7]);
        if (bl) return;
        this.yTile = compoundTag.getShort(stringTable[8]);
        if (bl) return;
        this.zTile = compoundTag.getShort(stringTable[9]);
        if (bl) return;
        // Masking with 255 reads the signed bytes back as 0 to 255.
        this.inData = compoundTag.getByte(stringTable[10]) & 255;
        if (bl) return;
        this.shake = compoundTag.getByte(stringTable[11]) & 255;
        if (bl) return;
        // these flow states never return
        if (n >= 1 && n <= 2) {
            while (true) {
            }
        }
        // Only a stored value of exactly 1 counts as lodged.
        this.inGround = compoundTag.getByte(stringTable[12]) == 1;
        if (bl) return;
    }

    /**
     * Decodes the thirteen entries of the string table once; the indices used elsewhere depend on
     * this order.
     */
    private static void initStrings() {
        boolean bl = assertionsDisabled;
        if (bl) return;
        stringTable = new String[]{StringDecoder.decode("", -1428184324), StringDecoder.decode("", 1346679445), StringDecoder.decode("", -610584819), StringDecoder.decode("", 2105307398), StringDecoder.decode("", 1107035311), StringDecoder.decode("", -164941487), StringDecoder.decode("", 199931763), StringDecoder.decode("", 1669530469), StringDecoder.decode("", 1777722878), StringDecoder.decode("", -1561118991), StringDecoder.decode("", -109990745), StringDecoder.decode("", 1746720545), StringDecoder.decode("", 729649096)};
    }
}
