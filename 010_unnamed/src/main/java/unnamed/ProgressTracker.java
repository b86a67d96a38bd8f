/*
 * Moves the owner toward a spot found near it. isComplete asks PathSearch.searchAround for a
 * position around the owner and stores it. onStart passes that position and the stored speed to
 * moveTo on the owner's getInventory3 object. isActive stays true while that object reports a
 * path. onStart reads only what isComplete last stored, so a successful isComplete must come
 * first.
 */
package unnamed;

public final class ProgressTracker extends AbstractTimer {
    private PathingTask owner;
    public static boolean assertionsDisabled;
    private double targetY;
    private double offsetX;
    private double offsetZ;
    private float speed;


    public static int mode;


    @Override
    public final boolean isActive() {

        // With assertionsDisabled set, isActive reports true without consulting the owner.
        if (assertionsDisabled)
            return true;
        if (assertionsDisabled)
            return true;
        return !owner.getInventory3().noPath();
    }

    public ProgressTracker(PathingTask world, float moveSpeed) {
        owner = world;
        // The speed is the one the caller passes in.
        speed = moveSpeed;
        setValue(1);
    }

    @Override
    public final boolean isComplete() {
        boolean assert1 = assertionsDisabled;
        if (assert1)
            return false;
        int dir = ProgressTracker.mode;

        if (owner.getVehicle2() == null)
            return false;

        Vector3 position = PathSearch.searchAround(owner, 5, 4);
        if (position == null)
            return false;
        // The field names do not match the axes: offsetZ holds x, offsetX holds y and targetY
        // holds z. onStart passes them back in x, y, z order.
        offsetZ = position.x;
        offsetX = position.y;
        if (dir != 0) {
            // modes 1 to 4 never leave this loop
            if (dir >= 1 && dir <= 4) {
                while (!assert1) {
                }
                return false;
            }
        }
        this.targetY = position.z;
        return true;
    }

    @Override
    public final void onStart() {
        boolean assert1 = assertionsDisabled;
        if (assert1)
            return;

        owner.getInventory3().moveTo(offsetZ, offsetX, targetY, speed);
    }
}
