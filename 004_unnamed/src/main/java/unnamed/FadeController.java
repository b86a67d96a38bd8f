/*
 * Each tick, uses the entity's horizontal movement to limit how far its rotation and target
 * rotation may differ: while moving, rotation follows the heading, and while still, the target is
 * held within a limit that fades from 75 degrees to zero.
 */
package unnamed;

public class FadeController {

    private LivingEntity3 entity;
    private int stillTicks = 0;
    /**
     * This is the rotation where the current still period began, and drifting more than 15 degrees
     * from it resets stillTicks.
     */
    private float angle = 0f;

    public FadeController(LivingEntity3 entity) {
        this.entity = entity;
    }

    public void update() {
        double dx = entity.posX - entity.prevPosX;
        double dz = entity.posZ - entity.prevPosZ;
        double stepSqr = dx * dx + dz * dz;

        // the entity moved noticeably since the last tick
        if (stepSqr > 2.500000277905201e-07) {
            entity.targetRotation = entity.heading;
            entity.rotation = clampDelta(entity.rotation, entity.targetRotation, 75f);
            angle = entity.rotation;
            stillTicks = 0;
        } else {
            float turnAmount = 75f;

            if (Math.abs(entity.rotation - angle) > 15f) {
                stillTicks = 0;
                angle = entity.rotation;
            } else {
                stillTicks++;

                // after standing still for a while the allowed turn shrinks to zero
                if (stillTicks > 10) {
                    // For example, at 15 still ticks the factor is 0.5, so turnAmount is 37.5, and
                    // from 20 ticks on it is 0.
                    float fadeFactor = (stillTicks - 10) / 10f;
                    turnAmount *= Math.max(1f - fadeFactor, 0f);
                }
            }
            entity.targetRotation = clampDelta(entity.rotation, entity.targetRotation, turnAmount);
        }
    }

    /**
     * Returns delta when it lies within maxDiff of rotation after wrapping, otherwise the point
     * maxDiff away from rotation toward it; for example, 100, 0 and 75 give 25.
     */
    private float clampDelta(float rotation, float delta, float maxDiff) {
        float diff = AngleMath.wrapAngleTo180(rotation - delta);
        if (diff < -maxDiff) diff = -maxDiff;
        if (diff >= maxDiff) diff = maxDiff;
        return rotation - diff;
    }
}
