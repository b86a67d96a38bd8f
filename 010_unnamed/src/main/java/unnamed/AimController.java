/*
 * Holds one pending aim point and turns the entity toward it when updateAim runs, moving pitch and
 * baseScale by at most the given speeds per call. setTarget or setTargetPosition arms a single
 * update. updateAim clears that flag, so each later call without a new target drifts baseScale
 * back toward baseY by up to 10 degrees.
 */
package unnamed;

public final class AimController {
    private LivingEntity3 entity;
    private double posX;
    private double posY;
    private double posZ;
    private float yawSpeed;
    private float pitchSpeed;
    private boolean hasTarget = false;
    
    public AimController(LivingEntity3 e) {
        this.entity = e;
    }
    
    public final void setTarget(Entity4 target, float yaw, float pitch) {
        this.posX = target.posX;
        if (target instanceof LivingEntity3) {
            // Living targets are aimed at at eye height; other entities at the vertical middle of
            // their bounding box.
            this.posY = target.posY + ((LivingEntity3)target).getEyeHeight();
        } else {
            this.posY = (target.boundingBox.minY + target.boundingBox.maxY) / 2.0D;
        }
        
        this.posZ = target.posZ;
        this.yawSpeed = yaw;
        this.pitchSpeed = pitch;
        this.hasTarget = true;
    }
    
    public final void setTargetPosition(double x, double y, double z, float yaw, float pitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.yawSpeed = yaw;
        this.pitchSpeed = pitch;
        this.hasTarget = true;
    }
    
    /**
     * Turns the entity towards the pending target, or back towards its base yaw,
     * and keeps the head within 75 degrees of the body unless the inventory is empty.
     */
    public final void updateAim() {
        // Pitch restarts from 0 on every call, so its size never exceeds pitchSpeed, and it stays
        // 0 when no target is set.
        this.entity.rotationPitch = 0f;
        if (this.hasTarget) {
            this.hasTarget = false;
            double dx = this.posX - this.entity.posX;
            double dy = this.posY - (this.entity.posY + this.entity.getEyeHeight());
            double dz = this.posZ - this.entity.posZ;
            double dist = MathUtil3.sqrt(dx*dx + dz*dz);
            // Converts atan2 to degrees and subtracts 90, so a target along +z (dx 0, dz 1) gives
            // yaw 0 and one along +x gives -90.
            float newYaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            float newPitch = (float)-(Math.atan2(dy, dist) * 180.0D / Math.PI);
            this.entity.rotationPitch = this.rotateTowards(this.entity.rotationPitch, newPitch, this.pitchSpeed);
            this.entity.baseScale = this.rotateTowards(this.entity.baseScale, newYaw, this.yawSpeed);
        } else {
            this.entity.baseScale = this.rotateTowards(this.entity.baseScale, this.entity.baseY, 10f);
        }
        
        // Wraps the offset into [-180, 180), e.g. 350 becomes -10, before the 75-degree clamp.
        float diff = this.entity.baseScale - this.entity.baseY;
        while (diff < -180.0F) 
            diff += 360.0F;
        while (diff >= 180.0F) 
            diff -= 360.0F;
        // The clamp applies only when noPath() returns false.
        if (!this.entity.getInventory3().noPath()) {
            if (diff < -75.0F) 
                this.entity.baseScale = this.entity.baseY - 75.0F;
            if (diff > 75.0F) 
                this.entity.baseScale = this.entity.baseY + 75.0F;
        }
    }
    
    /**
     * Rotates a value towards a target using a speed limit.
     */
    private static float rotateTowards(float current, float target, float max) {
        // Takes the shorter way round: current 170 and target -170 give -340, which wraps to 20,
        // is capped at max 10, and yields 180.
        float diff = target - current;
        while (diff < -180.0F) 
            diff += 360.0F;
        
        while (diff >= 180.0F)
            diff -= 360.0F;
        
        if (diff > max) {
            diff = max;
        }
        if (diff < -max) {
            diff = -max;
        }
        return current + diff;
    }
}
