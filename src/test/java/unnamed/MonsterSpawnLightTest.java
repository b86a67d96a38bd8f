/*
 * Checks that a monster's checkSpawn is a random test that refuses at least sometimes, even where
 * the world reports a light value of 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MonsterSpawnLightTest {
    @TempDir
    Path dir;

    static final class Monster extends AbstractMobEntity {
        Monster(World2 world) { super(world); }
        public int getMaxAge() { return 20; }
    }

    @Test
    void fullSkyLightAtNightStillKeepsSomeMonstersFromSpawning() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // Sky light 15 and block light 0 at the monster's block, with rainTicks set to 15 on the
        // line below. The assertion after that expects the combined reading at the spot to be 0.
        world.setLightValue(LightType.Sky, 8, 64, 8, 15);
        world.setLightValue(LightType.Block, 8, 64, 8, 0);
        world.rainTicks = 15;
        Monster monster = new Monster(world);
        monster.setLocationAndAngles(8.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        assertEquals(0, world.getLightValue(8, 64, 8));
        int refused = 0;
        // 200 tries make a random refusal all but certain; one refusal is enough to pass.
        for (int i = 0; i < 200; ++i) {
            if (!monster.checkSpawn()) {
                ++refused;
            }
        }
        assertTrue(refused > 0);
    }
}
