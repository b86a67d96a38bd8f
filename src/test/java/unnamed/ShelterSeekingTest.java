/*
 * Builds a stone floor and a roof lit by glowstone beside a creature in the open, then checks that
 * the shelter task is not ready before the creature burns, becomes ready within a hundred checks
 * once it does, and plans a path that ends where the sky cannot be seen.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The archer creature that burns by day under the open sky: its shelter task starts only then, and walks it to a covered spot. */
class ShelterSeekingTest {
    @TempDir
    Path dir;

    @Test
    void aBurningCreatureUnderTheOpenSkyByDayHeadsForACoveredBrightSpot() {
        int floor = Blocks.stone.blockId;
        int glowing = Blocks.glowstone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = -8; x < 30; ++x) {
            for (int z = -8; z < 30; ++z) {
                // Layers 60 to 63 make a solid floor, so the creature stands at y 64.
                for (int y = 60; y <= 63; ++y) {
                    world.setBlockWithNotify(x, y, z, floor);
                }
            }
        }
        // The slab at y 67 over x 10 to 14 and z 5 to 12 is the only cover; the creature starts
        // outside it at x 6.5.
        for (int x = 10; x <= 14; ++x) {
            for (int z = 5; z <= 12; ++z) {
                world.setBlockWithNotify(x, 67, z, floor);
            }
        }
        world.setBlockWithNotify(12, 67, 8, glowing);
        CreatureEntity creature = new CreatureEntity(world);
        creature.setLocationAndAngles(6.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(creature);
        creature.onGround = true;
        PathSampleTimer task = new PathSampleTimer(creature, 0.25F);

        assertFalse(task.isComplete());
        creature.setOnFire(8);
        boolean found = false;
        // A single check may not succeed, so it is repeated up to a hundred times.
        for (int i = 0; i < 100 && !found; ++i) {
            found = task.isComplete();
        }
        assertTrue(found);
        task.onStart();
        assertTrue(task.isActive());
        PathNode2 end = creature.getInventory3().getCurrentPath().lastNode();
        assertFalse(world.canSeeSky(end.posX, end.posY, end.posZ));
    }
}
