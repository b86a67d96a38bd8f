package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jump a mob asks for in water lifts it a little each tick (001's Creature3), so it keeps its head above the surface instead of sinking. */
class SwimUpTest {
    @TempDir
    Path dir;

    @Test
    void aMobThatAsksToJumpInWaterStaysUp() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        int water = Blocks.water.blockId;
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, Blocks.stone.blockId, 0);
                world.setBlockAndMetadata(x, 64, z, water, 0);
                world.setBlockAndMetadata(x, 65, z, water, 0);
            }
        }
        WanderJumpTest.Wanderer swimmer = new WanderJumpTest.Wanderer(world);
        swimmer.rand.setSeed(1L);
        swimmer.setLocationAndAngles(8.5D, 64.6D, 8.5D, 0.0F, 0.0F);
        for (int i = 0; i < 20; ++i) {
            swimmer.onEntityUpdate();
            swimmer.onLivingUpdate();
            // Sinking half a block, its head would go under.
            assertTrue(swimmer.posY > 64.5D, "sank to " + swimmer.posY + " at tick " + i);
        }
    }
}
