package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The signal rail (PowerWireBlock, here the detecting rail) takes power carried through a full block beside it. */
class RailIndirectPowerTest {
    @TempDir
    Path dir;

    @Test
    void aLeverOnTheFarSideOfAWallPowersTheRailBesideTheWall() {
        Blocks lever = Blocks.blocksList[69], rail = Blocks.blocksList[28];
        Blocks[] rails = {Blocks.air, Blocks.redstoneWire, Blocks.repeater};
        boolean[] opaque = {Blocks.opaqueCubeLookup[69], Blocks.opaqueCubeLookup[28]};
        boolean[] solid = {Blocks.solid[69], Blocks.solid[28]};
        int[] opacity = {Blocks.lightOpacity[69], Blocks.lightOpacity[28]};
        Blocks.blocksList[69] = null;
        Blocks.blocksList[28] = null;
        try {
            new RedstoneTorchBlock(69, 96);
            // the three rail kinds the rail code names (unassigned in the program) all stand for this rail
            Blocks.air = Blocks.redstoneWire = Blocks.repeater = new PressurePlateBlock(28, 195);
            World2 world = World2Test.savedWorld(this.dir.toFile());
            int wall = World2Test.CountingBlock.of(208).blockID;
            world.setBlockWithNotify(5, 63, 5, wall);
            world.setBlockWithNotify(6, 64, 5, wall);
            world.setBlockAndMetadata(5, 64, 5, 28, 0);
            // the lever hangs on the wall's far side (facing 1: on the block at x - 1) and is on
            world.setBlockAndMetadata(7, 64, 5, 69, 1 | 8);

            Blocks.blocksList[28].onNeighborBlockChange(world, 5, 64, 5, 69);
            assertEquals(8, world.getBlockMetadata(5, 64, 5));
        } finally {
            Blocks.blocksList[69] = lever;
            Blocks.blocksList[28] = rail;
            Blocks.air = rails[0];
            Blocks.redstoneWire = rails[1];
            Blocks.repeater = rails[2];
            Blocks.opaqueCubeLookup[69] = opaque[0];
            Blocks.opaqueCubeLookup[28] = opaque[1];
            Blocks.solid[69] = solid[0];
            Blocks.solid[28] = solid[1];
            Blocks.lightOpacity[69] = opacity[0];
            Blocks.lightOpacity[28] = opacity[1];
        }
    }
}
