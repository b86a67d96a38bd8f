/*
 * Checks that generate passes each chunk within eight chunks of the centre to generateChunk. The
 * inherited rand is reseeded for every chunk, so a chunk's draws depend on the chunk and not on
 * the centre. Recorder keys each chunk's first draw by its packed chunk coordinates, and two runs
 * around different centres are compared on the chunks they share.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MapGenBaseTest {
    @TempDir
    Path dir;

    /** Notes the first number each visited chunk draws from its seeded generator. */
    static final class Recorder extends MapGenBase {
        final Map<Long, Long> drawn = new HashMap<>();

        @Override
        protected void generateChunk(World2 world, int chunkX, int chunkZ, int centerX, int centerZ, byte[] blocks) {
            // chunkX fills the high 32 bits and chunkZ, masked to unsigned, fills the low 32 bits,
            // so pairs such as (-1, 0) and (0, -1) get different keys.
            drawn.put(((long) chunkX << 32) ^ (chunkZ & 0xFFFFFFFFL), rand.nextLong());
        }
    }

    @Test
    void everyChunkInRangeIsVisitedWithASeedOfItsOwnWhateverTheCenter() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        Recorder around0 = new Recorder();
        around0.generate(null, world, 0, 0, new byte[0]);
        Recorder around3 = new Recorder();
        around3.generate(null, world, 3, -2, new byte[0]);
        assertEquals(17 * 17, around0.drawn.size());
        int shared = 0;
        for (Map.Entry<Long, Long> e : around0.drawn.entrySet()) {
            Long other = around3.drawn.get(e.getKey());
            if (other != null) {
                assertEquals(e.getValue(), other);
                ++shared;
            }
        }
        // Centre (0,0) covers x and z from -8 to 8, and centre (3,-2) covers x -5..11 and z
        // -10..6. They share x -5..8 (14 columns) by z -8..6 (15 rows).
        assertEquals(14 * 15, shared);
        // There are 289 distinct first draws, so no two chunks in range start from the same seed.
        assertEquals(17 * 17, around0.drawn.values().stream().distinct().count());
    }
}
