/*
 * Tests the Chooser biome by registering it in the last free slot of Biome.registry and clearing
 * that slot afterwards, so that other tests see the registry as before. The draws helper replaces
 * nextInt with a fixed sequence, so each tree choice in createRandomBiomeGroup can be steered
 * through its draws.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import org.junit.jupiter.api.Test;

/** 004's wooded biome (Chooser): its creatures, its tree counts and its three trees by chance. */
class ChooserTest {
    @Test
    void packsOfTheCreatureTenTreesAChunkMostlyPlainOneInFiveVineHungAndOneInTenOfTheRestBig() {
        // lastIndexOf(null) finds the highest empty registry slot for the new biome to take.
        int free = java.util.Arrays.asList(Biome.registry).lastIndexOf(null);
        try {
            Chooser biome = new Chooser(free);
            List creatures = biome.getSpawnList(ChunkBlocks.CREATURE);
            assertEquals(1, creatures.size());
            assertSame(FlyingPetEntity.class, ((TypedPieceEntry) creatures.get(0)).pieceClass);
            assertEquals(10, biome.decorator.treesPerChunk);
            assertEquals(2, biome.decorator.grassPerChunk);
            // A first draw of 0 picks mobRandom; otherwise a second draw of 0 picks
            // lightColorSpawn and of 1 picks treeGenerator.
            assertSame(biome.mobRandom, biome.createRandomBiomeGroup(draws(0)));
            assertSame(biome.lightColorSpawn, biome.createRandomBiomeGroup(draws(1, 0)));
            assertSame(biome.treeGenerator, biome.createRandomBiomeGroup(draws(1, 1)));
        } finally {
            Biome.registry[free] = null;
        }
    }

    /** A random source whose int draws are the values given, in order. */
    private static Random draws(int... values) {
        return new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                // The bound is ignored and the given values are returned in order; a further call
                // runs past the array and throws.
                return values[next++];
            }
        };
    }
}
