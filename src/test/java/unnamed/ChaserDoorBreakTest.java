package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The chasing mob's door goal (TimedSpawner) starts at a shut door on its way: its navigator has the flag the goal and the path search read. */
class ChaserDoorBreakTest {
    @TempDir
    Path dir;

    @Test
    void aChaserFindsItsWayThroughAShutDoorAndItsDoorGoalStartsThere() {
        int id = Blocks.doorWood.blockId;
        int ground = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, ground, 0);
                int wall = z == 4 ? id : ground;
                world.setBlockAndMetadata(8, 64, z, wall, 0);
                world.setBlockAndMetadata(8, 65, z, wall, 0);
            }
        }
        ChasingMobEntity chaser = new ChasingMobEntity(world);
        chaser.setLocationAndAngles(7.5D, 64.0D, 4.5D, 0.0F, 0.0F);
        chaser.onGround = true;
        assertTrue(chaser.getInventory3().moveTo(12.5D, 64.0D, 4.5D, 0.23F));
        assertEquals(12, chaser.getInventory3().getCurrentPath().lastNode().posX);

        chaser.isCollidedHorizontally = true;
        assertTrue(new TimedSpawner(chaser).isComplete());
    }
}
