/*
 * One onEntityUpdate call leaves the mob's baseScale and pushSpeed as set and copies baseScale
 * into jumpPower.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LivingTickKeepsHeadAndLimbsTest {
    @TempDir
    Path dir;

    @Test
    void aTickKeepsTheHeadYawAndLimbSwingAndCopiesTheHeadYawIntoItsPreviousTick() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        mob.setLocationAndAngles(8.5D, 70.0D, 8.5D, 0.0F, 0.0F);
        // Values far from the mob's own keep a reset or a missed copy visible in the asserts.
        mob.baseScale = 40.0F;
        mob.pushSpeed = 5.0F;
        mob.onEntityUpdate();
        assertEquals(40.0F, mob.baseScale, 1.0E-4F);
        assertEquals(40.0F, mob.jumpPower, 1.0E-4F);
        assertEquals(5.0F, mob.pushSpeed, 1.0E-4F);
    }
}
