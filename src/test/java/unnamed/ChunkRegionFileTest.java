/*
 * Tests ChunkRegionFile by writing small chunks, each a single int, through writeChunk streams. A
 * chunk written twice is read from its newer place after the file is closed and opened again.
 * Coordinates are taken within a region of 32 chunks, and a place never written reports no chunk
 * and reads as null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChunkRegionFileTest {
    @TempDir
    Path dir;

    private static void store(ChunkRegionFile region, int x, int z, int value) throws IOException {
        DataOutputStream out = region.writeChunk(x, z);
        out.writeInt(value);
        // The value is read back only after this stream is closed, so each store closes its own
        // stream.
        out.close();
    }

    @Test
    void aChunkWrittenAgainIsReadFromItsNewPlaceAfterTheFileIsOpenedAgain() throws IOException {
        File file = new File(this.dir.toFile(), "r.0.0.dat");
        ChunkRegionFile region = new ChunkRegionFile(file);
        store(region, 3, 31, 1);
        store(region, 4, 31, 2);
        // Chunk (3, 31) is written a second time, after (4, 31), so the read-back below must
        // return the newer value 3.
        store(region, 3, 31, 3);
        region.close();

        ChunkRegionFile again = new ChunkRegionFile(file);
        DataInputStream in = again.readChunk(3, 31);
        assertEquals(3, in.readInt());
        assertEquals(2, again.readChunk(4, 31).readInt());
        assertTrue(again.hasChunk(4, 31));
        again.close();
    }

    @Test
    void chunksAreAddressedWithinTheirRegionAndUnstoredOnesReadAsNull() throws IOException {
        ChunkRegionFile region = new ChunkRegionFile(new File(this.dir.toFile(), "r.-1.0.dat"));
        store(region, -1, 0, 7);
        // -1 and 31 are the same place in a region of 32 chunks
        assertEquals(7, region.readChunk(31, 0).readInt());
        // Chunk (0, 31) was never written in this file.
        assertFalse(region.hasChunk(0, 31));
        assertNull(region.readChunk(0, 31));
        region.close();
    }
}
