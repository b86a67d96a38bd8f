/*
 * Checks where update puts a rider. On an AttackingMob it sits at the mount's y plus three
 * quarters of the mount's height plus its own yOffset. On a PendingMove it sits at the mount's y
 * minus 0.3 plus its yOffset.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RiderSeatTest {
    @TempDir
    Path dir;

    @Test
    void aRiderSitsByItsMountsPositionAMobAtThreeQuartersOfItsHeightABoatUnderItsMiddle() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mount = new AttackingMob(world);
        mount.setPosition(4.5D, 70.0D, 4.5D);
        // An empty anonymous subclass, so Entity4's own update places the rider.
        Entity4 rider = new Entity4(world) { };
        rider.mountEntity(mount);
        rider.update();
        // For example, a mount of height 1.8 at y 70 puts the seat at 71.35 before the rider's
        // yOffset.
        assertEquals(mount.posY + mount.height * 0.75D + rider.yOffset, rider.posY, 1.0E-6D);

        PendingMove boat = new PendingMove(world, 8.5D, 70.0D, 8.5D);
        Entity4 sailor = new Entity4(world) { };
        sailor.mountEntity(boat);
        sailor.update();
        assertEquals(boat.posY - 0.3D + sailor.yOffset, sailor.posY, 1.0E-6D);
    }
}
