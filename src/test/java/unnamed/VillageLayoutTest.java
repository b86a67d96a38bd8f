/*
 * For seeds 1 to 5, builds a StructureBuilder village at 0, 0, 0 in a saved world whose provider's
 * lightProvider is a TileFillGenerator given Biome.plains. Each village must be active, contain at
 * least one StructureLayoutPiece, keep every piece near the start, and have no two boxes
 * intersecting. With SpawnChunkRule.allowedTypes emptied the builder must stay inactive. The list
 * is saved first and restored in finally, so later tests see the original.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A village laid out from its start: roads and houses in the allowed land, none on top of another, none far from the start. */
class VillageLayoutTest {
    @TempDir
    Path dir;

    @Test
    void aVillageGetsRoadsAndHousesThatDoNotOverlapNearItsStart() throws Throwable {
        List allowed = SpawnChunkRule.allowedTypes;
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.provider.lightProvider = new TileFillGenerator(Biome.plains, 0.5F, 0.5F);
            for (long seed = 1L; seed <= 5L; ++seed) {
                StructureBuilder village = new StructureBuilder(world, new Random(seed), 0, 0, 0);
                List<PieceCollection> pieces = village.children;
                assertTrue(village.isActive(), "seed " + seed);
                int roads = 0;
                for (PieceCollection piece : pieces) {
                    roads += piece instanceof StructureLayoutPiece ? 1 : 0;
                    BoundingBox3 box = piece.getBoundingBox();
                    // Each box's min corner may lie at most 112 + 16 = 128 blocks from 2 on x and
                    // on z.
                    assertTrue(Math.abs(box.minX - 2) <= 112 + 16 && Math.abs(box.minZ - 2) <= 112 + 16, box.toString());
                    for (PieceCollection other : pieces) {
                        // Each pair is compared in both orders. Only the identical piece is
                        // skipped, so a piece is never checked against itself.
                        assertTrue(other == piece || !box.intersects(other.getBoundingBox()),
                            piece.getClass().getSimpleName() + " meets " + other.getClass().getSimpleName() + " seed " + seed);
                    }
                }
                assertTrue(roads > 0);
            }
            SpawnChunkRule.allowedTypes = List.of();
            assertFalse(new StructureBuilder(world, new Random(1L), 0, 0, 0).isActive(), "no road or house outside the allowed land");
        } finally {
            SpawnChunkRule.allowedTypes = allowed;
        }
    }
}
