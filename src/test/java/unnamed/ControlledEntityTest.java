/*
 * Throws a ControlledEntity from a mob toward a stone block and ticks it until it dies. It then
 * checks that the thrower was moved near the impact, lost 5 health and had its fall distance
 * reset.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ControlledEntityTest {
    @TempDir
    Path dir;

    @Test
    void whereAThrownPearlLandsItsThrowerIsTakenAndHurt() {
        int wall = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // The wall stands at x 8, straight ahead of the pearl's start at x 4.5 and the thrower at
        // x 2.5.
        world.setBlockAndMetadata(8, 64, 8, wall, 0);
        AttackingMob thrower = new AttackingMob(world);
        thrower.setLocationAndAngles(2.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(thrower);
        int health = thrower.getHealth();
        ControlledEntity pearl = new ControlledEntity(world, thrower);
        pearl.setLocationAndAngles(4.5D, 64.5D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(pearl);
        pearl.shoot(1.0D, 0.0D, 0.0D, 1.0F, 0.0F);
        // Each onUpdate advances the pearl once, and 30 ticks only bound the loop if it never
        // hits.
        for (int i = 0; i < 30 && !pearl.isDead; ++i) {
            pearl.onUpdate();
        }
        assertTrue(pearl.isDead);
        // Between x 5 and 8 means the thrower ended in front of the wall, past where the pearl
        // started.
        assertTrue(thrower.posX > 5.0D && thrower.posX < 8.0D, "x " + thrower.posX);
        assertEquals(health - 5, thrower.getHealth());
        assertEquals(0.0F, thrower.fallDistance);
    }
}
