package unnamed;

import java.util.List;

/**
 * A thrown snowball (part 001's entity; the snowball item, SnowballThrower, throws it): it flies
 * from the thrower's eyes, falls, and bursts on the first block or creature it meets, striking the
 * creature without harm. Its particle names and tag keys are hidden text, read as 010's twin reads
 * them and decoded nowhere.
 */
public class ThrownSnowball extends Entity8 {

    private static String[] strings;

    /** Who threw it, or null. */
    protected Creature3 shooter;
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    private int inData = 0;
    private boolean inGround = false;
    public int shake = 0;
    private int ticksAlive;
    private int idleTicks = 0;

    public ThrownSnowball(World3 world) {
        super(world);
        this.setSize(0.25F, 0.25F);
    }

    public ThrownSnowball(World3 world, double x, double y, double z) {
        this(world);
        this.ticksAlive = 0;
        this.setPosition(x, y, z);
        this.yOffset = 0.0F;
    }

    public ThrownSnowball(World3 world, Creature3 thrower) {
        this(world);
        this.shooter = thrower;
        this.setLocationAndAngles(thrower.posX, thrower.posY + (double) thrower.getEyeHeight(), thrower.posZ, thrower.rotationYaw, thrower.rotationPitch);
        this.posX -= (double) (MathUtil4.cos(this.rotationYaw / 180.0F * 3.1415927F) * 0.16F);
        this.posY -= 0.1D;
        this.posZ -= (double) (MathUtil4.sin(this.rotationYaw / 180.0F * 3.1415927F) * 0.16F);
        this.setPosition(this.posX, this.posY, this.posZ);
        this.yOffset = 0.0F;
        this.motionX = (double) (-MathUtil4.sin(this.rotationYaw / 180.0F * 3.1415927F) * MathUtil4.cos(this.rotationPitch / 180.0F * 3.1415927F) * 0.4F);
        this.motionZ = (double) (MathUtil4.cos(this.rotationYaw / 180.0F * 3.1415927F) * MathUtil4.cos(this.rotationPitch / 180.0F * 3.1415927F) * 0.4F);
        this.motionY = (double) (-MathUtil4.sin(this.rotationPitch / 180.0F * 3.1415927F) * 0.4F);
        this.shoot(this.motionX, this.motionY, this.motionZ, 1.5F, 1.0F);
    }

    /** Sends it along the direction given at the speed given, spread at random by the amount given. */
    public final void shoot(double dx, double dy, double dz, float speed, float spread) {
        float length = MathUtil4.sqrt(dx * dx + dy * dy + dz * dz);
        dx /= (double) length;
        dy /= (double) length;
        dz /= (double) length;
        dx += this.rand.nextGaussian() * 0.0075D * (double) spread;
        dy += this.rand.nextGaussian() * 0.0075D * (double) spread;
        dz += this.rand.nextGaussian() * 0.0075D * (double) spread;
        dx *= (double) speed;
        dy *= (double) speed;
        dz *= (double) speed;
        this.motionX = dx;
        this.motionY = dy;
        this.motionZ = dz;
        float flat = MathUtil4.sqrt(dx * dx + dz * dz);
        this.prevRotationYaw = this.rotationYaw = (float) (Math.atan2(dx, dz) * 180.0D / Math.PI);
        this.prevRotationPitch = this.rotationPitch = (float) (Math.atan2(dy, (double) flat) * 180.0D / Math.PI);
        this.ticksAlive = 0;
    }

    @Override
    public final void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        super.onUpdate();
        if (this.shake > 0) {
            --this.shake;
        }
        if (this.inGround) {
            if (this.worldObj.getBlockId(this.xTile, this.yTile, this.zTile) == this.inData) {
                ++this.ticksAlive;
                if (this.ticksAlive == 1200) {
                    this.setDead();
                }
                return;
            }
            this.inGround = false;
            this.motionX *= (double) (this.rand.nextFloat() * 0.2F);
            this.motionY *= (double) (this.rand.nextFloat() * 0.2F);
            this.motionZ *= (double) (this.rand.nextFloat() * 0.2F);
            this.ticksAlive = 0;
            this.idleTicks = 0;
        } else {
            ++this.idleTicks;
        }
        Vec3 from = Vec3.acquire(this.posX, this.posY, this.posZ);
        Vec3 to = Vec3.acquire(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        HitResult hit = this.worldObj.rayTraceBlocks(from, to, false);
        Vector3 start = Vector3.obtain(this.posX, this.posY, this.posZ);
        Vector3 end = hit != null ? Vector3.obtain(hit.hitVec.x, hit.hitVec.y, hit.hitVec.z)
                : Vector3.obtain(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        if (!this.worldObj.isRemote) {
            Entity8 hitEntity = null;
            List list = this.worldObj.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.addCoord(this.motionX, this.motionY, this.motionZ).expand(1.0D, 1.0D, 1.0D));
            double nearest = 0.0D;
            for (int i = 0; i < list.size(); ++i) {
                Entity8 entity = (Entity8) list.get(i);
                if (!entity.canBePushed() || entity == this.shooter && this.idleTicks < 5) {
                    continue;
                }
                Region2 entityHit = entity.boundingBox.expand(0.3D, 0.3D, 0.3D).calculateIntercept(start, end);
                if (entityHit != null) {
                    double distance = start.distance(entityHit.bounds);
                    if (distance < nearest || nearest == 0.0D) {
                        hitEntity = entity;
                        nearest = distance;
                    }
                }
            }
            if (hitEntity != null) {
                hit = new HitResult(hitEntity);
            }
        }
        if (hit != null) {
            this.onImpact(hit);
        }
        this.posX += this.motionX;
        this.posY += this.motionY;
        this.posZ += this.motionZ;
        float flat = MathUtil4.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        this.rotationYaw = (float) (Math.atan2(this.motionX, this.motionZ) * 180.0D / Math.PI);
        this.rotationPitch = (float) (Math.atan2(this.motionY, (double) flat) * 180.0D / Math.PI);
        while (this.rotationPitch - this.prevRotationPitch < -180.0F) {
            this.prevRotationPitch -= 360.0F;
        }
        while (this.rotationPitch - this.prevRotationPitch >= 180.0F) {
            this.prevRotationPitch += 360.0F;
        }
        while (this.rotationYaw - this.prevRotationYaw < -180.0F) {
            this.prevRotationYaw -= 360.0F;
        }
        while (this.rotationYaw - this.prevRotationYaw >= 180.0F) {
            this.prevRotationYaw += 360.0F;
        }
        this.rotationPitch = this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * 0.2F;
        this.rotationYaw = this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * 0.2F;
        float drag = 0.99F;
        if (this.isInWater()) {
            for (int i = 0; i < 4; ++i) {
                this.worldObj.spawnParticle(strings[0], this.posX - this.motionX * 0.25D, this.posY - this.motionY * 0.25D, this.posZ - this.motionZ * 0.25D, this.motionX, this.motionY, this.motionZ);
            }
            drag = 0.8F;
        }
        this.motionX *= (double) drag;
        this.motionY *= (double) drag;
        this.motionZ *= (double) drag;
        this.motionY -= 0.03D;
        this.setPosition(this.posX, this.posY, this.posZ);
    }

    /** Strikes the creature met without harm, bursts into eight puffs and goes. */
    protected void onImpact(HitResult hit) {
        if (hit.blockPos != null) {
            hit.blockPos.attackEntityFrom(this.shooter == null ? this : this.shooter, 0);
        }
        for (int i = 0; i < 8; ++i) {
            this.worldObj.spawnParticle(strings[13], this.posX, this.posY, this.posZ, 0.0D, 0.0D, 0.0D);
        }
        if (!this.worldObj.isRemote) {
            this.setDead();
        }
    }

    @Override
    protected void writeEntityToNBT(CompoundTag tag) {
        tag.setShort(strings[1], (short) this.xTile);
        tag.setShort(strings[2], (short) this.yTile);
        tag.setShort(strings[3], (short) this.zTile);
        tag.setByte(strings[4], (byte) this.inData);
        tag.setByte(strings[5], (byte) this.shake);
        tag.setByte(strings[6], (byte) (this.inGround ? 1 : 0));
    }

    @Override
    protected void readEntityFromNBT(CompoundTag tag) {
        this.xTile = tag.getShort(strings[7]);
        this.yTile = tag.getShort(strings[8]);
        this.zTile = tag.getShort(strings[9]);
        this.inData = tag.getByte(strings[10]) & 255;
        this.shake = tag.getByte(strings[11]) & 255;
        this.inGround = tag.getByte(strings[12]) == 1;
    }

    static {
        strings = new String[] { StringDecoder.decode("", -1428184324), StringDecoder.decode("", 1346679445), StringDecoder.decode("", -610584819), StringDecoder.decode("", 2105307398), StringDecoder.decode("", 1107035311), StringDecoder.decode("", -164941487), StringDecoder.decode("", 199931763), StringDecoder.decode("", 1669530469), StringDecoder.decode("", 1777722878), StringDecoder.decode("", -1561118991), StringDecoder.decode("", -109990745), StringDecoder.decode("", 1746720545), StringDecoder.decode("", 729649096), StringDecoder.decode("", -2006267429) };
    }
}
