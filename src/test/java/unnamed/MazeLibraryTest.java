/*
 * Builds the library tall in a stone-filled area and checks its frames, shelves, aisles, gallery
 * floor, ladder and outer wall through getBlockAt's local coordinates. It then makes
 * ChamberPiece3.create choose again with other pieces already placed. A crossing over the tall
 * form's upper part leads to the low form, and a second crossing across its floor leaves no form,
 * so create returns null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The buried maze's library: shelves along its sides and in rows, a gallery when it is built tall, the low form where the tall one meets a piece. */
class MazeLibraryTest {
    @TempDir
    Path dir;

    @Test
    void aLibraryIsDugOutWithShelvesAndAGalleryOrBuiltLowWhereTheTallOneMeetsAnotherPiece() throws Throwable {
        // the library's loot chest carries a block entity, whose class names are hidden text (BlockEntity
        // can't load here): a plain block stands in for it
        Blocks chest = Blocks.chest;
        // Blocks.chest is a static field that every test shares, so the finally block puts the
        // original back even when an assertion fails.
        Blocks.chest = World2Test.CountingBlock.of(145);
        try {
            int stone = Blocks.stone.blockId;
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            for (int x = -3; x <= 12; ++x) {
                for (int y = 58; y <= 71; ++y) {
                    for (int z = 1; z <= 17; ++z) {
                        world.setBlockAndMetadata(x, y, z, stone, 0);
                    }
                }
            }
            ChamberPiece3 library = ChamberPiece3.create(new ArrayList(), new Random(1L), 2, 60, 2, 0, 3);
            BoundingBox3 box = library.getBoundingBox();
            // A height of eleven is the tall form, which has room for the gallery.
            assertEquals(11, box.getYSize());
            BoundingBox3 all = new BoundingBox3(-16, 0, -16, 31, 127, 31);
            assertTrue(library.generate(world, new Random(2L), all));
            int frame = Blocks.frameBlock.blockId;
            int shelf = Blocks.shelfBlock.blockId;
            assertEquals(frame, library.getBlockAt(world, 1, 1, 1, all));
            assertEquals(frame, library.getBlockAt(world, 12, 4, 5, all));
            assertEquals(shelf, library.getBlockAt(world, 1, 2, 2, all));
            // Local y 8 is above the gallery floor at y 5, so the shelves carry on up the upper
            // tier.
            assertEquals(shelf, library.getBlockAt(world, 12, 8, 12, all), "the upper tier");
            assertEquals(shelf, library.getBlockAt(world, 4, 3, 3, all), "a free-standing row");
            assertEquals(shelf, library.getBlockAt(world, 9, 1, 11, all));
            assertEquals(0, library.getBlockAt(world, 5, 1, 3, all), "the aisle between stacks");
            assertEquals(0, library.getBlockAt(world, 6, 4, 7, all));
            assertEquals(frame, library.getBlockAt(world, 2, 5, 7, all), "the gallery floor");
            // The gallery floor runs round the sides at y 5 and leaves the middle open.
            assertEquals(0, library.getBlockAt(world, 6, 5, 7, all), "open over the middle");
            assertEquals(Blocks.ladderBlock.blockId, library.getBlockAt(world, 10, 7, 13, all));
            int wall = library.getBlockAt(world, 0, 3, 7, all);
            assertTrue(wall == Blocks.commonBlock.blockId || wall == Blocks.rareBlock.blockId);
            assertEquals(stone, world.getBlockId(box.minX - 1, 63, 9), "outside stays");

            List placed = new ArrayList();
            // This box runs from seven above the tall form's bottom to past its top. It therefore
            // hits the eleven-high form but not a form six high.
            placed.add(new CrossingPiece(0, new BoundingBox3(box.minX, box.minY + 7, box.minZ, box.maxX, box.maxY + 5, box.maxZ), 0));
            ChamberPiece3 low = ChamberPiece3.create(placed, new Random(1L), 2, 60, 2, 0, 3);
            // A height of six is the low form.
            assertEquals(6, low.getBoundingBox().getYSize());
            // Stone is put back in the y 64 layer before the low form is built over the same
            // place. That keeps what the low form leaves there apart from what the tall build dug.
            for (int x = -3; x <= 12; ++x) {
                for (int z = 1; z <= 17; ++z) {
                    world.setBlockAndMetadata(x, 64, z, stone, 0);
                }
            }
            assertTrue(low.generate(world, new Random(2L), all));
            assertEquals(shelf, low.getBlockAt(world, 1, 2, 2, all));
            assertNotEquals(frame, low.getBlockAt(world, 2, 5, 7, all), "no gallery in the low form");
            assertNotEquals(0, low.getBlockAt(world, 6, 5, 7, all), "its roof");
            // A one-layer box across the whole footprint at the bottom also meets the low form, so
            // no form fits.
            placed.add(new CrossingPiece(0, new BoundingBox3(box.minX, box.minY, box.minZ, box.maxX, box.minY, box.maxZ), 0));
            assertNull(ChamberPiece3.create(placed, new Random(1L), 2, 60, 2, 0, 3));
        } finally {
            Blocks.chest = chest;
        }
    }
}
