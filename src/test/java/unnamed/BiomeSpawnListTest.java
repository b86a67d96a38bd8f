package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class BiomeSpawnListTest {
    @Test
    void aBiomesHostilesAreItsMonstersAndItsAnimalsItsCreaturesAsTheSpawnCapsCountThem() {
        int free = java.util.Arrays.asList(Biome.registry).lastIndexOf(null);
        Biome before = Biome.registry[8];
        try {
            List monsters = new EntityTypeRegistry(8).getSpawnList(ChunkBlocks.MONSTER);
            assertEquals(3, monsters.size());
            for (Object entry : monsters) {
                assertTrue(ChunkBlocks.MONSTER.getEntityClass().isAssignableFrom(((TypedPieceEntry) entry).pieceClass));
            }
            List creatures = new SpawnBiome(free).getSpawnList(ChunkBlocks.CREATURE);
            assertEquals(1, creatures.size());
            assertTrue(ChunkBlocks.CREATURE.getEntityClass().isAssignableFrom(((TypedPieceEntry) creatures.get(0)).pieceClass));
            assertFalse(ChunkBlocks.MONSTER.getEntityClass().isAssignableFrom(((TypedPieceEntry) creatures.get(0)).pieceClass));
        } finally {
            Biome.registry[8] = before;
            Biome.registry[free] = null;
        }
    }
}
