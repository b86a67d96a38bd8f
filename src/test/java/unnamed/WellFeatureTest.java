/*
 * Lays two layers of the well's own ground at heights 62 and 63 from x 0 to 31, with stone to the
 * west. It then runs StructureFeature2 at three spots: over the stone, next to a two-deep hole and
 * on sound ground. Block by block it checks what each run left, including that a refused well
 * changes nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The small well the generator sets on its own ground: a filled base, a cross of its liquid, a rim and a roof on four posts. */
class WellFeatureTest {
    @TempDir
    Path dir;

    @Test
    void aWellStandsOnlyOnItsGroundWithoutDeepHolesUnderIt() {
        int other = Blocks.stone.blockId;
        int ground = Blocks.Placement.id, fill = Blocks.Filler.id, liquid = Blocks.Layout.id, rim = Blocks.Accent.id;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = -10; x < 32; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlock(x, 62, z, x < 0 ? other : ground);
                world.setBlock(x, 63, z, x < 0 ? other : ground);
            }
        }
        // Clearing heights 62 and 61 at x 24, z 9 makes a hole two deep near the second spot at x
        // 25.
        world.setBlock(24, 62, 9, 0);
        world.setBlock(24, 61, 9, 0);

        // Each run starts at y 70 and the feature finds the ground itself; at x -5 that ground is
        // stone, so it refuses.
        assertFalse(new StructureFeature2().generate(world, new Random(1L), -5, 70, 8));
        assertFalse(new StructureFeature2().generate(world, new Random(1L), 25, 70, 8));
        // A refused well leaves the ground and the air above it untouched.
        assertEquals(ground, world.getBlockId(25, 63, 8));
        assertEquals(0, world.getBlockId(25, 64, 8));

        assertTrue(new StructureFeature2().generate(world, new Random(1L), 8, 70, 8));
        assertEquals(liquid, world.getBlockId(8, 63, 8));
        assertEquals(liquid, world.getBlockId(7, 63, 8));
        assertEquals(fill, world.getBlockId(7, 63, 7));
        assertEquals(fill, world.getBlockId(8, 62, 8));
        // Rim blocks sit one step out at the ends of the liquid cross and carry metadata 1, while
        // the corner at 10, 10 is fill.
        assertEquals(rim, world.getBlockId(10, 64, 8));
        assertEquals(1, world.getBlockMetadata(10, 64, 8));
        assertEquals(fill, world.getBlockId(10, 64, 10));
        assertEquals(0, world.getBlockId(8, 64, 8));
        // A post at 9, 66, 9 stands beside air at 9, 66, 8. The roof at y 67 has fill in the
        // middle with rim around it, and nothing is set above it.
        assertEquals(fill, world.getBlockId(9, 66, 9));
        assertEquals(0, world.getBlockId(9, 66, 8));
        assertEquals(fill, world.getBlockId(8, 67, 8));
        assertEquals(rim, world.getBlockId(9, 67, 8));
        assertEquals(0, world.getBlockId(8, 68, 8));
    }
}
