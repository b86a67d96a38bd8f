/*
 * Lays out mines from a room for eight seeds and checks every piece: depth at most 9, within 101
 * blocks of the room, no overlaps, and touching an earlier piece. It then calls createChild
 * directly to show the depth and distance limits and how a new piece avoids a box already placed.
 * Finally it digs one passage to check its posts, beams and floor boards.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A mine laid out from its room: passages, crossings and stairs hang off earlier pieces, apart from each other and near the room. */
class MineLayoutTest {
    @TempDir
    Path dir;

    @Test
    void aMineGrowsPiecesNextToEarlierOnesThatDoNotOverlapAndStopAtTheDepthAndDistanceLimits() throws Throwable {
        for (long seed = 0; seed < 8; ++seed) {
            // The mine is for chunk (2,-3) and is laid out with no world.
            WorldGenerator mine = new WorldGenerator(null, new Random(seed), 2, -3);
            List pieces = mine.getChildren();
            // Piece 0 is the room the mine grows from.
            BoundingBox3 room = ((StructurePiece2) pieces.get(0)).getBoundingBox();
            assertTrue(pieces.size() > 1, "seed " + seed);
            assertTrue(mine.getBounds().maxY < 53);
            for (int i = 0; i < pieces.size(); ++i) {
                StructurePiece2 piece = (StructurePiece2) pieces.get(i);
                BoundingBox3 box = piece.getBoundingBox();
                assertTrue(piece.getComponentType() <= 9, "depth " + piece.getComponentType());
                // Each piece's low corner must stay within 101 blocks of the room's low corner, on
                // x and on z.
                assertTrue(Math.abs(box.minX - room.minX) <= 81 + 20 && Math.abs(box.minZ - room.minZ) <= 81 + 20, box.toString());
                boolean nextToEarlier = i == 0;
                // Growing the box by one on every side makes it meet any box it sits against, so a
                // piece that only shares a face with an earlier one counts as next to it.
                BoundingBox3 around = new BoundingBox3(box.minX - 1, box.minY - 1, box.minZ - 1, box.maxX + 1, box.maxY + 1, box.maxZ + 1);
                for (int j = 0; j < pieces.size(); ++j) {
                    BoundingBox3 other = ((StructurePiece2) pieces.get(j)).getBoundingBox();
                    assertTrue(j == i || !box.intersects(other), "seed " + seed + ": " + i + " and " + j);
                    nextToEarlier |= j < i && around.intersects(other);
                }
                assertTrue(nextToEarlier, "seed " + seed + ": piece " + i + " hangs off no earlier piece");
            }
        }
    }

    @Test
    void aNewPieceIsRefusedPastTheDepthAndDistanceLimitsAndShortenedOrRefusedWhereItMeetsAnother() throws Throwable {
        StructurePiece2 root = new Room(0, new Random(1L), 0, 0);
        List members = new ArrayList();
        members.add(root);
        // Depth 9 is already the deepest seen in the layouts above, and no child is made from it.
        assertNull(StructureGenerator4.createChild(root, members, new Random(1L), 20, 50, 20, 0, 9));
        // x 90 and z -90 are too far from the root room at 0,0.
        assertNull(StructureGenerator4.createChild(root, members, new Random(1L), 90, 50, 20, 0, 0));
        assertNull(StructureGenerator4.createChild(root, members, new Random(1L), 20, 50, -90, 0, 0));
        // Refused children are not added to the list.
        assertEquals(1, members.size());

        // a wall ten blocks on from the door: a passage is cut to 10 long, nothing runs into the wall
        StructurePiece2 wall = new CrossingPiece(0, new BoundingBox3(10, 0, 30, 40, 100, 60), 0);
        int shortened = 0;
        for (long seed = 0; seed < 30; ++seed) {
            List placed = new ArrayList(List.of(root, wall));
            // The call passes depth 8, so any child made here has type 9.
            StructurePiece2 piece = StructureGenerator4.createChild(root, placed, new Random(seed), 20, 50, 20, 0, 8);
            if (piece == null) {
                assertEquals(2, placed.size());
                continue;
            }
            assertEquals(9, piece.getComponentType());
            assertSame(piece, placed.get(2));
            assertFalse(piece.getBoundingBox().intersects(wall.getBoundingBox()), piece.getClass().getSimpleName());
            // A RoomPiece4 ending at z 29 has been cut back to stop one block short of the wall.
            shortened += piece instanceof RoomPiece4 && piece.getBoundingBox().maxZ == 29 ? 1 : 0;
        }
        assertTrue(shortened > 0);
    }

    @Test
    void aPassageDigsItsWayWithFencePostsAndABeamEveryFiveBlocksAndBoardsOverHolesInItsFloor() throws Throwable {
        int stone = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 8; ++x) {
            for (int y = 58; y < 66; ++y) {
                for (int z = 0; z < 14; ++z) {
                    world.setBlockAndMetadata(x, y, z, stone, 0);
                }
            }
        }
        // Makes a hole under the passage's floor.
        world.setBlockAndMetadata(3, 59, 5, 0, 0);
        // The box is x 2..4, y 60..62 and z 1..10, so the passage is three wide, three high and
        // ten long.
        RoomPiece4 passage = new RoomPiece4(1, new Random(2L), new BoundingBox3(2, 60, 1, 4, 62, 10), 0);
        BoundingBox3 all = new BoundingBox3(-16, 0, -16, 31, 127, 31);
        assertTrue(passage.generate(world, new Random(3L), all));
        for (int z = 1; z <= 10; ++z) {
            // z 3 and z 8 carry the posts, five apart, and every other slice is dug right through.
            if (z != 3 && z != 8) {
                assertEquals(0, world.getBlockId(2, 60, z), "dug at " + z);
                assertEquals(0, world.getBlockId(4, 61, z), "dug at " + z);
            }
            // x 1 is just outside the box.
            assertEquals(stone, world.getBlockId(1, 61, z), "the side wall stays");
        }
        for (int z : new int[] {3, 8}) {
            assertEquals(Blocks.fence.blockId, world.getBlockId(2, 60, z));
            assertEquals(Blocks.fence.blockId, world.getBlockId(4, 61, z));
            // The posts stand at the two sides with the middle left open, and planks run across
            // the top at y 62.
            assertEquals(0, world.getBlockId(3, 60, z));
            assertEquals(Blocks.planks.blockId, world.getBlockId(2, 62, z));
        }
        assertEquals(Blocks.planks.blockId, world.getBlockId(3, 59, 5), "a hole in the floor is boarded");
        // Only the hole is filled, so the floor next to it stays stone.
        assertEquals(stone, world.getBlockId(3, 59, 6));
    }
}
