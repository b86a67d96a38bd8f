/*
 * generate runs twice with seed 6: over stone at (2, 63, 2), where nothing may appear above, and
 * over dirt at (8, 63, 8). There the stem with metadata 3 and the leaf layers are checked cell by
 * cell in a 7 by 7 column from y 64 to 67.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The forest's bush: it drops to the first ground below, stands its stem there and wraps it in three shrinking leaf layers. */
class PatchFeatureTest {
    @TempDir
    Path dir;

    @Test
    void aBushStandsOnItsGroundInShrinkingLeafLayersAndNotOnOtherGround() {
        int ground = Blocks.dirt.id, leaf = Blocks.Leaves.id, stem = Blocks.log.id, rock = Blocks.stone.id;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 63, 8, ground, 0);
        world.setBlockAndMetadata(2, 63, 2, rock, 0);
        // generate returns true even over stone where nothing is placed, so its result alone does
        // not tell whether the bush grew.
        assertTrue(new PatchFeature(3, 0).generate(world, new Random(6L), 2, 70, 2));
        assertEquals(0, world.getBlockId(2, 64, 2), "nothing grows on other ground");

        assertTrue(new PatchFeature(3, 0).generate(world, new Random(6L), 8, 70, 8));
        assertEquals(stem, world.getBlockId(8, 64, 8));
        assertEquals(3, world.getBlockMetadata(8, 64, 8));
        for (int y = 64; y <= 67; ++y) {
            // spread is 2 at y 64, 1 at 65, 0 at 66 and -1 at 67, so each layer shrinks by one
            // upward and y 67 must be all air.
            int spread = 66 - y;
            for (int x = 5; x <= 11; ++x) {
                for (int z = 5; z <= 11; ++z) {
                    int dx = Math.abs(x - 8), dz = Math.abs(z - 8), id = world.getBlockId(x, y, z);
                    // The stem cell holds a log, checked above, so the leaf rules skip it.
                    if (x == 8 && y == 64 && z == 8) {
                        continue;
                    }
                    if (dx > spread || dz > spread) {
                        assertEquals(0, id, x + " " + y + " " + z);
                    } else if (dx != spread || dz != spread) {
                        assertEquals(leaf, id, x + " " + y + " " + z);
                    } else {
                        assertTrue(id == 0 || id == leaf, "a corner holds a leaf or nothing");
                    }
                }
            }
        }
    }
}
