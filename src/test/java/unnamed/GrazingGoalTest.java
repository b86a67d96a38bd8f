/*
 * Runs a FireTicker on two sheared Animal instances: one on bare LowerLayer, and one with a Plants
 * block at its feet. It checks the blocks left afterward and that each fleece grows back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The sheep's grazing: near its end it eats the plant at its feet, or else bares the grass under them, and its fleece grows back. */
class GrazingGoalTest {
    @TempDir
    Path dir;

    @Test
    void aGrazingSheepEatsThePlantAtItsFeetOrTheGrassBelowAndRegrowsItsFleece() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // Both animals stand on LowerLayer at y 63. The second also has a Plants block with
        // metadata 1 at y 64, where it stands.
        world.setBlockAndMetadata(4, 63, 4, Blocks.LowerLayer.id, 0);
        world.setBlockAndMetadata(10, 63, 10, Blocks.LowerLayer.id, 0);
        world.setBlockAndMetadata(10, 64, 10, Blocks.Plants.id, 1);
        Animal onGrass = new Animal(world), byPlant = new Animal(world);
        onGrass.setLocationAndAngles(4.5D, 64.0D, 4.5D, 0.0F, 0.0F);
        byPlant.setLocationAndAngles(10.5D, 64.0D, 10.5D, 0.0F, 0.0F);
        for (Animal sheep : new Animal[] {onGrass, byPlant}) {
            sheep.setSheared(true);
            FireTicker grazing = new FireTicker(sheep);
            grazing.onStart();
            // The goal must be active before each of the forty ticks and inactive right after the
            // last one.
            for (int i = 0; i < 40; ++i) {
                assertTrue(grazing.isActive());
                grazing.onTick();
            }
            assertFalse(grazing.isActive());
            assertFalse(sheep.isDyeLocked(), "the fleece grows back");
        }
        // Without a plant, the ground under the sheep becomes dirt. With one, the plant is removed
        // and the ground beneath stays LowerLayer.
        assertEquals(Blocks.dirt.id, world.getBlockId(4, 63, 4));
        assertEquals(0, world.getBlockId(10, 64, 10));
        assertEquals(Blocks.LowerLayer.id, world.getBlockId(10, 63, 10));
    }
}
