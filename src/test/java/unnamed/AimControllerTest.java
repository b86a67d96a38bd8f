/*
 * Turns one walker's head toward another with AimController and reads the head yaw, baseScale,
 * after each update: capped steps toward the target, a return toward the body yaw once no target
 * is set that tick, and the short way round across the half turn.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AimControllerTest {
    @TempDir
    Path dir;

    @Test
    void theHeadTurnsTowardTheTargetAtMostItsSpeedATickTheShortWayAndThenBackToTheBody() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        PathSearchTest.Walker looker = new PathSearchTest.Walker(world);
        PathSearchTest.Walker target = new PathSearchTest.Walker(world);
        target.setLocationAndAngles(110.5D, 64.0D, 100.5D, 0.0F, 0.0F);
        looker.baseScale = 0.0F;
        looker.baseY = 0.0F;
        AimController aim = looker.getMovement();

        float[] seen = new float[4];
        for (int i = 0; i < 4; ++i) {
            aim.setTarget(target, 40.0F, 30.0F);
            aim.updateAim();
            seen[i] = looker.baseScale;
        }
        // Yaw starts at 0 and the target lies along +x, which is yaw -90: steps of the speed 40
        // give -40 and -80, then the head stops at -90.
        assertArrayEquals(new float[] {-40.0F, -80.0F, -90.0F, -90.0F}, seen, 1.0E-4F);

        // No setTarget this tick, so the head turns back toward the body yaw of 0 and moves from
        // -90 to -80.
        aim.updateAim();
        assertEquals(-80.0F, looker.baseScale, 1.0E-4F);

        // From 170 the target along -z sits at yaw 180, so the short way is +10 and the head lands
        // on 180 rather than swinging back through zero.
        looker.baseScale = 170.0F;
        looker.baseY = 170.0F;
        target.setLocationAndAngles(100.5D, 64.0D, 90.5D, 0.0F, 0.0F);
        aim.setTarget(target, 40.0F, 30.0F);
        aim.updateAim();
        assertEquals(180.0F, looker.baseScale, 1.0E-4F);
    }
}
