/*
 * Fills a 13 by 8 by 13 box of stone and asks DungeonFeature for a room centred at 8,64,8, then
 * opens a two-high gap in one wall and asks again with the same seed. The second room is then
 * checked cell by cell against the half sizes drawn from that seed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The underground room: built only where its walls meet between one and five openings into the open. */
class DungeonFeatureTest {
    @TempDir
    Path dir;

    @Test
    void aRoomIsHollowedWalledAndFlooredAroundItsSpawnerOnlyWhereOpeningsMeetIt() {
        // Blocks holds static fields, so the original chest and spawner are kept here and put back
        // in finally; otherwise the replacements would outlive this test.
        Blocks[] saved = {Blocks.chest, Blocks.spawner};
        int stone = Blocks.stone.id;
        // the chest and the spawner carry block entities, whose class names are hidden text (BlockEntity
        // can't load here): plain blocks stand in for them
        Blocks.chest = World2Test.CountingBlock.of(186);
        Blocks.spawner = World2Test.CountingBlock.of(187);
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            for (int x = 2; x <= 14; ++x) {
                for (int y = 62; y <= 69; ++y) {
                    for (int z = 2; z <= 14; ++z) {
                        world.setBlockAndMetadata(x, y, z, stone, 0);
                    }
                }
            }
            assertFalse(new DungeonFeature().generate(world, new Random(5L), 8, 64, 8), "no opening");
            Random sizes = new Random(5L);
            // These equal the feature's half sizes, 2 or 3, only if its first two draws from a
            // Random seeded with 5 are nextInt(2) for x and then for z.
            int rx = sizes.nextInt(2) + 2, rz = sizes.nextInt(2) + 2;
            // x = 8 - rx - 1 is the low-x wall column, and clearing y 64 and 65 there makes the
            // single opening.
            world.setBlockAndMetadata(8 - rx - 1, 64, 8, 0, 0);
            world.setBlockAndMetadata(8 - rx - 1, 65, 8, 0, 0);
            assertTrue(new DungeonFeature().generate(world, new Random(5L), 8, 64, 8));

            assertEquals(Blocks.spawner.id, world.getBlockId(8, 64, 8));
            int mossy = 0;
            for (int x = 8 - rx - 1; x <= 8 + rx + 1; ++x) {
                for (int z = 8 - rz - 1; z <= 8 + rz + 1; ++z) {
                    // wall marks the ring one cell beyond the half sizes, and the cells within it
                    // form the hollow room.
                    boolean wall = Math.abs(x - 8) > rx || Math.abs(z - 8) > rz;
                    int floor = world.getBlockId(x, 63, z);
                    assertTrue(floor == Blocks.cobblestone.id || floor == Blocks.mossyCobblestone.id);
                    mossy += floor == Blocks.mossyCobblestone.id ? 1 : 0;
                    // Level 68 stays stone, so the room reaches up to y 67 and leaves the ceiling
                    // as it was.
                    assertEquals(stone, world.getBlockId(x, 68, z), "the ceiling stays");
                    for (int y = 64; y <= 67; ++y) {
                        int id = world.getBlockId(x, y, z);
                        if (wall) {
                            // At the opened column the expected cells are air from y 64 to 66, and
                            // every other wall cell up to y 67 is cobblestone.
                            assertEquals(x == 8 - rx - 1 && z == 8 && y < 67 ? 0 : Blocks.cobblestone.id, id, "no wall stands over the opening");
                        } else if (x != 8 || y != 64 || z != 8) {
                            // Inside the room only the spawner's own cell is skipped, and every
                            // other cell is air or a chest at floor level 64.
                            assertTrue(id == 0 || id == Blocks.chest.id && y == 64);
                        }
                    }
                }
            }
            // The floor is a mix of cobblestone and mossy cobblestone, and this seed must give at
            // least one mossy cell.
            assertTrue(mossy > 0);
        } finally {
            Blocks.chest = saved[0];
            Blocks.spawner = saved[1];
        }
    }
}
