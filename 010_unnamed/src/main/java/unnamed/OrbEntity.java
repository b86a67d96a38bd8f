/*
 * Simulates a self-propelled burning projectile. Each tick, onUpdate adds a stored acceleration
 * vector to the motion, applies drag and sweeps the path for blocks and entities. On a hit it
 * calls onImpact, which on the server damages the struck entity, makes an explosion and removes
 * the orb. The constructors fix the acceleration at length 0.1, and canPerform replaces it, and
 * may take over owner, when a source entity deflects the orb. A stuck state, keyed by a block
 * position and block id that the tag methods write and read, freezes the orb until that block
 * changes or 600 ticks pass.
 */
package unnamed;

import java.util.List;

public class OrbEntity extends Entity4
{
    public LivingEntity3 owner;
    /**
     * Counts ticks spent in the stuck state; reaching 600 there kills the orb, and leaving that
     * state resets it to 0.
     */
    private int ticksAlive;
    /**
     * Per-tick acceleration, added to motion before drag each tick; motionZ2 holds its Z part.
     */
    private double motionX3;
    private double motionY3;
    /**
     * Block position and block id checked while stuck: as long as the block at (targetX, targetY,
     * targetZ) still has id variant, the orb stays put.
     */
    private int targetZ;
    private int targetX = -1;
    private int targetY = -1;

    private int variant;
    private double motionZ2;
    /**
     * Counts ticks spent not stuck; the owner becomes hittable once this reaches 25.
     */
    private int idleTicks;
    private boolean onGround3;

    public OrbEntity(final World2 world) {
        super(world);
        this.targetZ = -1;
        this.variant = 0;
        this.onGround3 = false;
        this.idleTicks = 0;
        this.setSize(1.0f, 1.0f);
    }

    public OrbEntity(final World2 world, final LivingEntity3 owner, double motionX2, double motionY2, double motionZ2) {
        super(world);
        this.targetZ = -1;
        this.variant = 0;
        this.onGround3 = false;
        this.idleTicks = 0;
        this.owner = owner;
        this.setSize(1.0f, 1.0f);
        // Starts at the owner's position and facing, with its own motion zeroed so only the
        // acceleration below drives it at first.
        this.setLocationAndAngles(owner.posX, owner.posY, owner.posZ, owner.rotationYaw, owner.rotationPitch);
        this.setPosition(this.posX, this.posY, this.posZ);
        this.yOffset = 0.0f;
        this.motionZ = 0.0;
        this.motionY = 0.0;
        this.motionX = 0.0;
        // Gaussian noise with deviation 0.4 is added to each component before normalizing, so the
        // aim spreads around the given direction.
        motionX2 += this.rand.nextGaussian() * 0.4;
        motionY2 += this.rand.nextGaussian() * 0.4;
        motionZ2 += this.rand.nextGaussian() * 0.4;
        final double d6 = MathUtil3.sqrt(motionX2 * motionX2 + motionY2 * motionY2 + motionZ2 * motionZ2);
        this.motionX3 = motionX2 / d6 * 0.1;
        this.motionY3 = motionY2 / d6 * 0.1;
        this.motionZ2 = motionZ2 / d6 * 0.1;
    }

    public OrbEntity(final World2 world, final double d, final double d1, final double d2, final double motionX2, final double motionY2, final double motionZ2) {
        super(world);
        this.targetZ = -1;
        this.variant = 0;
        this.onGround3 = false;
        this.idleTicks = 0;
        this.setSize(1.0f, 1.0f);
        this.setLocationAndAngles(d, d1, d2, this.rotationYaw, this.rotationPitch);
        this.setPosition(d, d1, d2);
        // The direction is normalized and scaled to 0.1: an input of (3, 0, 4) has length 5 and
        // gives acceleration (0.06, 0, 0.08).
        final double d3 = MathUtil3.sqrt(motionX2 * motionX2 + motionY2 * motionY2 + motionZ2 * motionZ2);
        this.motionX3 = motionX2 / d3 * 0.1;
        this.motionY3 = motionY2 / d3 * 0.1;
        this.motionZ2 = motionZ2 / d3 * 0.1;
    }

    @Override
    public final float getCollisionBorder() {
        return 1.0f;
    }

    @Override
    public final boolean isWithinRange(final double d) {
        // Compares a squared distance: with box edges averaging 1.0 the limit is 1.0 * 4 * 64 =
        // 256 blocks, so d must be below 65536.
        double d2 = this.boundingBox.getAverageEdgeLength() * 4.0;
        d2 *= 64.0;
        return d < d2 * d2;
    }

    @Override
    public final float getShadowSize() {
        return 0.0f;
    }

    @Override
    public final int getPathCost(final float n) {
        return 15728880;
    }

    @Override
    public final float getBrightness(final float n) {
        return 1.0f;
    }

    @Override
    public boolean isPushable() {
        return true;
    }

    @Override
    protected final void entityInit() {
    }

    private static String[] strings;

    @Override
    public final void readFromTag(final CompoundTag2 tag) {
        this.targetX = tag.getShort(OrbEntity.strings[7]);
        this.targetY = tag.getShort(OrbEntity.strings[8]);
        this.targetZ = tag.getShort(OrbEntity.strings[9]);
        // Masking to 0..255 keeps ids above 127 intact after the signed byte cast used when
        // writing.
        this.variant = (tag.getByte(OrbEntity.strings[10]) & 0xFF);
        this.onGround3 = (tag.getByte(OrbEntity.strings[11]) == 1);
    }

    @Override
    public final void applyInput(final CompoundTag2 tag) {
        tag.putShort(OrbEntity.strings[2], (short)this.targetX);
        tag.putShort(OrbEntity.strings[3], (short)this.targetY);
        tag.putShort(OrbEntity.strings[4], (short)this.targetZ);
        tag.putByte(OrbEntity.strings[5], (byte)this.variant);
        tag.putByte(OrbEntity.strings[6], (byte)(this.onGround3 ? 1 : 0));
    }

    @Override
    public boolean canPerform(final Material source, final int amount) {
        // With no source entity the orb's course is left untouched and false is returned.
        if (source.getFluid() == null) {
            return false;
        }
        // a hit from an attacker sends the projectile along the attacker's look direction
        final Vector3 look = source.getFluid().getCollisionShape();
        if (look != null) {
            this.motionX = look.x;
            this.motionY = look.y;
            this.motionZ = look.z;
            // Motion becomes the look vector itself and acceleration a tenth of it, so the orb at
            // once moves along the new direction and keeps speeding up that way.
            this.motionX3 = this.motionX * 0.1;
            this.motionY3 = this.motionY * 0.1;
            this.motionZ2 = this.motionZ * 0.1;
        }
        if (source.getFluid() instanceof LivingEntity3) {
            this.owner = (LivingEntity3)source.getFluid();
        }
        return true;
    }

    protected void onImpact(final Region2 hit) {
        // Damage, explosion and removal all run only on the server side.
        if (!this.world.isRemote) {
            if (hit.owner != null) {
                // Deals 4 through a source built from this orb and its owner, then explodes with
                // strength 1.0 at the orb's position.
                hit.owner.canPerform(Material.createBordered(this, this.owner), 4);
            }
            this.world.createExplosion(null, this.posX, this.posY, this.posZ, 1.0f, true);
            this.setDead();
        }
    }

    @Override
    public final void onUpdate() {
        // On the server the orb dies when its owner is dead or blockExists reports false at its
        // truncated integer position.
        if (!this.world.isRemote && (this.owner != null && this.owner.isDead
                || !this.world.blockExists((int)this.posX, (int)this.posY, (int)this.posZ))) {
            this.setDead();
            return;
        }
        super.onUpdate();
        this.setOnFire(1);
        // While stuck the orb does not move; it returns early until 600 ticks pass or the block at
        // the target changes id.
        if (this.onGround3) {
            final int blockId = this.world.getBlockId(this.targetX, this.targetY, this.targetZ);
            if (blockId == this.variant) {
                ++this.ticksAlive;
                if (this.ticksAlive == 600) {
                    this.setDead();
                }
                return;
            }
            this.onGround3 = false;
            // Leaving the stuck state keeps a random 0 to 20% of each motion component and
            // restarts both counters.
            this.motionX *= (double)(this.rand.nextFloat() * 0.2f);
            this.motionY *= (double)(this.rand.nextFloat() * 0.2f);
            this.motionZ *= (double)(this.rand.nextFloat() * 0.2f);
            this.ticksAlive = 0;
            this.idleTicks = 0;
        }
        else {
            ++this.idleTicks;
        }
        Vector3 start = Vector3.create(this.posX, this.posY, this.posZ);
        Vector3 end = Vector3.create(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        Region2 hit = this.world.rayTraceBlocks(start, end);
        start = Vector3.create(this.posX, this.posY, this.posZ);
        end = Vector3.create(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        // Clipping the segment end to the block hit keeps entities behind that block from being
        // struck.
        if (hit != null) {
            end = Vector3.create(hit.bounds.x, hit.bounds.y, hit.bounds.z);
        }
        Entity4 hitEntity = null;
        final List list = this.world.getEntitiesWithinAABBExcludingEntity(this,
                this.boundingBox.addCoord(this.motionX, this.motionY, this.motionZ).expand(1.0, 1.0, 1.0));
        double closest = 0.0;
        for (int j = 0; j < list.size(); ++j) {
            final Entity4 candidate = (Entity4)list.get(j);
            // the owner can only be hit after 25 ticks in the air
            if (candidate.isPushable() && (!candidate.isSameEntity(this.owner) || this.idleTicks >= 25)) {
                // Each candidate box is grown by about 0.3 so grazing passes still count.
                final BoundingBox box = candidate.boundingBox.expand(0.30000001192092896, 0.30000001192092896,
                        0.30000001192092896);
                final Region2 intercept = box.calculateIntercept(start, end);
                if (intercept != null) {
                    final double distance = start.distance(intercept.bounds);
                    // closest == 0.0 marks no hit yet, so the first intercept is taken and later
                    // ones replace it only when nearer.
                    if (distance < closest || closest == 0.0) {
                        hitEntity = candidate;
                        closest = distance;
                    }
                }
            }
        }
        if (hitEntity != null) {
            // An entity hit takes precedence over the block hit.
            hit = new Region2(hitEntity);
        }
        if (hit != null) {
            this.onImpact(hit);
        }
        this.posX += this.motionX;
        this.posY += this.motionY;
        this.posZ += this.motionZ;
        final float horizontal = MathUtil3.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        // Yaw and pitch are computed in degrees from the motion vector.
        this.rotationYaw = (float)(Math.atan2(this.motionX, this.motionZ) * 180.0 / 3.141592653589793);
        this.rotationPitch = (float)(Math.atan2(this.motionY, horizontal) * 180.0 / 3.141592653589793);
        // The previous angles are shifted by whole turns to within 180 of the new ones so the 20%
        // easing below takes the short way: prev 170 and new -170 make prev -190, and the eased
        // yaw is -186.
        while (this.rotationPitch - this.prevRotationPitch < -180.0f) {
            this.prevRotationPitch -= 360.0f;
        }
        while (this.rotationPitch - this.prevRotationPitch >= 180.0f) {
            this.prevRotationPitch += 360.0f;
        }
        while (this.rotationYaw - this.prevRotationYaw < -180.0f) {
            this.prevRotationYaw -= 360.0f;
        }
        while (this.rotationYaw - this.prevRotationYaw >= 180.0f) {
            this.prevRotationYaw += 360.0f;
        }
        this.rotationPitch = this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * 0.2f;
        this.rotationYaw = this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * 0.2f;
        // Acceleration is added before drag, so speed along it settles where v = (v + 0.1) * 0.95,
        // about 1.9 per tick; the water drag of 0.8 caps it near 0.4.
        float drag = 0.95f;
        if (this.isInWater()) {
            for (int k = 0; k < 4; ++k) {
                // Four trail particles are placed a quarter of a step behind the orb.
                this.world.spawnParticle(OrbEntity.strings[0], this.posX - this.motionX * 0.25,
                        this.posY - this.motionY * 0.25, this.posZ - this.motionZ * 0.25,
                        this.motionX, this.motionY, this.motionZ);
            }
            drag = 0.8f;
        }
        this.motionX += this.motionX3;
        this.motionY += this.motionY3;
        this.motionZ += this.motionZ2;
        this.motionX *= (double)drag;
        this.motionY *= (double)drag;
        this.motionZ *= (double)drag;
        this.world.spawnParticle(OrbEntity.strings[1], this.posX, this.posY + 0.5, this.posZ, 0.0, 0.0, 0.0);
        // Re-applies the updated position through setPosition after the fields were changed
        // directly.
        this.setPosition(this.posX, this.posY, this.posZ);
    }

    private static void initStrings() {
        // Fills the key table used by the tag methods and particle calls; the static block runs
        // this when the class is initialized, before any instance can use it.
        OrbEntity.strings = new String[]{StringDecoder.decode("", -571423242),
                StringDecoder.decode("", 208465871),
                StringDecoder.decode("", 1227188305),
                StringDecoder.decode("", -1081749735),
                StringDecoder.decode("", 1535738464),
                StringDecoder.decode("", 1016086193),
                StringDecoder.decode("", -688109461),
                StringDecoder.decode("", 765409101),
                StringDecoder.decode("", -203927721),
                StringDecoder.decode("", 143804751),
                StringDecoder.decode("", 1831377151),
                StringDecoder.decode("", 1851988014)};
    }

    static {
        initStrings();
    }
}
