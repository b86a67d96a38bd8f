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
        Blocks old = Blocks.blocksList[28];
        Blocks[] kinds = {Blocks.air, Blocks.redstoneWire, Blocks.repeater};
        boolean opaque = Blocks.opaqueCubeLookup[28], solid = Blocks.solid[28];
        int opacity = Blocks.lightOpacity[28];
        Blocks.blocksList[28] = null;
        try {
            // the track kinds the track code names (unassigned in the program) all stand for this plain track
            Blocks.air = Blocks.redstoneWire = Blocks.repeater = new PowerWireBlock(28, 0, false) { };
            World2 world = World2Test.savedWorld(this.dir.toFile());
            int floor = World2Test.CountingBlock.of(208).blockID;
            for (int[] cell : new int[][] {{5, 6}, {6, 5}, {5, 5}}) {
                world.setBlockWithNotify(cell[0], 63, cell[1], floor);
            }
            world.setBlockWithNotify(5, 64, 6, 28);
            world.setBlockWithNotify(6, 64, 5, 28);
            world.setBlockWithNotify(5, 64, 5, 28);

            // 6 joins z + 1 and x + 1; the piece at x + 1 turns from along z to along x
            assertEquals(6, world.getBlockMetadata(5, 64, 5));
            assertEquals(1, world.getBlockMetadata(6, 64, 5));
            assertEquals(0, world.getBlockMetadata(5, 64, 6));
        } finally {
            Blocks.blocksList[28] = old;
            Blocks.air = kinds[0];
            Blocks.redstoneWire = kinds[1];
            Blocks.repeater = kinds[2];
            Blocks.opaqueCubeLookup[28] = opaque;
            Blocks.solid[28] = solid;
            Blocks.lightOpacity[28] = opacity;
        }
    }
}
