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
        VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
        Field drawing = VertexBatchBuilder.class.getDeclaredField("drawing");
        Field count = VertexBatchBuilder.class.getDeclaredField("vertexCount");
        drawing.setAccessible(true);
        count.setAccessible(true);
        // the section view's light reads four blocks that no registry names here: one stand-in for them
        Blocks[] named = {Blocks.Accent, Blocks.Planks, Blocks.LogBlocks, Blocks.ChestBlocks};
        Blocks other = World2Test.CountingBlock.of(208);
        Blocks.Accent = Blocks.Planks = Blocks.LogBlocks = Blocks.ChestBlocks = other;
        batch.beginQuads();
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.setBlockAndMetadata(4, 64, 4, block.blockId, 0);
            world.setBlockAndMetadata(5, 64, 4, neighbour.blockId, 0);
            BlockRenderDispatcher renderer = new BlockRenderDispatcher(new ChunkScanner(world, 0, 48, 0, 15, 80, 15));
            assertTrue(renderer.renderBlock(block, 4, 64, 4));
            return (Integer) count.get(batch);
        } finally {
            // the batch is ended without drawing it: no GL here
            drawing.set(batch, false);
            count.set(batch, 0);
            Blocks.Accent = named[0];
            Blocks.Planks = named[1];
            Blocks.LogBlocks = named[2];
            Blocks.ChestBlocks = named[3];
        }
    }

    @Test
    void aSectionDrawsTheFaceOfABlockBesideASeeThroughOneAndNoneBetweenTwoGlassLikeBlocksOfOneKind() throws Exception {
        int id = java.util.Arrays.asList(Blocks.blocksList).lastIndexOf(null);
        SolidBlock glass = new SolidBlock(id, 49, StateNode.edgeNode, false) {
            @Override
            public boolean isOpaqueCube() {
                return false;
            }
        };
        try {
            Blocks stone = World2Test.CountingBlock.of(208);
            assertEquals(6 * 4, this.verticesBeside(stone, glass));
            assertEquals(5 * 4, this.verticesBeside(stone, stone));
            assertEquals(5 * 4, this.verticesBeside(glass, glass));
        } finally {
            Blocks.blocksList[id] = null;
            Blocks.opaqueCubeLookup[id] = Blocks.solid[id] = false;
            Blocks.lightOpacity[id] = 0;
        }
    }
}
