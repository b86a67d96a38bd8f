/*
 * Builds three doors with stone above them, so the first cluster counts three agents. Two grown
 * villagers one block apart then run SpawnMobGoal to completion, and the test checks both parents'
 * counters and the one young villager that appears. Twenty more generations let the cluster count
 * all three villagers, after which a new goal no longer starts.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Two grown villagers of a village with doors to spare, both minded to mate, get a young one after fifteen seconds side by side. */
class VillagerMatingTest {
    @TempDir
    Path dir;

    @Test
    void twoGrownVillagersInAVillageWithRoomGetAYoungOneAndNoneOnceItIsFull() {
        int ground = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // z takes 2, 6 and 10, which gives three doors. Each has stone at height 66 from x 5 to 9
        // beside it, and the count of 3 below depends on all three.
        for (int z = 2; z <= 10; z += 4) {
            world.setBlockAndMetadata(4, 64, z, Blocks.doorWood.blockId, 0);
            for (int x = 5; x <= 9; ++x) {
                world.setBlockAndMetadata(x, 66, z, ground, 0);
            }
        }
        world.clusterManager.recordEntry(6, 64, 6);
        world.clusterManager.advanceGeneration();
        assertEquals(3, ((SpawnCluster) world.clusterManager.getClusters().get(0)).getAgentCount());

        VillagerEntity one = VillagerChildPlayTest.villager(world, 7.5D, 0), two = VillagerChildPlayTest.villager(world, 8.5D, 0);
        SpawnMobGoal mating = new SpawnMobGoal(one), other = new SpawnMobGoal(two);
        assertTrue(VillagerGoesIndoorsTest.startsWithin(mating, 50000));
        assertTrue(VillagerGoesIndoorsTest.startsWithin(other, 50000));
        mating.onStart();
        other.onStart();
        // 300 ticks make the fifteen seconds. Only mating is ticked, and it must stay active on
        // every one of these ticks and be inactive right after.
        for (int tick = 0; tick < 300; ++tick) {
            assertTrue(mating.isActive());
            mating.onTick();
        }
        // Both parents are set to 6000, although only one goal was ticked.
        assertEquals(6000, one.capacity());
        assertEquals(6000, two.capacity());
        assertFalse(mating.isActive());
        // expand grows the box by 4 horizontally and 2 vertically. After the parents are removed,
        // the only villager left is the young one.
        java.util.List villagers = world.getEntitiesWithinAABB(VillagerEntity.class, one.boundingBox.expand(4.0D, 2.0D, 4.0D));
        villagers.remove(one);
        villagers.remove(two);
        assertEquals(1, villagers.size());
        assertEquals(-24000, ((VillagerEntity) villagers.get(0)).capacity());

        // After twenty generations the cluster counts three villagers against three doors.
        // Resetting the parents' counters to 0 therefore is not enough for a new goal to start.
        for (int generation = 0; generation < 20; ++generation) {
            world.clusterManager.advanceGeneration();
        }
        assertEquals(3, ((SpawnCluster) world.clusterManager.getClusters().get(0)).getAnimalCount());
        one.setCounter(0);
        two.setCounter(0);
        assertFalse(VillagerGoesIndoorsTest.startsWithin(new SpawnMobGoal(one), 50000), "three villagers fill a village of three doors");
    }
}
