/*
 * A timer task that, when its owner is outside its range, picks a spot toward its home and walks
 * there. isComplete() checks the range, searches for a target and stores it in the three fields.
 * onStart() then passes that stored target and the speed to the owner's navigator, and isActive()
 * stays true while a path remains. isComplete() must succeed before onStart() for the target to be
 * current.
 */
package unnamed;

public final class PathFollowTask extends AbstractTimer {
    public static int stage;
    public static boolean checksDisabled;
    private PathingTask owner;
    private float speed;
    private double targetX;
    private double targetY;
    private double targetZ;

    public PathFollowTask(PathingTask owner, float speed) {
        this.owner = owner;
        this.speed = speed;
        this.setValue(1);
    }

    @Override
    public final void onStart() {
        this.owner.getInventory3().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
    }

    @Override
    public final boolean isActive() {
        return this.owner.getInventory3().noPath() ? false : !checksDisabled;
    }

    @Override
    public final boolean isComplete() {
        LivingEntity3 entity = this.owner;
        // Floors each coordinate, so a posX of -0.5 checks block -1. Being in range means no move
        // is needed.
        if (entity.isInRange(MathUtil3.floorDoubleToInt(entity.posX), MathUtil3.floorDoubleToInt(entity.posY), MathUtil3.floorDoubleToInt(entity.posZ))) {
            return false;
        }
        Point3i home = this.owner.getInventory();
        Vector3 target = PathSearch.searchRelativeTo(this.owner, 16, 7, Vector3.create(home.x, home.y, home.z));
        // no position towards home was found
        if (target == null) {
            return false;
        }
        this.targetX = target.x;
        this.targetY = target.y;
        this.targetZ = target.z;
        return true;
    }
}
