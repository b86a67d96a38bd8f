/*
 * Drives a SteeringController on a PathSearchTest.Walker. While the walker moves along x, one
 * update sets baseY to 0 and brings baseScale from 100 down to 75. Once it stands still with
 * baseScale at 60, baseY is still 0 on the twelfth update, 30 on the sixteenth and 60 on the
 * twenty-first.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SteeringControllerTest {
    @TempDir
    Path dir;

    @Test
    void aMovingBodyFacesItsWayWithTheHeadWithin75DegreesAndAStillBodyCatchesUpWithTheHeadAfterTenTicks() {
        PathSearchTest.Walker walker = new PathSearchTest.Walker(World2Test.savedWorld(dir.toFile()));
        SteeringController body = new SteeringController(walker);
        walker.rotationYaw = 0.0F;
        walker.baseScale = 100.0F;
        // A previous x 0.1 behind the current one makes the walker count as moving along positive
        // x.
        walker.prevPosX = walker.posX - 0.1D;
        walker.prevPosZ = walker.posZ;
        body.update();
        assertEquals(0.0F, walker.baseY);
        assertEquals(75.0F, walker.baseScale, 1.0E-4F);

        walker.prevPosX = walker.posX;
        walker.baseScale = 60.0F;
        float[] bodyYaw = new float[21];
        for (int i = 0; i < 21; ++i) {
            body.update();
            bodyYaw[i] = walker.baseY;
        }
        assertEquals(0.0F, bodyYaw[11], 1.0E-4F);
        assertEquals(30.0F, bodyYaw[15], 1.0E-4F);
        assertEquals(60.0F, bodyYaw[20], 1.0E-4F);
    }
}
