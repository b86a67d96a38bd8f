package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The door goal (CooldownTimer): it opens the door it stands in and shuts it on stopping only when made to. */
class CooldownTimerTest {
    @TempDir
    Path dir;

    @Test
    void aDoorGoalMadeNotToShutTheDoorLeavesItOpenWhenItStops() {
        int id = Blocks.doorWood.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(4, 64, 4, id, 0);
        world.setBlockAndMetadata(4, 65, 4, id, 8);
        ChasingMobEntity mob = new ChasingMobEntity(world);

        CooldownTimer goal = new CooldownTimer(mob, false);
        // the door it stands in, as isComplete finds it on the mob's path
        goal.node = 4;
        goal.posY = 65;
        goal.posZ = 4;
        goal.targetNode = (PathNode) Blocks.doorWood;
        goal.onStart();
        assertTrue(((PathNode) Blocks.doorWood).isOpen(world, 4, 64, 4));
        goal.onStop();
        assertTrue(((PathNode) Blocks.doorWood).isOpen(world, 4, 64, 4));
    }
}
