/*
 * Renders a redstone wire into the shared vertex batch and reads the batch's private fields by
 * reflection to check the tint entries of the first vertex.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlockRenderTintTest {
    @TempDir
    Path dir;

    @Test
    void aWireIsDrawnInItsOwnTint() throws Exception {
        Blocks wire = Blocks.redstoneWire;
        VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
        Field data = VertexBatchBuilder.class.getDeclaredField("data");
        Field drawing = VertexBatchBuilder.class.getDeclaredField("drawing");
        Field count = VertexBatchBuilder.class.getDeclaredField("vertexCount");
        data.setAccessible(true);
        drawing.setAccessible(true);
        count.setAccessible(true);
        batch.beginQuads();
        try {
            assertTrue(new BlockRenderDispatcher(World2Test.savedWorld(dir.toFile())).renderBlock(wire, 4, 64, 4));
            float[] vertex = (float[]) data.get(batch);
            // Of the entries at 5, 6 and 7, only the first is expected above zero.
            assertTrue(vertex[5] > 0.0F);
            assertEquals(0.0F, vertex[6]);
            assertEquals(0.0F, vertex[7]);
        } finally {
            // the batch is ended without drawing it: no GL here
            drawing.set(batch, false);
            // Zeroing the count as well leaves the shared batch empty for the next beginQuads.
            count.set(batch, 0);
        }
    }
}
