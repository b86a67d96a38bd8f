/*
 * Sets hurt status 2 on an AttackingMob in a saved world through setStepHeight, which starts
 * hurtTime2 at 10. One onEntityUpdate then counts it down to 9.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HurtStatusTimerTest {
    @TempDir
    Path dir;

    @Test
    void theServersHurtStatusStartsTheHurtTimerThatTheTickCountsDown() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        mob.setLocationAndAngles(8.5D, 70.0D, 8.5D, 0.0F, 0.0F);
        mob.setStepHeight((byte) 2);
        assertEquals(10, mob.hurtTime2);
        mob.onEntityUpdate();
        assertEquals(9, mob.hurtTime2);
    }
}
