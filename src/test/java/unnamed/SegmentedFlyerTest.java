/*
 * Checks where a SegmentedFlyer places two of its parts after one living update, relative to its
 * position and yaw, and that baseY follows the yaw.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SegmentedFlyerTest {
    @TempDir
    Path dir;

    @Test
    void itsBodyAndFinsLieAlongAndAcrossItsHeadingAndItsBodyTurnsWithIt() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        SegmentedFlyer flyer = new SegmentedFlyer(world);
        flyer.setLocationAndAngles(8.0D, 100.0D, 8.0D, 30.0F, 0.0F);
        flyer.onLivingUpdate();
        // The yaw is read after onLivingUpdate, so the expected positions use the yaw that the
        // update left.
        double yaw = Math.toRadians(flyer.rotationYaw);
        Entity4 body = flyer.getParts()[1];
        Entity4 fin = flyer.getParts()[5];
        // With yaw θ, part 1 sits at (sin θ, -cos θ) · 0.5 from the flyer, and part 5 sits at (cos
        // θ, sin θ) · 4.5, at right angles to it.
        assertEquals(flyer.posX + Math.sin(yaw) * 0.5D, body.posX, 1.0E-3D);
        assertEquals(flyer.posZ - Math.cos(yaw) * 0.5D, body.posZ, 1.0E-3D);
        assertEquals(flyer.posX + Math.cos(yaw) * 4.5D, fin.posX, 1.0E-2D);
        assertEquals(flyer.posZ + Math.sin(yaw) * 4.5D, fin.posZ, 1.0E-2D);
        assertEquals(flyer.rotationYaw, flyer.baseY, 0.0F);
        // A prevPosY of 100 shows that the update left the previous height at the starting height.
        assertEquals(100.0D, flyer.prevPosY, 0.0D);
    }
}
