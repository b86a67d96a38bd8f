/*
 * Picks a destination with PathFinder from the entity's current position and stores it in the
 * target fields. It then sends navigation there at the given speed and keeps running until
 * navigation reports done.
 */
package unnamed;

public class RunAwayGoal extends Goal
{
    private LivingEntity3 level;

    private double targetX, targetY, targetZ;

    private float speed;

    public RunAwayGoal(LivingEntity3 level, float speed)
    {
        this.level = level;
        this.speed = speed;
        setFlags(1);
    }

    @Override
    public boolean canUse()
    {
        if (level.isDone()) {
            return false;
        }

        Point3i origin = level.getPos();
        Vec3 path = PathFinder.findPath(
                level, 16, 7, level.world.getVectorPool().getVector(
                origin.x, origin.y, origin.z));
        // With no path found, the goal is not used and earlier target values stay unchanged.
        if (path == null) {
            return false;
        }

        // set target coordinates
        targetX = path.x;
        targetY = path.y;
        targetZ = path.z;
        return true;
    }

    @Override
    public boolean canContinueToUse()
    {
        return !level.getNavigation().isDone();
    }

    @Override
    public void start()
    {
        // Depends on canUse having filled the target fields first.
        level.getNavigation().moveTo(targetX, targetY, targetZ, speed);
    }
}
