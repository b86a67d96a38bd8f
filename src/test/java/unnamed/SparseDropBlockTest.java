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
        // the second cap (the red one) takes the id after the brown one's, its level 1
        Blocks block = Blocks.blocksList[Blocks.brownMushroomCap.blockId + 1];
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int i = 0; i < 200; ++i) {
            block.dropBlockAsItem(world, 8, 64, 8, 0, 0);
        }
        List found = world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.of(7, 63, 7, 10, 66, 10));
        for (Object item : found) {
            assertEquals(Blocks.redMushroom.blockId, ((DroppedItem) item).item.kind);
        }
        assertTrue(found.size() > 20 && found.size() < 110, "" + found.size());
    }
}
