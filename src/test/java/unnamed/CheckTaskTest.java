/*
 * CheckTask's call answers "True" or "False" according to the generator's canSpawnAt for its
 * chunk, and this generator accepts only chunk (3, -2), so the swapped pair gives "False".
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CheckTaskTest {
    @Test
    void theCrashDetailSaysWhetherTheGeneratorStartsAStructureAtTheChunk() throws Exception {
        StructureGenerator generator = new StructureGenerator() {
            protected ShapeGroup createStart(int chunkX, int chunkZ) { return null; }
            protected boolean canSpawnAt(int chunkX, int chunkZ) { return chunkX == 3 && chunkZ == -2; }
        };
        assertEquals("True", new CheckTask(generator, 3, -2).call());
        assertEquals("False", new CheckTask(generator, -2, 3).call());
    }
}
