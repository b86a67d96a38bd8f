/*
 * Runs randomTick directly on block singletons in a saved world. One case is a crop set on tilled
 * soil with full block light; the other is a flower set high up with nothing placed beneath it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A crop grows a stage on its soil at a random tick; a plant whose soil is gone is dropped. */
class GrowthBlockTickTest {
    @TempDir
    Path dir;

    @Test
    void aCropOnItsSoilGrowsOneStageInPlace() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(4, 63, 4, Blocks.tilledField.id, 0);
        world.setBlockAndMetadata(4, 64, 4, Blocks.crops.id, 0);
        // Light 15 is set in the crop's cell and in the one above, whichever of them the growth
        // check reads.
        world.setLightValue(LightType.Block, 4, 64, 4, 15);
        world.setLightValue(LightType.Block, 4, 65, 4, 15);
        // Every nextInt returns 0, so each random roll inside the tick comes out the same way and
        // growth is not left to chance.
        Blocks.crops.randomTick(world, 4, 64, 4, new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        });
        assertEquals(Blocks.crops.id, world.getBlockId(4, 64, 4));
        assertEquals(1, world.getBlockMetadata(4, 64, 4));
    }

    @Test
    void aPlantThatLostItsSoilIsDroppedAndGone() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(4, 80, 4, Blocks.commonFlower.id, 0);
        Blocks.commonFlower.randomTick(world, 4, 80, 4, new Random());
        assertEquals(0, world.getBlockId(4, 80, 4));
    }
}
