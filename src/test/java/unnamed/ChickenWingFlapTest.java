/*
 * ChickenRenderer's getPartialAge gives the wing angle as (sin of the wing rotation + 1) times the
 * flap progress. The previous and current values are set equal, so a partial tick of 0 reads them
 * exactly. With the rotation at pi/2 the angle is (1 + 1) * 1 = 2.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChickenWingFlapTest {
    @TempDir
    Path dir;

    @Test
    void theWingsFlapBySineOfTheWingTurnAsTheChickenRenderersOfTheOtherPartsDo() {
        ChickenEntity chicken = new ChickenEntity(World2Test.savedWorld(dir.toFile()));
        chicken.prevWingRotation = chicken.wingRotation = 0.0F;
        chicken.prevFlapProgress = chicken.flapProgress = 1.0F;
        ChickenRenderer renderer = new ChickenRenderer(null, 0.3F);
        // (sin 0 + 1) * 1: the wings rest half way
        assertEquals(1.0F, renderer.getPartialAge(chicken, 0.0F), 1.0E-4F);
        chicken.prevWingRotation = chicken.wingRotation = (float) Math.PI / 2.0F;
        assertEquals(2.0F, renderer.getPartialAge(chicken, 0.0F), 1.0E-3F);
    }
}
