package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The still liquid (SpreadingBlock) as a neighbour's change reaches it: lava that meets water hardens, other still liquid starts to flow. */
class SpreadingBlockTest {
    @TempDir
    Path dir;

    private final Blocks lava = Blocks.lava, water = Blocks.water;
    private final int flowingId = Blocks.flowingLava.blockId;
    private LocalWorld world;

    @BeforeEach
    void makeTheWorld() {
        world = World2Test.savedWorld(dir.toFile());
    }

    @Test
    void stillLavaThatWaterIsPouredBesideHardensIntoItsBlock() {
        world.setBlockAndMetadata(5, 64, 5, lava.blockId, 0);
        world.setBlockWithNotify(6, 64, 5, water.blockId);
        assertEquals(Blocks.sAltSnow.blockId, world.getBlockId(5, 64, 5));
    }

    @Test
    void lavaALittleWayFromItsSourceHardensIntoTheOtherBlockAndFartherOnOrWithoutWaterItStartsToFlow() {
        world.setBlockAndMetadata(5, 64, 5, lava.blockId, 3);
        world.setBlockWithNotify(5, 65, 5, water.blockId);
        assertEquals(Blocks.sLowSnow.blockId, world.getBlockId(5, 64, 5));

        world.setBlockAndMetadata(9, 64, 9, lava.blockId, 6);
        world.setBlockWithNotify(9, 64, 10, water.blockId);
        assertEquals(flowingId, world.getBlockId(9, 64, 9));
        assertEquals(6, world.getBlockMetadata(9, 64, 9));

        // water below does not harden it: the flowing lava takes the place of the still
        world.setBlockAndMetadata(12, 64, 12, lava.blockId, 0);
        world.setBlockWithNotify(12, 63, 12, water.blockId);
        assertEquals(flowingId, world.getBlockId(12, 64, 12));
        assertEquals(0, world.getBlockMetadata(12, 64, 12));
    }
}
