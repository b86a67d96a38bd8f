/*
 * Grows BigTreeFeature in a saved world and checks its shape: a stem of metadata 10 rising from
 * grass, which turns to dirt, under a flat 7x7 cap without its corners. Each cap cell's metadata
 * follows the side it faces. Bone meal on a small mushroom grows the same thing in its place.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The giant growth: a stem on its ground under a flat cap whose edge cells carry the side they face. */
class BigTreeFeatureTest {
    @TempDir
    Path dir;

    @Test
    void aStemStandsUnderAFlatCapWithCornersLeftOutAndNothingGrowsOnOtherGround() {
        int cap = Blocks.brownMushroomCap.id;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(3, 63, 3, Blocks.stone.id, 0);
        // Stone ground gives false: nothing grows.
        assertFalse(new BigTreeFeature(0).generate(world, new Random(1L), 3, 64, 3));
        world.setBlockAndMetadata(8, 63, 8, Blocks.grass.id, 0);
        assertTrue(new BigTreeFeature(0).generate(world, new Random(1L), 8, 64, 8));
        assertEquals(Blocks.dirt.id, world.getBlockId(8, 63, 8), "the ground under the stem turns");
        int top = 64;
        // The stem is cap blocks with metadata 10 stacked up from y 64; top ends on the first cell
        // that differs, the cap level.
        while (world.getBlockId(8, top, 8) == cap && world.getBlockMetadata(8, top, 8) == 10) {
            ++top;
        }
        assertTrue(top >= 68 && top <= 70, "stem up to " + top);
        int cells = 0;
        for (int dx = -4; dx <= 4; ++dx) {
            for (int dz = -4; dz <= 4; ++dz) {
                cells += world.getBlockId(8 + dx, top, 8 + dz) == cap ? 1 : 0;
                assertEquals(0, world.getBlockId(8 + dx, top + 1, 8 + dz));
            }
        }
        // A 7x7 square of 49 cells minus its 4 corners leaves 45, and the layer above is empty.
        assertEquals(45, cells);
        // The point 5, 5 is -3, -3 from the stem, a corner of the 7x7 square.
        assertEquals(0, world.getBlockId(5, top, 5), "a corner");
        // Metadata equals (sx + 1) + (sz + 1) * 3 + 1, where sx and sz are the signs of the
        // offsets: the centre is 1 + 3 + 1 = 5, the +x edge 2 + 3 + 1 = 6 and the +x, +z corner 2
        // + 6 + 1 = 9.
        int[][] metaAt = {{0, 0, 5}, {-3, 0, 4}, {3, 0, 6}, {0, -3, 2}, {0, 3, 8}, {-2, -3, 1}, {3, -2, 3}, {-3, 2, 7}, {2, 3, 9}};
        for (int[] m : metaAt) {
            assertEquals(m[2], world.getBlockMetadata(8 + m[0], top, 8 + m[1]), m[0] + " " + m[1]);
        }
    }

    @Test
    void boneMealOnAMushroomGrowsTheGiantOneInItsPlace() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 63, 8, Blocks.grass.id, 0);
        world.setBlockAndMetadata(8, 64, 8, Blocks.brownMushroom.blockId, 0);
        // Dye powder of metadata 15 is bone meal; a stack of 2 shows that exactly one is used.
        ItemStack boneMeal = new ItemStack(DisplayEntry.dyePowder, 2, 15);
        assertTrue(DisplayEntry.dyePowder.canPlace(boneMeal, null, world, 8, 64, 8, 1));
        assertEquals(Blocks.brownMushroomCap.id, world.getBlockId(8, 64, 8));
        // Growing uses one bone meal, so the count drops from 2 to 1.
        assertEquals(1, boneMeal.meta);
    }
}
