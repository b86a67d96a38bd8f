/*
 * Fills a block of the world with stone, builds one room at a fixed place, and reads its cells
 * back through getBlockAt in the room's own coordinates. It expects three-block openings in three
 * walls, wall blocks around them, air inside, and an air cell in the wall left as it was. It then
 * lets the room add its children and checks that each child starts just outside an opening whose
 * wall cells are open.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The buried maze's 11 by 11 room: walls where there was rock, a way out through each of its three other walls, room inside. */
class MazeCrossingRoomTest {
    @TempDir
    Path dir;

    @Test
    void aRoomIsWalledInRockWithOpeningsWhereItsChildrenJoinAndLeavesOpenAirAlone() throws Throwable {
        int stone = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // The stone around the room's place gives the walls rock to replace and leaves a solid
        // block outside the room to check.
        for (int x = -4; x <= 12; ++x) {
            for (int y = 58; y <= 68; ++y) {
                for (int z = -10; z <= 4; ++z) {
                    world.setBlockAndMetadata(x, y, z, stone, 0);
                }
            }
        }
        GeneratedRoomPiece room = GeneratedRoomPiece.create(new ArrayList(), new Random(1L), 4, 61, 2, 2, 2);
        BoundingBox3 box = room.getBoundingBox();
        BoundingBox3 all = new BoundingBox3(-16, 0, -16, 31, 127, 31);
        // This cell is cleared before generate to show that the wall is not forced into open air.
        world.setBlockAndMetadata(box.minX, box.minY + 5, box.minZ + 2, 0, 0);
        assertTrue(room.generate(world, new Random(2L), all));

        // Each opening is three wide and three high at y 1..3. On the z = 10 wall it spans local x
        // 4..6; on the x = 0 and x = 10 walls it spans z 4..6.
        int[][] openings = {{5, 2, 10}, {4, 1, 10}, {6, 3, 10}, {0, 2, 5}, {0, 1, 4}, {10, 3, 6}, {10, 2, 5}};
        for (int[] at : openings) {
            assertEquals(0, room.getBlockAt(world, at[0], at[1], at[2], all), "opening " + java.util.Arrays.toString(at));
        }
        // These are cells just beyond an opening's edge, plus cells on the floor, the walls and
        // the corners; each must be one of the two wall blocks.
        int[][] walls = {{3, 2, 10}, {7, 2, 10}, {5, 4, 10}, {0, 2, 3}, {10, 2, 7}, {2, 0, 2}, {8, 6, 8}, {0, 1, 0}};
        for (int[] at : walls) {
            int id = room.getBlockAt(world, at[0], at[1], at[2], all);
            assertTrue(id == Blocks.commonBlock.blockId || id == Blocks.rareBlock.blockId, "wall " + java.util.Arrays.toString(at));
        }
        assertEquals(0, room.getBlockAt(world, 2, 2, 8, all), "room inside");
        assertEquals(0, world.getBlockId(box.minX, box.minY + 5, box.minZ + 2), "open air is left open");
        assertEquals(stone, world.getBlockId(box.maxX + 1, box.minY + 2, box.minZ + 5), "outside stays");

        // each piece the room adds starts just outside one of its openings
        PieceGenerator.initPieceWeights();
        StartPiece start = new StartPiece(new Random(3L), -60, -60);
        // start and room take the first two places, so the room's children are everything from
        // index 2 onward.
        java.util.List pieces = new ArrayList(java.util.List.of(start, room));
        room.addChildren(start, pieces, new Random(4L));
        // Gives one world cell per wall, each one block outside an opening at the height of its
        // lowest row, in this order: the z side, the low x side and the high x side.
        int[][] doors = {{box.minX + 4, box.minY + 1, box.minZ - 1}, {box.minX - 1, box.minY + 1, box.minZ + 4},
            {box.maxX + 1, box.minY + 1, box.minZ + 4}};
        assertTrue(pieces.size() > 2);
        for (Object child : pieces.subList(2, pieces.size())) {
            int at = 0;
            while (at < 3 && !((StructurePiece2) child).getBoundingBox().contains(doors[at][0], doors[at][1], doors[at][2])) {
                ++at;
            }
            assertTrue(at < 3, child.getClass().getSimpleName() + " joins at no opening");
            // Steps one block back into the room's wall, by +z, +x or -x for the three doors. It
            // then checks that cell and the one two above, which covers all three rows of the
            // opening.
            int[] inside = {doors[at][0] + (at == 1 ? 1 : at == 2 ? -1 : 0), doors[at][1], doors[at][2] + (at == 0 ? 1 : 0)};
            assertEquals(0, world.getBlockId(inside[0], inside[1], inside[2]), "the wall is open where " + child.getClass().getSimpleName() + " joins");
            assertEquals(0, world.getBlockId(inside[0], inside[1] + 2, inside[2]));
        }
    }
}
