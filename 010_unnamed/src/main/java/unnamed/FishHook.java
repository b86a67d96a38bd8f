package unnamed;

import java.util.List;

/**
 * The fishing rod's hook (PlaySoundTask, the rod, casts and reels it; the angler holds it as
 * fishHook while it is out). Cast from the angler's eyes along the way it looks, it flies until it
 * hooks a creature, lands, or falls into water, where it floats. Reeling in (length) pulls a hooked
 * creature towards the angler and takes the hook back; it returns the wear the rod takes.
 * The hook goes when the angler dies, stops holding a rod or walks more than 32 blocks away.
 */
public class FishHook extends Entity4 {
    public PlayerEntity angler;
    /** The creature on the hook, or null. */
    public Entity4 hookedEntity;
    private boolean inGround;

    public FishHook(World2 world) {
        super(world);
        this.setSize(0.25F, 0.25F);
    }

    public FishHook(World2 world, PlayerEntity angler) {
        this(world);
        this.angler = angler;
        angler.fishHook = this;
        Vector3 look = angler.getLookVector(1.0F);
        this.setLocationAndAngles(angler.posX, angler.posY + angler.getEyeHeight() - 0.1D, angler.posZ,
                angler.rotationYaw, angler.rotationPitch);
        this.motionX = look.x * 1.5D;
        this.motionY = look.y * 1.5D;
        this.motionZ = look.z * 1.5D;
    }

    @Override
    protected void onUpdate() {
        super.onUpdate();
        if (this.world.isRemote) {
            return;
        }
        ItemStack held = this.angler == null ? null : this.angler.inventory.getSelectedStack();
        if (this.angler == null || this.angler.isDead || held == null || !(DisplayEntry.itemsList[held.kind] instanceof PlaySoundTask)
                || this.getDistanceSqToEntity(this.angler) > 1024.0D) {
            this.remove();
            return;
        }
        if (this.hookedEntity != null) {
            if (this.hookedEntity.isDead) {
                this.hookedEntity = null;
            } else {
                this.setPosition(this.hookedEntity.posX, this.hookedEntity.boundingBox.minY + this.hookedEntity.height * 0.8D,
                        this.hookedEntity.posZ);
                return;
            }
        }
        if (this.inGround) {
            return;
        }
        List near = this.world.getEntitiesWithinAABBExcludingEntity(this,
                this.boundingBox.expandTowards(this.motionX, this.motionY, this.motionZ).expand(1.0D, 1.0D, 1.0D));
        for (int i = 0; i < near.size(); ++i) {
            Entity4 entity = (Entity4) near.get(i);
            if (entity != this.angler && entity.isPushable()
                    && entity.boundingBox.expand(0.3D, 0.3D, 0.3D).intersects(this.boundingBox)) {
                this.hookedEntity = entity;
                return;
            }
        }
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        if (this.onGround || this.isCollidedHorizontally) {
            this.inGround = true;
            this.motionX = 0.0D;
            this.motionY = 0.0D;
            this.motionZ = 0.0D;
            return;
        }
        if (this.world.isMaterialInBB(this.boundingBox, StateNode.cornerNode)) {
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
    public int length() {
        if (this.world.isRemote) {
            return 0;
        }
        int wear = 0;
        if (this.hookedEntity != null) {
            double dx = this.angler.posX - this.posX;
            double dy = this.angler.posY - this.posY;
            double dz = this.angler.posZ - this.posZ;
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
        if (this.angler != null && this.angler.fishHook == this) {
            this.angler.fishHook = null;
        }
    }
}
