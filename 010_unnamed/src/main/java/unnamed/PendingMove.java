package unnamed;

/**
 * The boat: it floats on water and carries one rider, who drives it by walking. A hit rocks it
 * (getSwing: ticks left of the rocking, getSwingAmount: the damage it has taken, getSwingSpeed:
 * the way it rocks, turned at each hit); damage past 40 breaks it back into its item. The boat
 * item (EntityMover3) puts it on the water.
 */
public class PendingMove extends Entity4 {
    /** The highest speed the boat reaches, in blocks a tick. */
    private static final double MAX_SPEED = 0.4D;

    private int timeSinceHit;
    private int damageTaken;
    private int forwardDirection = 1;

    public PendingMove(World2 world) {
        super(world);
        // no block is placed into its space, as 001's Boat and the cart (RailCart) keep theirs
        this.inWater = true;
        this.setSize(1.5F, 0.6F);
        this.yOffset = this.height / 2.0F;
    }

    public PendingMove(World2 world, double x, double y, double z) {
        this(world);
        this.setPosition(x, y + this.yOffset, z);
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
    }

    public int getSwing() {
        return this.timeSinceHit;
    }

    public int getSwingAmount() {
        return this.damageTaken;
    }

    public int getSwingSpeed() {
        return this.forwardDirection;
    }

    @Override
    public boolean canBePushed() {
        return true;
    }

    @Override
    public boolean canBeCollidedWith() {
        return !this.isDead;
    }

    /** The boat is solid, as 001's Boat: others stand on it and it runs into them. */
    @Override
    public BoundingBox getCollisionBox(Entity4 other) {
        return other.boundingBox;
    }

    @Override
    public BoundingBox getBoundingBox() {
        return this.boundingBox;
    }

    /** The rider sits low in the boat, a little under its middle. */
    @Override
    public double getMountedYOffset() {
        return -0.3D;
    }

    /** A hit rocks the boat and wears it; past 40 damage it breaks, dropping its item and its rider. */
    @Override
    public boolean canPerform(Material source, int amount) {
        if (this.world.isRemote || this.isDead) {
            return true;
        }
        this.forwardDirection = -this.forwardDirection;
        this.timeSinceHit = 10;
        this.damageTaken += amount * 10;
        if (this.damageTaken > 40) {
            if (this.riddenByEntity != null) {
                this.riddenByEntity.mountEntity(this);
            }
            this.dropItem(DisplayEntry.boat.id, 1, 0.0F);
            this.setDead();
        }
        return true;
    }

    /** A player gets in (unless another player sits in it already). */
    @Override
    public boolean canInteract(PlayerEntity player) {
        if (this.riddenByEntity instanceof PlayerEntity && this.riddenByEntity != player) {
            return true;
        }
        if (!this.world.isRemote) {
            player.mountEntity(this);
        }
        return true;
    }

    /**
     * Each tick the rocking dies down, the water lifts the boat while its waterline is wet (else it
     * sinks), the rider's walking drives it, the water (or the ground, harder) slows it, and it
     * turns to face the way it goes. Running into something at speed breaks it.
     */
    @Override
    protected void onUpdate() {
        super.onUpdate();
        if (this.timeSinceHit > 0) {
            --this.timeSinceHit;
        }
        if (this.damageTaken > 0) {
            --this.damageTaken;
        }
        BoundingBox waterline = BoundingBox.getBoundingBox(this.boundingBox.minX, this.boundingBox.minY,
                this.boundingBox.minZ, this.boundingBox.maxX, (this.boundingBox.minY + this.boundingBox.maxY) / 2.0D,
                this.boundingBox.maxZ);
        boolean floating = this.world.isMaterialInBB(waterline, StateNode.cornerNode);
        this.motionY += floating ? 0.04D : -0.04D;
        this.motionY *= 0.8D;
        if (this.riddenByEntity != null) {
            this.motionX += this.riddenByEntity.motionX * 0.2D;
            this.motionZ += this.riddenByEntity.motionZ * 0.2D;
        }
        double speed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        if (speed > MAX_SPEED) {
            this.motionX *= MAX_SPEED / speed;
            this.motionZ *= MAX_SPEED / speed;
            speed = MAX_SPEED;
        }
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        if (this.isCollidedHorizontally && speed > 0.2D) {
            if (!this.world.isRemote) {
                if (this.riddenByEntity != null) {
                    this.riddenByEntity.mountEntity(this);
                }
                this.dropItem(DisplayEntry.boat.id, 1, 0.0F);
                this.setDead();
            }
            return;
        }
        double friction = this.onGround ? 0.5D : 0.99D;
        this.motionX *= friction;
        this.motionZ *= friction;
        if (speed > 0.001D) {
            this.rotationYaw = (float) (Math.atan2(this.motionZ, this.motionX) * 180.0D / Math.PI);
        }
        if (this.riddenByEntity != null && this.riddenByEntity.isDead) {
            this.riddenByEntity = null;
        }
    }
}
