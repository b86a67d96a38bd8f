/*
 * Checks SeekSteering on a walker with a target. isComplete stays false while the target is too
 * near, too far or the leaper is in the air, and at three blocks it becomes true within 200 calls.
 * onStart then launches the leap, and isActive holds until the leaper lands.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SeekSteeringTest {
    @TempDir
    Path dir;

    @Test
    void aCreatureOnTheGroundLeapsAtATargetTwoToFourBlocksAwayAndTheLeapLastsUntilItLands() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        PathSearchTest.Walker leaper = new PathSearchTest.Walker(world);
        PathSearchTest.Walker target = new PathSearchTest.Walker(world);
        SeekSteering leap = new SeekSteering(leaper, 0.4F);
        leaper.onGround = true;
        assertFalse(leap.isComplete());
        leaper.setTarget((LivingEntity3) target);

        // 1.5 and 4.5 blocks lie outside the two-to-four range in the test's name, so a hundred
        // calls at each distance never return true.
        for (double away : new double[] {1.5D, 4.5D}) {
            target.setLocationAndAngles(100.5D + away, 64.0D, 100.5D, 0.0F, 0.0F);
            for (int i = 0; i < 100; ++i) {
                assertFalse(leap.isComplete(), "at " + away);
            }
        }
        target.setLocationAndAngles(103.5D, 64.0D, 100.5D, 0.0F, 0.0F);
        leaper.onGround = false;
        for (int i = 0; i < 100; ++i) {
            assertFalse(leap.isComplete());
        }
        leaper.onGround = true;
        int checks = 1;
        // checks ends as the number of the first call that returned true, so the assertion asks
        // for that call to fall between the 2nd and the 199th.
        while (!leap.isComplete() && checks < 200) {
            ++checks;
        }
        assertTrue(checks > 1 && checks < 200, "checks " + checks);

        // With the target 3 blocks along +x and the motion zeroed, onStart sets motionX to 0.4,
        // motionZ to 0 and motionY to 0.4, the factor given to the constructor.
        leaper.motionX = leaper.motionZ = 0.0D;
        leap.onStart();
        assertEquals(0.4D, leaper.motionX, 1.0E-6D);
        assertEquals(0.0D, leaper.motionZ, 1.0E-6D);
        assertEquals(0.4F, (float) leaper.motionY, 1.0E-6F);
        // isActive holds while the leaper is off the ground and ends when it lands.
        leaper.onGround = false;
        assertTrue(leap.isActive());
        leaper.onGround = true;
        assertFalse(leap.isActive());
    }
}
