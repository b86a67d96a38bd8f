/*
 * Lays dirt at heights 63 and 64 over x and z from -4 to 15, then generates a RoomPiece8. It
 * checks in world coordinates the shaft wall, the water fill, the floor, the open top, the gravel
 * rim, the fence posts, the roof, and the untouched dirt beside the well.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The village's well: a walled shaft sunk below the ground and filled, open at the top, with a rim, posts and a roof above the ground. */
class VillageWellTest {
    @TempDir
    Path dir;

    @Test
    void aWellSinksAFilledShaftBelowTheGroundWithARimPostsAndARoofAbove() throws Exception {
        int ground = Blocks.dirt.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = -4; x < 16; ++x) {
            for (int z = -4; z < 16; ++z) {
                world.setBlockWithNotify(x, 63, z, ground);
                world.setBlockWithNotify(x, 64, z, ground);
            }
        }
        RoomPiece8 well = new RoomPiece8(0, new Random(1L), 2, 3);
        BoundingBox3 all = new BoundingBox3(-16, 0, -16, 31, 127, 31);
        assertTrue(well.generate(world, new Random(1L), all));
        BoundingBox3 box = well.getBoundingBox();
        assertEquals(54, box.minY, "sunk eleven below the ground's top");
        int planks = Blocks.cobblestone.blockId;
        // y runs 0 to 11, which is world 54 to 65. The column at x 3 is solid the whole way, while
        // x 4 has the floor block at y 0 and water in the eleven blocks above it.
        for (int y = 0; y <= 11; ++y) {
            assertEquals(planks, world.getBlockId(3, 54 + y, 5), "the shaft's wall at " + y);
            assertEquals(y == 0 ? planks : Blocks.water.blockId, world.getBlockId(4, 54 + y, 5), "filled at " + y);
        }
        assertEquals(planks, world.getBlockId(4, 54, 4), "its floor");
        // 66 is one block above the highest water at 65.
        assertEquals(0, world.getBlockId(4, 66, 5), "open at the top");
        assertEquals(Blocks.gravel.blockId, world.getBlockId(2, 65, 3), "the rim");
        assertEquals(Blocks.gravel.blockId, world.getBlockId(7, 65, 6));
        // The posts at (3, 4) and (6, 7), at heights 67 and 68, lie at opposite corners of the
        // square from x 3 to 6 and z 4 to 7. (4, 4) at 67 is not a corner and stays empty.
        assertEquals(Blocks.fence.blockId, world.getBlockId(3, 67, 4), "a post");
        assertEquals(Blocks.fence.blockId, world.getBlockId(6, 68, 7));
        assertEquals(0, world.getBlockId(4, 67, 4), "no post inside");
        // The roof at 69 sits one block above the highest post checked, at 68.
        assertEquals(planks, world.getBlockId(4, 69, 5), "the roof");
        assertEquals(ground, world.getBlockId(8, 64, 5), "the ground beside it stays");
    }
}
