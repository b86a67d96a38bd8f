/*
 * At night, a goal that asks the world's nodeManager for a Node4 within 16 of the entity's floored
 * position and takes its Path2. canUse stores that path; canContinueToUse and tick then read it.
 * start turns off door breaking and entering on the navigation, and stop turns both back on.
 */
package unnamed;

public class ScanTask extends Goal {

    private LivingEntity3 level;
    private Path2 path;
    public ScanTask(LivingEntity3 level) {
        this.level = level;
    }

    @Override
    public boolean canUse() {

        if (level.world.isDaytime()){
            return false;
        }

        Node4 node = level.world.nodeManager.createPath(MathUtil.floor(level.x), MathUtil.floor(level.y), MathUtil.floor(level.z), 16);

        if (node == null){
            return false;
        }

        path = node.getPath(MathUtil.floor(level.x), MathUtil.floor(level.y), MathUtil.floor(level.z));

        if (path == null){
            return false;
        }

        // Start only if the path's distance from the current block is under 2.25.
        return path.getDistance(MathUtil.floor(level.x), MathUtil.floor(level.y), MathUtil.floor(level.z)) < 2.25;
    }

    @Override
    public boolean canContinueToUse() {

        if (level.world.isDaytime()){
            return false;
        }

        // The path must already be set by canUse. The goal ends once the path is done or the
        // entity leaves it on x and z.
        return !path.done && path.isInside(MathUtil.floor(level.x), MathUtil.floor(level.z));
    }

    @Override
    public void start() {
        level.getNavigation().setCanBreakDoors(false);
        level.getNavigation().setCanEnterDoors(false);
    }

    @Override
    public void stop() {
        level.getNavigation().setCanBreakDoors(true);
        level.getNavigation().setCanEnterDoors(true);
        // Once the path is cleared, tick and canContinueToUse need a new successful canUse before
        // they run again.
        path = null;
    }

    @Override
    public void tick() {
        path.update();
    }
}
