/*
 * Scans a 6 by 6 grid of regions, each 16 by 16 chunks, with canSpawnAt. Each region may hold at
 * most one start, placed in the middle eight chunks on both axes, and some but not all regions
 * must hold one. The last start found is then decorated. findNearestStart from that chunk's block
 * position must give a position that hasStartAt accepts, while one 400 blocks off on both axes is
 * rejected.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StructureGenerator3Test {
    @TempDir
    Path dir;

    @Test
    void fortressesStartAtMostOncePerRegionOfChunksAndTheirPiecesAnswerWhereTheyStand() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        StructureGenerator3 fortresses = new StructureGenerator3();
        fortresses.decorate(null, world, 0, 0, null);
        int startX = Integer.MIN_VALUE;
        int startZ = 0;
        int regionsWithAStart = 0;
        for (int rx = 0; rx < 6; ++rx) {
            for (int rz = 0; rz < 6; ++rz) {
                int found = 0;
                for (int cx = rx * 16; cx < rx * 16 + 16; ++cx) {
                    for (int cz = rz * 16; cz < rz * 16 + 16; ++cz) {
                        if (fortresses.canSpawnAt(cx, cz)) {
                            ++found;
                            startX = cx;
                            startZ = cz;
                            // Chunk coordinates here are never negative, so the remainder is the
                            // offset in the region; chunk 20, for example, gives 4, just inside
                            // the middle band.
                            assertTrue(cx % 16 >= 4 && cx % 16 < 12 && cz % 16 >= 4 && cz % 16 < 12);
                        }
                    }
                }
                assertTrue(found <= 1);
                // found is 0 or 1 here, so the sum counts regions holding a start.
                regionsWithAStart += found;
            }
        }
        assertTrue(regionsWithAStart > 0 && regionsWithAStart < 36);

        fortresses.decorate(null, world, startX, startZ, null);
        // Chunk coordinates times 16 give the block position of the chunk's corner.
        GridCoordinate2 nearest = fortresses.findNearestStart(world, startX * 16, 64, startZ * 16);
        assertNotNull(nearest);
        // The returned row, column and level are passed as the three coordinates.
        assertTrue(fortresses.hasStartAt(nearest.row, nearest.column, nearest.level));
        assertFalse(fortresses.hasStartAt(startX * 16 + 400, 64, startZ * 16 + 400));
    }
}
