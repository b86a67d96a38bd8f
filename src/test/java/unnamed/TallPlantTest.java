/*
 * Places tall grass of kinds 1 and 0 in a world whose lightProvider is a TileFillGenerator for
 * plains, and compares their tints. It then breaks kind 1 at two spots, 160 times each, with bonus
 * 0 and bonus 2, and counts the items dropped.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The tall tinted plant: broken, it now and then drops its seed item, more often with a better tool; its tint is its biome's but for kind 0. */
class TallPlantTest {
    @TempDir
    Path dir;

    @Test
    void brokenItDropsOnlyItsSeedRarelyAndMoreWithBonusAndIsTintedByItsBiome() {
        TintedBiome plant = (TintedBiome) Blocks.tallGrass;
        Biome biome = Biome.plains;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.provider.lightProvider = new TileFillGenerator(biome, 0.5F, 0.5F);
        world.setBlockAndMetadata(8, 64, 8, plant.blockId, 1);
        world.setBlockAndMetadata(9, 64, 8, plant.blockId, 0);
        // The plains colour must not be plain white, or the two tint checks below could not tell
        // kind 1 from kind 0.
        assertNotEquals(0xFFFFFF, biome.getColor());
        assertEquals(biome.getColor(), plant.colorMultiplier(world, 8, 64, 8));
        assertEquals(0xFFFFFF, plant.colorMultiplier(world, 9, 64, 8));

        // The two runs drop at x 8 and x 24, far beyond each other's search box, so their counts
        // stay separate.
        int plain = drops(world, plant, 8, 0);
        int bonus = drops(world, plant, 24, 2);
        // More than 0 drops out of 160 shows the drop happens at all; fewer than 60 keeps it rare.
        assertTrue(plain > 0 && plain < 60, "" + plain);
        assertTrue(bonus > plain, plain + " " + bonus);
    }

    private static int drops(LocalWorld world, TintedBiome plant, int x, int bonus) {
        // 160 calls of dropBlockAsItem with metadata 1 give enough samples for a rare drop to show
        // up.
        for (int i = 0; i < 160; ++i) {
            plant.dropBlockAsItem(world, x, 64, 8, 1, bonus);
        }
        // The box spans x-1 to x+2, y 63 to 66 and z 7 to 10 around the break point.
        List found = world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.of(x - 1, 63, 7, x + 2, 66, 10));
        for (Object item : found) {
            // Every item found must be the droppedItem entry, so nothing else is dropped.
            assertEquals(DisplayEntry.droppedItem.id, ((DroppedItem) item).item.kind);
        }
        return found.size();
    }
}
