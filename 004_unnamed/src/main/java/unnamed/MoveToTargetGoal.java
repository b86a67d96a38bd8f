/*
 * Picks a target entity, then asks Paths.findPath for a node near it and keeps it only if that
 * node is not closer to the target than this entity is. canUse stores the target and a
 * PathNavigator, start hands the navigator to the level's raycaster, the goal runs until the
 * raycaster finishes, and tick resets speed by distance to the target.
 */
package unnamed;

import java.util.List;

public class MoveToTargetGoal extends Goal {

    public final Mover mover = new Mover3(this);
    World6 level;
    private float reach;
    private float height;
    private Entity4 targetEntity;
    private float speed;
    private PathNavigator navigation;
    private BlockRaycaster raycaster;
    private Class targetType;

    public MoveToTargetGoal(World6 level, Class type, float speed,
            float reach, float height) {
        this.level = level;
        this.targetType = type;
        this.speed = speed;
        this.reach = reach;
        this.height = height;
        raycaster = level.getBlockRaycaster();
        setFlags(1);
    }

    @Override
    public boolean canUse() {

        if (targetType == PlayerEntity.class) {

            if (level instanceof Host2) {
                if (((Host2) level).isBlocked()) {
                    return false;
                }
            }
            // The speed field serves here as the search distance.
            targetEntity = level.world.findNearestEntity((Entity4) level, (double) speed);

            if (targetEntity == null) {
                return false;
            }
        }
        else {
            // The search box grows by speed horizontally and 3 vertically, and mover filters the
            // candidates.
            List list = level.world.getEntitiesOfType(targetType, level.boundingBox
                    .inflate(speed, 3.0, speed), mover);

            if (list.isEmpty()) {
                return false;
            }
            // The first listed entity is taken, whatever its distance.
            targetEntity = (Entity4) list.get(0);
        }
        PathNode node =
                Paths.findPath(level, 16, 7,
                        level.world.getVecPool()
                                .getVec(targetEntity.x, targetEntity.y, targetEntity.z));

        if (node == null) {
            return false;
        }
        // Reject positions that are not farther from the target than this entity already is
        else if (targetEntity.distanceToPointSqr(node.x, node.y, node.z) < targetEntity.distanceToSqr(level)) {
            return false;
        }
        navigation =
                raycaster.getPathTo(node.x, node.y, node.z);
        if (navigation == null) {
            return false;
        }
        else if (!navigation.canMoveTo(node)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        return ! raycaster.isFinished();
    }

    @Override
    public void start() {

        // reach sets the starting speed until tick adjusts it.
        raycaster.moveTo(navigation, reach);
    }

    @Override
    public void stop() {

        // canUse assigns a new target before the next start.
        targetEntity = null;
    }

    @Override
    public void tick() {

        // 49 is 7 squared, so within 7 units height sets the speed; at 10 units (100) reach does.
        if (level.distanceToSqr(targetEntity) < 49.0) {

            level.getBlockRaycaster().setSpeed(height);

        }
        else {

            level.getBlockRaycaster().setSpeed(reach);
        }
    }
}
