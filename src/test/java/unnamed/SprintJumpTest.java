/*
 * Checks that a sprinting AttackingMob at yaw 0 jumps with 0.42 upward and 0.2 along positive z
 * only, and that forward input afterwards adds more z motion and no x motion.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SprintJumpTest {
    @TempDir
    Path dir;

    @Test
    void aSprintingJumpIsPushedTheWayTheCreatureFaces() {
        AttackingMob mob = new AttackingMob(World2Test.savedWorld(this.dir.toFile()));
        mob.rotationYaw = 0.0F;
        mob.setSprinting(true);
        mob.jumpFromGround();
        assertEquals(0.42D, mob.motionY, 1e-6);
        assertEquals(0.0D, mob.motionX, 1e-6);
        assertEquals(0.2D, mob.motionZ, 1e-6);
        mob.applyMotion(0.0F, 1.0F, 0.1F);
        assertEquals(0.0D, mob.motionX, 1e-6);
        assertTrue(mob.motionZ > 0.2D);
    }
}
