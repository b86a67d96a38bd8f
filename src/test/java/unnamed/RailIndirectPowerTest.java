package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The powered rail (PowerWireBlock) takes power carried through a full block beside it. */
class RailIndirectPowerTest {
    @TempDir
    Path dir;

    @Test
    void aLeverOnTheFarSideOfAWallPowersTheRailBesideTheWall() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        int rail = Blocks.poweredRail.blockID, lever = Blocks.lever.blockID;
        world.setBlockWithNotify(5, 63, 5, Blocks.stone.blockID);
        world.setBlockWithNotify(6, 64, 5, Blocks.stone.blockID);
        world.setBlockAndMetadata(5, 64, 5, rail, 0);
        // the lever hangs on the wall's far side (facing 1: on the block at x - 1) and is on
        world.setBlockAndMetadata(7, 64, 5, lever, 1 | 8);

        Blocks.poweredRail.onNeighborBlockChange(world, 5, 64, 5, lever);
        assertEquals(8, world.getBlockMetadata(5, 64, 5));
    }
}
