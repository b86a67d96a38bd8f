/*
 * Checks RegionCache's static per-chunk streams. An int written for a chunk reads back, even after
 * the static cache is cleared. Chunks in different regions of 32 stay apart, and a chunk never
 * written reads as null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RegionCacheTest {
    @TempDir
    Path dir;

    private static void store(File base, int x, int z, int value) throws IOException {
        // Each stream is closed before anything is read back from the same chunk.
        DataOutputStream out = RegionCache.writeStream(base, x, z);
        out.writeInt(value);
        out.close();
    }

    @Test
    void chunksAreStoredByTheirPlaceInTheRegionOfThirtyTwoAndReadAgainAfterTheCacheIsCleared() throws IOException {
        File base = this.dir.toFile();
        store(base, 3, 4, 1);
        // x 35 and -29 both lie at offset 3 inside their regions of 32 (35 = 32 + 3, -29 = -32 +
        // 3), like x 3. So they only stay apart if the region is chosen as well as the offset.
        store(base, 35, 4, 2);
        store(base, -29, 4, 3);
        assertEquals(1, RegionCache.readStream(base, 3, 4).readInt());
        RegionCache.clearCache();

        assertEquals(1, RegionCache.readStream(base, 3, 4).readInt());
        assertEquals(2, RegionCache.readStream(base, 35, 4).readInt());
        assertEquals(3, RegionCache.readStream(base, -29, 4).readInt());
        // (4, 3) swaps the x and z of a stored chunk, so mixing up the two axes would show here.
        assertNull(RegionCache.readStream(base, 4, 3));
        // Cleared again so the static cache keeps nothing from this temporary folder for later
        // tests.
        RegionCache.clearCache();
    }
}
