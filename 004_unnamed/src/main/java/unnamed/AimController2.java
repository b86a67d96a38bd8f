/*
 * Chases and melee-attacks the mob's attack target: canUse latches the target, tick steers toward
 * it at a distance-based speed and strikes within reach, and stop clears the target and path.
 */
package unnamed;

public class AimController2 extends Goal {
    Navigator navigator;
    LivingEntity3 mob;

    LivingEntity3 target;
    /**
     * Ticks left before another attack; zero allows one.
     */
    int cooldown = 0;

    public AimController2(LivingEntity3 entity) {
        mob = entity;
        navigator = entity.navigator;
        setFlags(3);
    }

    @Override
    public boolean canUse() {
        LivingEntity3 entity = mob.getAttackTarget();
        if (entity == null) return false;
        target = entity;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        if (!target.isAlive()) return false;
        // Squared distance, so the goal ends beyond 15.
        if (mob.getDistanceSq(target) > 225) return false;
        return !mob.getNavigator().noPath() || canUse();
    }

    @Override
    public void stop() {
        target = null;
        mob.getNavigator().clearPath();
    }

    @Override
    public void tick() {

        mob.getLookHelper().setLookPosition(target, 30.0F, 30.0F);
        // Squared reach: width 0.6 gives 1.2 squared, 1.44.
        double maxRange = mob.width * 2 * (mob.width * 2);
        double distance = mob.getDistanceSqToPoint(target.posX, target.boundingBox.minY, target.posZ);
        float aimSpeed = 0.23f;
        // Speed 0.4 between reach and distance 4, 0.18 otherwise within 15, and 0.23 beyond 15.
        if (distance > maxRange && distance < 16) {
            aimSpeed = 0.4f;
        } else if (distance < 225) {
            aimSpeed = 0.18f;
        }
        mob.getNavigator().setSpeed(target, aimSpeed);

        // Counts down and never drops below zero.
        cooldown = Math.max(--cooldown, 0);
        // Out of reach, the countdown still runs.
        if (distance > maxRange) {
            return;
        }
        if (cooldown > 0) return;
        // The next hit waits at least 20 ticks.
        cooldown = 20;
        mob.attackEntityAsMob(target);
    }
}
