/*
 * Checks that the random from createRandom for chunk 3, -2 repeats for the same salt and gives a
 * different first value for a different salt.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BinSchedulerTest {
    @TempDir
    Path dir;

    @Test
    void aChunksRandomIsMixedWithTheSaltItIsAskedFor() {
        BinScheduler chunk = new BinScheduler(World2Test.savedWorld(dir.toFile()), 3, -2);
        assertEquals(chunk.createRandom(987234911L).nextLong(), chunk.createRandom(987234911L).nextLong());
        assertNotEquals(chunk.createRandom(987234911L).nextLong(), chunk.createRandom(1L).nextLong());
    }
}
