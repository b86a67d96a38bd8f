/*
 * Uses block 115 as the crop and ticks it 200 times on its soil in a nether world, where it must
 * reach stage 3. It then drops its yield, and on stone a single tick must break it. In a plains
 * world, 200 ticks must leave it at stage 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The crop that grows on its own soil, in its own biome only, and breaks when the soil goes. */
class CropBlockTest {
    @TempDir
    Path dir;

    @Test
    void aCropOnItsSoilGrowsToItsLastStageOnlyInItsBiomeAndBreaksOffOtherGround() {
        Blocks crop = Blocks.blocksList[115];
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // The light provider set here makes the whole world report the nether biome.
        world.provider.lightProvider = new TileFillGenerator(Biome.nether, 0.5F, 0.5F);
        world.setBlock(8, 63, 8, Blocks.cropSoil.blockId);
        world.setBlock(8, 64, 8, crop.blockId);
        // Seed 2 fixes the run of random ticks, so the growth result repeats.
        Random random = new Random(2L);
        for (int i = 0; i < 200; ++i) {
            crop.randomTick(world, 8, 64, 8, random);
        }
        assertEquals(crop.blockId, world.getBlockId(8, 64, 8));
        assertEquals(3, world.getBlockMetadata(8, 64, 8));

        // Dropping at stage 3 with chance 1.0 spawns between 2 and 4 item entities inside the box
        // around the block.
        crop.dropBlockAsItemWithChance(world, 8, 64, 8, 3, 1.0F, 0);
        int grown = world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.of(7, 63, 7, 10, 66, 10)).size();
        assertTrue(grown >= 2 && grown <= 4);

        world.setBlock(24, 63, 8, Blocks.stone.blockId);
        world.setBlock(24, 64, 8, crop.blockId);
        // One tick on stone removes the crop, and the single entity found is its dropped item.
        crop.randomTick(world, 24, 64, 8, random);
        assertEquals(0, world.getBlockId(24, 64, 8));
        assertEquals(1, world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.of(23, 63, 7, 26, 66, 10)).size());

        // A second world under the folder "b" with the plains biome, so growth there is tested
        // apart from the nether world.
        LocalWorld elsewhere = World2Test.savedWorld(dir.resolve("b").toFile());
        elsewhere.provider.lightProvider = new TileFillGenerator(Biome.plains, 0.5F, 0.5F);
        elsewhere.setBlock(8, 63, 8, Blocks.cropSoil.blockId);
        elsewhere.setBlock(8, 64, 8, crop.blockId);
        for (int i = 0; i < 200; ++i) {
            crop.randomTick(elsewhere, 8, 64, 8, random);
        }
        assertEquals(0, elsewhere.getBlockMetadata(8, 64, 8));
    }
}
