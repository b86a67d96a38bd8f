package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SolidBlockFaceCullTest {
    @TempDir
    Path dir;

    /** The vertices a section adds for the block at 4, 64, 4 with the neighbour given at 5, 64, 4. */
    private int verticesBeside(Blocks block, Blocks neighbour) throws Exception {
        return this.verticesBeside(block, neighbour, false);
    }

    /** The same, read through the world itself (as the falling block's renderer reads it) when throughWorld is set. */
    private int verticesBeside(Blocks block, Blocks neighbour, boolean throughWorld) throws Exception {
        VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
        Field drawing = VertexBatchBuilder.class.getDeclaredField("drawing");
        Field count = VertexBatchBuilder.class.getDeclaredField("vertexCount");
        drawing.setAccessible(true);
        count.setAccessible(true);
        batch.beginQuads();
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.setBlockAndMetadata(4, 64, 4, block.blockId, 0);
            world.setBlockAndMetadata(5, 64, 4, neighbour.blockId, 0);
            BlockRenderDispatcher renderer = new BlockRenderDispatcher(throughWorld ? world : new ChunkScanner(world, 0, 48, 0, 15, 80, 15));
            assertTrue(renderer.renderBlock(block, 4, 64, 4));
            return (Integer) count.get(batch);
        } finally {
            // the batch is ended without drawing it: no GL here
            drawing.set(batch, false);
            count.set(batch, 0);
        }
    }

    @Test
    void aSectionDrawsTheFaceOfABlockBesideASeeThroughOneAndNoneBetweenTwoGlassLikeBlocksOfOneKind() throws Exception {
        Blocks stone = Blocks.stone, glass = Blocks.glass;
        assertEquals(6 * 4, this.verticesBeside(stone, glass));
        assertEquals(5 * 4, this.verticesBeside(stone, stone));
        assertEquals(5 * 4, this.verticesBeside(glass, glass));
    }

    @Test
    void readThroughTheWorldItselfAPaneHidesItsFaceAgainstAPane() throws Exception {
        assertEquals(5 * 4, this.verticesBeside(Blocks.glassPane, Blocks.glassPane, true));
    }
}
