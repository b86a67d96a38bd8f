package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The still liquid (SpreadingBlock) as a neighbour's change reaches it: lava that meets water hardens, other still liquid starts to flow. */
class SpreadingBlockTest {
    @TempDir
    Path dir;

    private final Blocks[] saved = {Blocks.sAltSnow, Blocks.sLowSnow, Blocks.flowingLava};
    private int flowingId;
    private SpreadingBlock lava;
    private Blocks water;
    private LocalWorld world;

    /** The blocks lava hardens into and the flowing lava are named by no file: stand-ins. */
    @BeforeEach
    void placeTheLiquids() {
        Blocks.sAltSnow = World2Test.CountingBlock.of(109);
        Blocks.sLowSnow = World2Test.CountingBlock.of(110);
        water = World2Test.CountingBlock.of(111, StateNode.cornerNode);
        java.util.List<Blocks> ids = java.util.Arrays.asList(Blocks.blocksList);
        flowingId = ids.lastIndexOf(null) - 1;
        while (Blocks.blocksList[flowingId + 1] != null || Blocks.blocksList[flowingId] != null) {
            --flowingId;
        }
        Blocks.flowingLava = new World2Test.CountingBlock(flowingId, StateNode.altNode);
        lava = new SpreadingBlock(flowingId + 1, StateNode.altNode);
        world = World2Test.savedWorld(dir.toFile());
    }

    @AfterEach
    void restore() {
        Blocks.sAltSnow = saved[0];
        Blocks.sLowSnow = saved[1];
        Blocks.flowingLava = saved[2];
        for (int id = flowingId; id <= flowingId + 1; id++) {
            Blocks.blocksList[id] = null;
            Blocks.opaqueCubeLookup[id] = Blocks.solid[id] = false;
            Blocks.lightOpacity[id] = 0;
        }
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
