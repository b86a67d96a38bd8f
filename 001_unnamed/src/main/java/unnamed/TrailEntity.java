package unnamed;

import java.util.List;

/**
 * The fishing rod's hook (part 001's entity; the rod, BowItem2, casts and reels it, and the angler
 * holds it as fishHook while it is out). Cast from the angler's eyes along the way it looks, it
 * flies until it hooks a creature, lands, or falls into water, where it floats. Reeling in
 * (getCurrentItem) pulls a hooked creature towards the angler and takes the hook back. The hook
 * goes when the angler dies, stops holding a rod or walks more than 32 blocks away.
 */
public class TrailEntity extends Entity8 {

    /** The angler (the line is drawn to it). */
    public MoveTableBuilder entityCounter;
    /** The creature on the hook, or null. */
    public Entity8 hookedEntity;
    private boolean inGround;

    public TrailEntity(World3 world) {
        super(world);
        this.setSize(0.25F, 0.25F);
    }

    public TrailEntity(World3 world, MoveTableBuilder angler) {
        this(world);
        this.entityCounter = angler;
        angler.fishHook = this;
        Vec3 look = angler.getLookVec(1.0F);
        this.setLocationAndAngles(angler.posX, angler.posY + (double) angler.getEyeHeight() - 0.1D, angler.posZ,
                angler.rotationYaw, angler.rotationPitch);
        this.motionX = look.x * 1.5D;
        this.motionY = look.y * 1.5D;
        this.motionZ = look.z * 1.5D;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (this.worldObj.isRemote) {
            return;
        }
        Tile held = this.entityCounter == null ? null : this.entityCounter.inventory.getCurrentItem();
        if (this.entityCounter == null || this.entityCounter.isDead || held == null || !(held.getItem() instanceof BowItem2)
                || this.getDistanceSqToEntity(this.entityCounter) > 1024.0D) {
            this.remove();
            return;
        }
        if (this.hookedEntity != null) {
            if (this.hookedEntity.isDead) {
                this.hookedEntity = null;
            } else {
                this.setPosition(this.hookedEntity.posX, this.hookedEntity.boundingBox.minY + (double) this.hookedEntity.height * 0.8D,
                        this.hookedEntity.posZ);
                return;
            }
        }
        if (this.inGround) {
            return;
        }
        List near = this.worldObj.getEntitiesWithinAABBExcludingEntity(this,
                this.boundingBox.addCoord(this.motionX, this.motionY, this.motionZ).expand(1.0D, 1.0D, 1.0D));
        for (int i = 0; i < near.size(); ++i) {
            Entity8 entity = (Entity8) near.get(i);
            if (entity != this.entityCounter && entity.canBePushed()
                    && entity.boundingBox.expand(0.3D, 0.3D, 0.3D).intersectsWith(this.boundingBox)) {
                this.hookedEntity = entity;
                return;
            }
        }
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        // isAirBorne is the base's flag of a move stopped sideways.
        if (this.onGround || this.isAirBorne) {
            this.inGround = true;
            this.motionX = 0.0D;
            this.motionY = 0.0D;
            this.motionZ = 0.0D;
            return;
        }
        if (this.worldObj.isMaterialInBox(this.boundingBox, Material2.PLACEHOLDER_A)) {
            this.motionY += 0.04D;
            this.motionX *= 0.9D;
            this.motionY *= 0.8D;
            this.motionZ *= 0.9D;
        } else {
            this.motionY -= 0.03D;
            this.motionX *= 0.92D;
            this.motionY *= 0.92D;
            this.motionZ *= 0.92D;
        }
    }

    /** Reels the hook in: a creature on it is pulled towards the angler. Returns the wear the rod takes (1 for a pull, else 0). */
    public int getCurrentItem() {
        if (this.worldObj.isRemote) {
            return 0;
        }
        int wear = 0;
        if (this.hookedEntity != null) {
            double dx = this.entityCounter.posX - this.posX;
            double dy = this.entityCounter.posY - this.posY;
            double dz = this.entityCounter.posZ - this.posZ;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            this.hookedEntity.motionX += dx * 0.1D;
            this.hookedEntity.motionY += dy * 0.1D + Math.sqrt(distance) * 0.08D;
            this.hookedEntity.motionZ += dz * 0.1D;
            wear = 1;
        }
        this.remove();
        return wear;
    }

    /** The hook goes, and its angler no longer has one out. */
    private void remove() {
        this.setDead();
        if (this.entityCounter != null && this.entityCounter.fishHook == this) {
            this.entityCounter.fishHook = null;
        }
    }

    /** The hook keeps nothing of its own: its angler and catch are not saved with it. */
    @Override
    protected void writeEntityToNBT(CompoundTag tag) {
    }

    @Override
    protected void readEntityFromNBT(CompoundTag tag) {
    }
}
