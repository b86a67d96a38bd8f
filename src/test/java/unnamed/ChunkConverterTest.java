/*
 * Stores a 128-high chunk at (-1, 33) with ChunkConverter, opens a new converter on the same
 * folder and reads the chunk back. It then checks every block, the opaque flag, one ambient light
 * nibble and one light data byte. An empty section is read as null, and a chunk never stored is
 * read as null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChunkConverterTest {
    private static final int ID = Blocks.stone.blockId;

    @TempDir
    Path dir;

    @Test
    void aChunkIsStoredInItsRegionFileAndLoadedBackBlockForBlock() {
        // the generators' layout: x << 11 | z << 7 | y, 128 high; sections 0-2 and 6 hold blocks
        byte[] blocks = new byte[32768];
        for (int i = 0; i < blocks.length; ++i) {
            int y = i & 127;
            // The cell x 0, z 5, y 100 has index 5 << 7 | 100 = 740, and it is the only kind of
            // block above y 40 to hold stone.
            blocks[i] = (byte) (y < 40 || y == 100 && (i >> 7 & 15) == 5 ? ID : 0);
        }
        BinScheduler chunk = new BinScheduler(null, blocks, -1, 33);
        chunk.getSections()[6].setAmbientLightAt(3, 4, 5, 9);
        chunk.getLightData()[17] = 42;
        chunk.opaque = true;
        ChunkConverter store = new ChunkConverter(this.dir.toFile());
        store.visitRoot(null, chunk);
        // finish is called before a second converter opens the folder, as the read-back needs the
        // stored chunk written out.
        store.finish();

        ChunkConverter again = new ChunkConverter(this.dir.toFile());
        BinScheduler read = again.visitChild(null, -1, 33);
        assertTrue(read.opaque);
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                for (int y = 0; y < 128; ++y) {
                    assertEquals(chunk.getBlock(x, y, z), read.getBlock(x, y, z));
                }
            }
        }
        assertEquals(ID, read.getBlock(0, 100, 5));
        assertEquals(0, read.getBlock(0, 100, 6));
        // Section 4 covers y 64 to 79, where no block was set, so it is not stored.
        assertNull(read.getSections()[4]);
        assertEquals(9, read.getSections()[6].getAmbientLight().getNibble(3, 4, 5));
        assertEquals(42, read.getLightData()[17]);
        assertNull(again.visitChild(null, -1, 34));
        again.finish();
    }
}
