/*
 * collidesWith tests a clear line between two mobs here: a stone block at their feet between them
 * leaves it open, and a second block on top closes it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LivingEyeLineTest {
    @TempDir
    Path dir;

    @Test
    void twoMobsSeeEachOtherEyeToEyeOverABlockAtTheirFeet() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(5, 64, 8, b, 0);
        AttackingMob a = new AttackingMob(world);
        a.setPosition(2.5D, 64.5D, 8.5D);
        AttackingMob c = new AttackingMob(world);
        c.setPosition(8.5D, 64.5D, 8.5D);
        assertTrue(a.collidesWith(c));
        world.setBlockAndMetadata(5, 65, 8, b, 0);
        assertFalse(a.collidesWith(c));
    }
}
