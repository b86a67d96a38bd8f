/*
 * Places a wooden door at (4, 64, 4) with a row of stone at height 66 beside it. The world's
 * clusterManager then records an entry and advances a generation so that a SpawnCluster holds the
 * door as a Particle4. The test then drives a MoveToTargetTask for one villager, with rainTicks 0
 * for the day case and 11 for the night case. startsWithin gives a start check that passes only
 * some of the time many chances.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** At night a villager near a village now and then walks to the inside of one of its doors, but not to the door it has just reached. */
class VillagerGoesIndoorsTest {
    @TempDir
    Path dir;

    /**
     * Returns true at the first of up to tries calls to isComplete that reports true, and false if
     * none does. With tries 0 it returns false without calling.
     */
    static boolean startsWithin(AbstractTimer task, int tries) {
        for (int i = 0; i < tries; ++i) {
            if (task.isComplete()) {
                return true;
            }
        }
        return false;
    }

    @Test
    void atNightAVillagerHeadsForAVillageDoorAndNotAgainForTheOneItReached() {
        LocalWorld world = VillagerChildPlayTest.floored(dir.toFile());
        int ground = Blocks.stone.blockId;
        world.setBlockAndMetadata(4, 64, 4, Blocks.doorWood.blockId, 0);
        for (int x = 5; x <= 9; ++x) {
            world.setBlockAndMetadata(x, 66, 4, ground, 0);
        }
        // recordEntry is given a point near the door. After advanceGeneration, the first cluster's
        // first agent is that door.
        world.clusterManager.recordEntry(6, 64, 6);
        world.clusterManager.advanceGeneration();
        Particle4 door = (Particle4) ((SpawnCluster) world.clusterManager.getClusters().get(0)).getAgents().get(0);

        VillagerEntity villager = new VillagerEntity(world);
        villager.setLocationAndAngles(10.5D, 64.0D, 10.5D, 0.0F, 0.0F);
        world.spawnEntity(villager);
        villager.onGround = true;
        MoveToTargetTask indoors = new MoveToTargetTask(villager);
        world.rainTicks = 0;
        assertFalse(startsWithin(indoors, 1000), "by day it stays out");
        world.rainTicks = 11;
        assertTrue(startsWithin(indoors, 1000));
        indoors.onStart();
        assertTrue(indoors.isActive());
        indoors.onStop();
        // Standing on the door's end point makes this the door just reached, so the task must not
        // start. Moving back to (10.5, 10.5) lets it start again.
        villager.setLocationAndAngles(door.getEndX() + 0.5D, 64.0D, door.getEndZ() + 0.5D, 0.0F, 0.0F);
        assertFalse(startsWithin(indoors, 1000), "it has just been there");
        villager.setLocationAndAngles(10.5D, 64.0D, 10.5D, 0.0F, 0.0F);
        assertTrue(startsWithin(indoors, 1000));
    }
}
