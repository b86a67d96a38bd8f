package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChunkScannerTest {
    @TempDir
    Path dir;

    @Test
    void theRenderersViewOfARegionReadsTheWorldsBlocksAndReadsNothingOutsideIt() {
        World2Test.CountingBlock block = World2Test.CountingBlock.of(249);
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(3, 70, 20, block.blockId, 6);
        world.setBlockAndMetadata(-2, 0, -5, block.blockId, 1);
        ChunkScanner view = new ChunkScanner(world, -1, 0, -6, 17, 80, 17);

        assertEquals(block.blockId, view.getBlockId(3, 70, 20));
        assertEquals(6, view.getBlockMetadata(3, 70, 20));
        assertEquals(block.blockId, view.getLightValue(-2, 0, -5));
        assertEquals(block.material, view.getMaterial(3, 70, 20));
        assertFalse(view.isAir(3, 70, 20));
        assertTrue(view.isAir(3, 71, 20));
        assertSame(StateNode.wrapperNode, view.getMaterial(3, 71, 20));

        assertEquals(0, view.getBlockId(3, -1, 20));
        assertEquals(0, view.getBlockId(3, 256, 20));
        assertEquals(0, view.getLightValue(40, 70, 20));
        assertEquals(0, view.getLightValue(3, 70, -40));
    }

    @Test
    void aBlockThatIsNoOpaqueCubeIsNoneThroughTheView() {
        int id = 200;
        while (Blocks.blocksList[id] != null) {
            ++id;
        }
        Blocks pane = new Blocks(id, StateNode.edgeNode) {
            @Override
            public boolean isOpaqueCube() {
                return false;
            }
        };
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.setBlockAndMetadata(3, 70, 3, World2Test.CountingBlock.of(249).blockId, 0);
            world.setBlockAndMetadata(4, 70, 3, pane.blockId, 0);
            ChunkScanner view = new ChunkScanner(world, -1, 0, -1, 17, 80, 17);
            assertTrue(view.isOpaqueCube(3, 70, 3));
            assertFalse(view.isOpaqueCube(4, 70, 3));
        } finally {
            Blocks.blocksList[id] = null;
            Blocks.opaqueCubeLookup[id] = Blocks.solid[id] = false;
            Blocks.lightOpacity[id] = 0;
        }
    }
}
