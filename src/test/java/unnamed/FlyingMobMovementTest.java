/*
 * Moves a HoverAttackerEntity one step through open air with no heading input, then checks its
 * position and motion.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FlyingMobMovementTest {
    @TempDir
    Path dir;

    @Test
    void aFlyerInOpenAirKeepsItsHeightAndLosesANinthOfItsSpeed() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        HoverAttackerEntity flyer = new HoverAttackerEntity(world);
        flyer.setLocationAndAngles(8.5D, 100.0D, 8.5D, 0.0F, 0.0F);
        flyer.motionX = 0.5D;
        flyer.motionY = 0.0D;
        flyer.motionZ = 0.0D;
        // Starting at x 8.5 with motionX 0.5, the step lands at 9.0, and motionX becomes 0.5 times
        // 0.91, or 0.455. Zero vertical motion stays zero, so the height holds at 100.
        flyer.moveWithHeading(0.0F, 0.0F);
        assertEquals(9.0D, flyer.posX, 1.0E-6D);
        assertEquals(100.0D, flyer.posY, 1.0E-6D);
        assertEquals(0.5D * 0.91F, flyer.motionX, 1.0E-6D);
        assertEquals(0.0D, flyer.motionY, 1.0E-9D);
    }
}
