/*
 * Floors x 0 to 8 with stone at y 63, places a redMushroom at 8, 64, 8 and gives it 3000 random
 * ticks with a fixed seed. Every plant found must stand on stone. Exactly five must stand within
 * four blocks of the first, itself included.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The small plant that spreads on its random ticks onto solid ground nearby until five stand around it. */
class SpreadingPlantTest {
    @TempDir
    Path dir;

    @Test
    void itSpreadsOnlyOntoSolidGroundAndStopsAtFiveAround() {
        Blocks plant = Blocks.redMushroom;
        int id = plant.blockId;
        int floor = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // The floor ends at x 8, so x 9 has no stone below, and the placement check that follows
        // relies on that.
        for (int x = 0; x <= 8; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlock(x, 63, z, floor);
            }
        }
        assertTrue(plant.canPlaceBlockAt(world, 8, 64, 8));
        assertFalse(plant.canPlaceBlockAt(world, 9, 64, 8));
        world.setBlock(8, 64, 8, id);
        Random random = new Random(4L);
        for (int i = 0; i < 3000; ++i) {
            plant.randomTick(world, 8, 64, 8, random);
        }
        int around = 0;
        // The search box is wider than the floor and spans several heights, so a plant placed
        // anywhere nearby is still found and checked for stone beneath it.
        for (int x = -4; x <= 20; ++x) {
            for (int y = 60; y <= 70; ++y) {
                for (int z = -4; z <= 20; ++z) {
                    if (world.getBlockId(x, y, z) == id) {
                        assertEquals(floor, world.getBlockId(x, y - 1, z));
                        around += Math.abs(x - 8) <= 4 && Math.abs(z - 8) <= 4 ? 1 : 0;
                    }
                }
            }
        }
        assertEquals(5, around);
    }
}
