/*
 * Timed task that makes an entity chase and hit the entity returned by its getVehicle, optionally
 * limited to a given class. isComplete picks the target and builds a path to it, and must succeed
 * first, because onStart, onTick and isActive all use the target and path it stores. onTick steers
 * toward the target, re-paths every few ticks and attacks when within reach, rate-limited by
 * reloadTicks; onStop clears the target and path.
 */
package unnamed;

public final class TargetTracker extends AbstractTimer {
    private Class targetClass;
    private WaypointPath target;
    private LivingEntity3 world;
    private int cooldown;
    private World2 state;
    private int reloadTicks = 0;
    private float range;
    private boolean requireSight;
    public static int stateCode;
    private LivingEntity3 currentTarget;

    public TargetTracker(LivingEntity3 world, float range, boolean requireSight) {
        this.world = world;
        this.range = range;
        this.requireSight = requireSight;
        this.setValue(3);
    }

    public TargetTracker(LivingEntity3 world, Class targetClass, float range, boolean requireSight)
    {
        this(world, range, requireSight);
        this.targetClass = targetClass;
    }

    @Override
    public final void onStart()
    {
        world.getInventory3().setPath(target, range);
        this.cooldown = 0;
    }

    @Override
    public final boolean isComplete()
    {
        LivingEntity3 entity = world.getVehicle();
        // hashCode serves as a null check: a missing entity throws, and the task does not start.
        try {
            entity.hashCode();
        } catch (NullPointerException npe) {
            return false;
        }
        // A missing target class accepts any entity
        if (this.targetClass != null && !this.targetClass.isAssignableFrom(entity.getClass())) {
            return false;
        }
        currentTarget = entity;
        target = world.getInventory3().createPath(currentTarget);
        try {
            target.equals(null);
        } catch (NullPointerException npe) {
            return false;
        }
        return true;
    }

    @Override
    public final void onTick()
    {
        world.getMovement().setTarget(currentTarget, 30.0F, 30.0F);
        if (requireSight || world.getInventory2().canSee(currentTarget)) {
            if (--cooldown <= 0) {
                // nextInt(7) gives 0 to 6, so re-pathing waits 4 to 10 ticks.
                cooldown = 4 + world.getRandom().nextInt(7);
                world.getInventory3().moveToEntity(currentTarget, range);
            }
        }
        // The reload countdown falls every tick, even when out of reach, and stops at zero.
        reloadTicks = Math.max(reloadTicks - 1, 0);
        // Reach is squared to match getDistanceSq; a width of 0.6 gives 1.2 squared, 1.44,
        // measured to the target's feet.
        double d = world.width * 2.0F * (world.width * 2.0F);
        if (world.getDistanceSq(currentTarget.posX, currentTarget.boundingBox.minY, currentTarget.posZ) > d) {
            return;
        }
        if (reloadTicks > 0) {
            return;
        }
        // After a hit, at least 20 ticks pass before the next one.
        reloadTicks = 20;
        world.attack(currentTarget);
    }

    @Override
    public final void onStop()
    {
        this.currentTarget = null;
        world.getInventory3().clearPath();
    }

    @Override
    public final boolean isActive()
    {
        LivingEntity3 entity = world.getVehicle();
        try {
            entity.hashCode();
        } catch (NullPointerException npe) {
            return false;
        }
        if (!currentTarget.isEntityAlive()
               ) {
            return false;
        }
        // Without requireSight the task lasts while a path remains; with it, while the target's
        // floored block position passes isInRange.
        if (
                !
                requireSight) {
            return (!this.world.getInventory3().noPath())
                    ;
        }

        return world.isInRange(MathUtil3.floorDoubleToInt(this.currentTarget.posX), MathUtil3.floorDoubleToInt(this.currentTarget.posY), MathUtil3.floorDoubleToInt(this.currentTarget.posZ))
                ;
    }

    public static boolean assertionsDisabled;
}
