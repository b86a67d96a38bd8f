package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The block that, broken, mostly drops nothing and now and then one or two of the block its level names. */
class SparseDropBlockTest {
    @TempDir
    Path dir;

    @Test
    void brokenItDropsNoneToTwoOfItsLevelsBlockAndMostlyNone() {
        Blocks base = Blocks.dropBase;
        Blocks.dropBase = World2Test.CountingBlock.of(156);
        int id = java.util.Arrays.asList(Blocks.blocksList).lastIndexOf(null);
        try {
            TerrainFeature block = new TerrainFeature(id, StateNode.edgeNode, 0, 3);
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            for (int i = 0; i < 200; ++i) {
                block.dropBlockAsItem(world, 8, 64, 8, 0, 0);
            }
            List found = world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.of(7, 63, 7, 10, 66, 10));
            for (Object item : found) {
                assertEquals(Blocks.dropBase.blockId + 3, ((DroppedItem) item).item.kind);
            }
            assertTrue(found.size() > 20 && found.size() < 110, "" + found.size());
        } finally {
            Blocks.dropBase = base;
            Blocks.blocksList[id] = null;
        }
    }
}
