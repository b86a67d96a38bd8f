/*
 * Tests the ring of loaded chunks in ChunkMap. A chunk at (32, 0) is written to disk first. A
 * block set outside the ring is ignored, and moving the centre stores the chunks that lose their
 * slots and loads the ones that come in. Blocks and metadata set before a move are read back after
 * moving the centre there and back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChunkMapTest {
    @TempDir
    Path dir;

    @Test
    void theRingFollowsItsCentreAndAChunkThatLosesItsSlotIsStoredFirst() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        ChunkMap chunks = (ChunkMap) world.getChunkProvider();
        ChunkConverter store = new ChunkConverter(dir.toFile());
        BinScheduler far = new BinScheduler(world, 32, 0);
        far.opaque = true;
        store.visitRoot(world, far);
        store.finish();

        assertTrue(world.setBlockAndMetadata(5, 64, 5, b, 3));
        // Chunk (32, 0) lies outside the ring around (0, 0), so the next set there has no effect
        // and reads back 0.
        assertFalse(chunks.isValidAt(32, 0));
        world.setBlockAndMetadata(32 * 16 + 5, 64, 5, b, 0);
        assertEquals(0, world.getBlockId(32 * 16 + 5, 64, 5));

        // Moving the centre to (32, 0) drops chunk (0, 0) from the ring, so its block reads 0
        // until it is loaded again.
        chunks.setCenter(32, 0);
        assertFalse(chunks.isValidAt(0, 0));
        assertTrue(world.setBlockAndMetadata(32 * 16 + 5, 64, 5, b, 0));
        assertTrue(chunks.isValidAt(32, 0));
        assertEquals(0, world.getBlockId(5, 64, 5));

        chunks.setCenter(0, 0);
        // Back at (0, 0) the chunk is loaded from its store with both the id and metadata 3.
        assertEquals(b, world.getBlockId(5, 64, 5));
        assertEquals(3, world.getBlockMetadata(5, 64, 5));
        chunks.setCenter(32, 0);
        assertEquals(b, world.getBlockId(32 * 16 + 5, 64, 5));
    }
}
