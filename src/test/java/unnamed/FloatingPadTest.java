package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The flat pad that lies on its soil: it may be set there and stays when a neighbour changes, but not over flowing soil or air. */
class FloatingPadTest {
    @TempDir
    Path dir;

    @Test
    void aPadSetOnStillSoilStaysWhenANeighbourChangesAndBreaksOverFlowingSoilOrAir() {
        int other = Blocks.stone.blockId;
        Blocks pad = Blocks.lilyPad;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        int[] xs = {4, 10, 16};
        world.setBlockAndMetadata(4, 63, 8, Blocks.soilBlock.blockId, 0);
        world.setBlockAndMetadata(10, 63, 8, Blocks.soilBlock.blockId, 2);
        world.setBlockAndMetadata(16, 63, 8, other, 0);
        assertTrue(pad.canPlaceBlockAt(world, 4, 64, 8));
        assertFalse(pad.canPlaceBlockAt(world, 16, 64, 8));
        for (int x : xs) {
            world.setBlock(x, 64, 8, pad.blockId);
            world.setBlockWithNotify(x + 1, 64, 8, other);
        }
        assertEquals(pad.blockId, world.getBlockId(4, 64, 8));
        assertEquals(0, world.getBlockId(10, 64, 8));
        assertEquals(0, world.getBlockId(16, 64, 8));
    }
}
