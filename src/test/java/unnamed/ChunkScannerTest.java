/*
 * Tests ChunkScanner, the renderer's view over a box of the world from (-1, 0, -6) with sizes 17,
 * 80 and 17. Reads inside the box return the world's ids, metadata, materials and air, and reads
 * below y 0, at y 256 or far outside x and z return 0. An opaque cube is told apart from a glass
 * pane.
 */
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
        Blocks block = Blocks.stone;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(3, 70, 20, block.blockId, 6);
        // This block sits at the box's lowest y, 0, and is read back through getLightValue, which
        // gives its id here.
        world.setBlockAndMetadata(-2, 0, -5, block.blockId, 1);
        ChunkScanner view = new ChunkScanner(world, -1, 0, -6, 17, 80, 17);

        assertEquals(block.blockId, view.getBlockId(3, 70, 20));
        assertEquals(6, view.getBlockMetadata(3, 70, 20));
        assertEquals(block.blockId, view.getLightValue(-2, 0, -5));
        assertEquals(block.material, view.getMaterial(3, 70, 20));
        assertFalse(view.isAir(3, 70, 20));
        assertTrue(view.isAir(3, 71, 20));
        // An empty place reports StateNode.wrapperNode as its material.
        assertSame(StateNode.wrapperNode, view.getMaterial(3, 71, 20));

        // Reads at y -1 and y 256 return 0, and so do places forty blocks out on x or z.
        assertEquals(0, view.getBlockId(3, -1, 20));
        assertEquals(0, view.getBlockId(3, 256, 20));
        assertEquals(0, view.getLightValue(40, 70, 20));
        assertEquals(0, view.getLightValue(3, 70, -40));
        assertEquals(0, view.getBlockId(40, 70, 20));
    }

    @Test
    void aBlockThatIsNoOpaqueCubeIsNoneThroughTheView() {
        Blocks pane = Blocks.glassPane;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(3, 70, 3, Blocks.stone.blockId, 0);
        world.setBlockAndMetadata(4, 70, 3, pane.blockId, 0);
        ChunkScanner view = new ChunkScanner(world, -1, 0, -1, 17, 80, 17);
        assertTrue(view.isOpaqueCube(3, 70, 3));
        // The glass pane is a solid block, yet it is not an opaque cube.
        assertFalse(view.isOpaqueCube(4, 70, 3));
    }
}
