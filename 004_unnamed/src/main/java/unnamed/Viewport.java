/*
 * Sends the entity toward a position from PositionFinder.findBlockPlacer whenever a nearest player
 * exists or the entity has pathfinding. The goal stays active until its navigation reports done.
 */
package unnamed;

public class Viewport extends Goal {
    private LivingEntity3 level;
    private float speed;
    private double targetX;
    private double targetY;
    private double targetZ;

    public Viewport(LivingEntity3 level, float speed) {
        this.level = level;
        this.speed = speed;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        if (level.getNearestPlayer() == null && !level.hasPathfinding()) {
            return false;
        }

        Vec3 blockPlacer = PositionFinder.findBlockPlacer(level, 5, 4);
        if (blockPlacer == null) {
            return false;
        }
        // The target is cached here because start reads it, so canUse must succeed first.
        this.targetX = blockPlacer.x;
        this.targetY = blockPlacer.y;
        this.targetZ = blockPlacer.z;
        return true;
    }

    @Override
    public void start() {
        level.getNavigation().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
    }

    @Override
    public boolean canContinueToUse() {
        // Ends the goal once navigation finishes or gives up on the path.
        return !level.getNavigation().isDone();
    }
}
