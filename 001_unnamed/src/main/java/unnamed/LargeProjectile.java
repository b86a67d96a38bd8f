package unnamed;

import java.util.List;

/**
 * The arrow (part 001's entity): the bow (BowItem3) looses it where the player looks; it falls as
 * it flies, hurts the first creature it meets by its speed, and otherwise sticks in the block it
 * hits, where the player who shot it may pick it up again (the arrow item the bow takes).
 */
public class LargeProjectile extends Entity8 {

    /** Ticks left of the arrow's quiver after it struck a block. */
    public int arrowShake = 0;
    /** Who shot the arrow, or null. */
    public Creature3 shooter;
    /** Whether a player shot it, so that a player may take it back. */
    private boolean fromPlayer = false;
    private boolean inGround = false;
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    private int inTile = 0;
    private int ticksInGround;
    private int ticksInAir = 0;

    public LargeProjectile(World3 world) {
        super(world);
        this.canTriggerWalking = false;
        this.setSize(0.5F, 0.5F);
    }

    /** An arrow loosed where the shooter looks; the bow has no draw, so it flies as a full draw. */
    public LargeProjectile(World3 world, Creature3 shooter) {
        this(world);
        this.shooter = shooter;
        this.fromPlayer = shooter instanceof MoveTableBuilder;
        this.setLocationAndAngles(shooter.posX, shooter.posY + (double) shooter.getEyeHeight(), shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
        float yaw = this.rotationYaw / 180.0F * (float) Math.PI;
        float pitch = this.rotationPitch / 180.0F * (float) Math.PI;
        this.posX -= (double) (MathUtil4.cos(yaw) * 0.16F);
        this.posY -= 0.1D;
        this.posZ -= (double) (MathUtil4.sin(yaw) * 0.16F);
        this.setPosition(this.posX, this.posY, this.posZ);
        this.yOffset = 0.0F;
        double dx = (double) (-MathUtil4.sin(yaw) * MathUtil4.cos(pitch));
        double dz = (double) (MathUtil4.cos(yaw) * MathUtil4.cos(pitch));
        double dy = (double) (-MathUtil4.sin(pitch));
        this.shoot(dx, dy, dz, 2.0F * 1.5F, 1.0F);
    }

    /** Sends the arrow along the direction given at the speed given, spread at random by the amount given. */
    public void shoot(double dx, double dy, double dz, float speed, float spread) {
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        dx = dx / length + this.rand.nextGaussian() * 0.0075D * (double) spread;
        dy = dy / length + this.rand.nextGaussian() * 0.0075D * (double) spread;
        dz = dz / length + this.rand.nextGaussian() * 0.0075D * (double) spread;
        this.motionX = dx * (double) speed;
        this.motionY = dy * (double) speed;
        this.motionZ = dz * (double) speed;
        this.faceMotion();
        this.prevRotationYaw = this.rotationYaw;
        this.prevRotationPitch = this.rotationPitch;
        this.ticksInGround = 0;
    }

    private void faceMotion() {
        double flat = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        this.rotationYaw = (float) (Math.atan2(this.motionX, this.motionZ) * 180.0D / Math.PI);
        this.rotationPitch = (float) (Math.atan2(this.motionY, flat) * 180.0D / Math.PI);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (this.prevRotationPitch == 0.0F && this.prevRotationYaw == 0.0F) {
            this.faceMotion();
            this.prevRotationYaw = this.rotationYaw;
            this.prevRotationPitch = this.rotationPitch;
        }
        if (this.arrowShake > 0) {
            --this.arrowShake;
        }
        if (this.inGround) {
            if (this.worldObj.getBlockId(this.xTile, this.yTile, this.zTile) == this.inTile) {
                if (++this.ticksInGround >= 1200) {
                    this.setDead();
                }
                return;
            }
            // The block it stuck in is gone: the arrow falls again.
            this.inGround = false;
            this.motionX *= (double) (this.rand.nextFloat() * 0.2F);
            this.motionY *= (double) (this.rand.nextFloat() * 0.2F);
            this.motionZ *= (double) (this.rand.nextFloat() * 0.2F);
            this.ticksInGround = 0;
            this.ticksInAir = 0;
        }
        ++this.ticksInAir;
        Vec3 from = Vec3.acquire(this.posX, this.posY, this.posZ);
        Vec3 to = Vec3.acquire(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        HitResult hit = this.worldObj.rayTraceBlocks(from, to, false);
        Vector3 start = Vector3.obtain(this.posX, this.posY, this.posZ);
        Vector3 end = hit != null ? Vector3.obtain(hit.hitVec.x, hit.hitVec.y, hit.hitVec.z)
                : Vector3.obtain(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        Entity8 struck = null;
        double nearest = 0.0D;
        List list = this.worldObj.getEntitiesWithinAABBExcludingEntity(this,
                this.boundingBox.addCoord(this.motionX, this.motionY, this.motionZ).expand(1.0D, 1.0D, 1.0D));
        for (int i = 0; i < list.size(); ++i) {
            Entity8 entity = (Entity8) list.get(i);
            if (!entity.canBePushed() || entity == this.shooter && this.ticksInAir < 5) {
                continue;
            }
            Region2 meet = entity.boundingBox.expand(0.3D, 0.3D, 0.3D).calculateIntercept(start, end);
            if (meet != null) {
                double distance = start.distance(meet.bounds);
                if (distance < nearest || nearest == 0.0D) {
                    struck = entity;
                    nearest = distance;
                }
            }
        }
        if (struck != null) {
            hit = new HitResult(struck);
        }
        if (hit != null) {
            if (hit.blockPos != null) {
                this.strike(hit.blockPos);
            } else {
                this.stick(hit);
            }
        }
        if (this.isDead) {
            return;
        }
        this.posX += this.motionX;
        this.posY += this.motionY;
        this.posZ += this.motionZ;
        float pitchBefore = this.rotationPitch;
        float yawBefore = this.rotationYaw;
        this.faceMotion();
        this.rotationPitch = pitchBefore + (this.rotationPitch - pitchBefore) * 0.2F;
        this.rotationYaw = yawBefore + (this.rotationYaw - yawBefore) * 0.2F;
        float drag = this.isInWater() ? 0.8F : 0.99F;
        this.motionX *= (double) drag;
        this.motionY *= (double) drag;
        this.motionZ *= (double) drag;
        this.motionY -= 0.05D;
        this.setPosition(this.posX, this.posY, this.posZ);
    }

    /** Hurts the entity met by the arrow's speed times two. */
    private void strike(Entity8 target) {
        double speed = Math.sqrt(this.motionX * this.motionX + this.motionY * this.motionY + this.motionZ * this.motionZ);
        int amount = (int) Math.ceil(speed * 2.0D);
        if (target.attackEntityFrom(this.shooter == null ? this : this.shooter, amount)) {
            this.setDead();
        } else {
            // The target took no harm: the arrow bounces back off it.
            this.motionX *= -0.1D;
            this.motionY *= -0.1D;
            this.motionZ *= -0.1D;
            this.rotationYaw += 180.0F;
            this.prevRotationYaw += 180.0F;
            this.ticksInAir = 0;
        }
    }

    /** Sticks the arrow where it met the block. */
    private void stick(HitResult hit) {
        this.xTile = hit.blockX;
        this.yTile = hit.blockY;
        this.zTile = hit.blockZ;
        this.inTile = this.worldObj.getBlockId(this.xTile, this.yTile, this.zTile);
        this.motionX = hit.hitVec.x - this.posX;
        this.motionY = hit.hitVec.y - this.posY;
        this.motionZ = hit.hitVec.z - this.posZ;
        double length = Math.sqrt(this.motionX * this.motionX + this.motionY * this.motionY + this.motionZ * this.motionZ);
        if (length > 0.0D) {
            this.posX -= this.motionX / length * 0.05D;
            this.posY -= this.motionY / length * 0.05D;
            this.posZ -= this.motionZ / length * 0.05D;
        }
        this.inGround = true;
        this.arrowShake = 7;
    }

    /** A player who touches the arrow where it sticks takes it back, if a player shot it. */
    @Override
    public void onCollideWithPlayer(MoveTableBuilder player) {
        if (this.worldObj.isRemote || !this.inGround || this.arrowShake > 0 || !this.fromPlayer) {
            return;
        }
        if (player.inventory.addItem(new Tile(Block.arrow, 1))) {
            this.worldObj.playSoundAtEntity(this, "random.pop", 0.2F, ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.7F + 1.0F) * 2.0F);
            player.onEntityCollision(this);
            this.setDead();
        }
    }

    @Override
    protected void writeEntityToNBT(CompoundTag tag) {
        tag.setShort("stuckBlockX", (short) this.xTile);
        tag.setShort("stuckBlockY", (short) this.yTile);
        tag.setShort("stuckBlockZ", (short) this.zTile);
        tag.setByte("stuckBlockId", (byte) this.inTile);
        tag.setByte("shakeTicks", (byte) this.arrowShake);
        tag.setByte("stuck", (byte) (this.inGround ? 1 : 0));
        tag.setBoolean("shotByPlayer", this.fromPlayer);
    }

    @Override
    protected void readEntityFromNBT(CompoundTag tag) {
        this.xTile = tag.getShort("stuckBlockX");
        this.yTile = tag.getShort("stuckBlockY");
        this.zTile = tag.getShort("stuckBlockZ");
        this.inTile = tag.getByte("stuckBlockId") & 255;
        this.arrowShake = tag.getByte("shakeTicks") & 255;
        this.inGround = tag.getByte("stuck") == 1;
        this.fromPlayer = tag.getBoolean("shotByPlayer");
    }
}
