/*
 * Reads two biomes' spawn lists by creature type and checks each entry's class against the entity
 * class that type names. The nether must hold three monsters, and the taiga one creature that does
 * not count as a monster.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class BiomeSpawnListTest {
    @Test
    void aBiomesHostilesAreItsMonstersAndItsAnimalsItsCreaturesAsTheSpawnCapsCountThem() {
        List monsters = Biome.nether.getSpawnList(ChunkBlocks.MONSTER);
        assertEquals(3, monsters.size());
        for (Object entry : monsters) {
            assertTrue(ChunkBlocks.MONSTER.getEntityClass().isAssignableFrom(((TypedPieceEntry) entry).pieceClass));
        }
        List creatures = Biome.taiga.getSpawnList(ChunkBlocks.CREATURE);
        assertEquals(1, creatures.size());
        assertTrue(ChunkBlocks.CREATURE.getEntityClass().isAssignableFrom(((TypedPieceEntry) creatures.get(0)).pieceClass));
        assertFalse(ChunkBlocks.MONSTER.getEntityClass().isAssignableFrom(((TypedPieceEntry) creatures.get(0)).pieceClass));
    }
}
