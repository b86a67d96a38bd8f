/*
 * Standard mouse grab mode that maps slots to indices offset from a fixed delay, and on activation
 * passes coordinates to the target actor unless the scene is remote.
 */
package unnamed;

public class GrabMode extends MouseGrabber {

    protected GrabMode(int id) {
        super(id, GrabType.STANDARD);
        delay = 59;
    }

    @Override
    public int indexFor(int slot) {
        // With delay 59, slot 1 gives 43, slots 2 and 4 give 60, and slot 0 defers to the base
        // grabber.
        if (slot == 1) {
            return delay - 16;
        } else if (slot == 0) {
            return MouseGrabber.baseGrabber.indexFor(0);
        } else if (slot == 2 || slot == 4) {
            return delay + 1;
        } else {
            return delay;
        }
    }

    @Override
    public boolean activate(Scene scene, int x, int y, int z, Actor target) {
        // A remote scene reports success without acting locally
        if (scene.remote) {
            return true;
        }
        target.handleAt(x, y, z);
        return true;
    }
}
