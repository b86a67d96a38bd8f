package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A plain piece of track (PowerWireBlock, shaped by WireScan) laid between two others turns the corner and links them. */
class TrackCornerShapeTest {
    @TempDir
    Path dir;

    @Test
    void aPieceBetweenTrackAtZPlusOneAndXPlusOneBecomesTheirCornerAndTheLoosePieceTurnsToIt() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        int rail = Blocks.rail.blockID;
        for (int[] cell : new int[][] {{5, 6}, {6, 5}, {5, 5}}) {
            world.setBlockWithNotify(cell[0], 63, cell[1], Blocks.stone.blockID);
        }
        world.setBlockWithNotify(5, 64, 6, rail);
        world.setBlockWithNotify(6, 64, 5, rail);
        world.setBlockWithNotify(5, 64, 5, rail);

        // 6 joins z + 1 and x + 1; the piece at x + 1 turns from along z to along x
        assertEquals(6, world.getBlockMetadata(5, 64, 5));
        assertEquals(1, world.getBlockMetadata(6, 64, 5));
        assertEquals(0, world.getBlockMetadata(5, 64, 6));
    }
}
