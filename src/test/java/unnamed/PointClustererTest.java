/*
 * Builds clusters from doors in a saved world and checks which ones last. recordEntry marks a
 * place, advanceGeneration turns a nearby door into a SpawnCluster, and getClusters and
 * findNearestCluster then report that cluster. A second test registers a mob with a cluster
 * through registerProbe and checks that tick keeps it as a target only while it lives.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PointClustererTest {
    @TempDir
    Path dir;

    @Test
    void aDoorWithSkyOnOneSideNearARecordedPlaceStartsAVillageThatEndsWithItAndOneInTheOpenDoesNot() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        int door = Blocks.doorWood.blockId;
        world.setBlockAndMetadata(4, 64, 4, door, 0);
        // The stone row two above the first door covers only its +x side. The second door, at
        // z=12, has no cover and no recorded place near it.
        for (int x = 5; x <= 9; ++x) {
            world.setBlockAndMetadata(x, 66, 4, b, 0);
        }
        world.setBlockAndMetadata(4, 64, 12, door, 0);

        world.clusterManager.recordEntry(6, 64, 6);
        // The same place is recorded twice. The assertions below expect only one cluster, holding
        // one door.
        world.clusterManager.recordEntry(6, 64, 6);
        world.clusterManager.advanceGeneration();
        assertEquals(1, world.clusterManager.getClusters().size());
        SpawnCluster village = (SpawnCluster) world.clusterManager.getClusters().get(0);
        assertEquals(1, village.getAgentCount());
        Particle4 found = (Particle4) village.getAgents().get(0);
        assertEquals(4, found.x);
        assertEquals(4, found.z);
        // With a range of 8, the search from (5,64,5) reaches the village, but the search from
        // (200,64,200) finds nothing.
        assertSame(village, world.clusterManager.findNearestCluster(5, 64, 5, 8));
        assertNull(world.clusterManager.findNearestCluster(200, 64, 200, 8));

        // One more generation keeps the village while its door stands. Once the door's cell is set
        // to air, the next generation removes the village.
        world.clusterManager.advanceGeneration();
        assertEquals(1, world.clusterManager.getClusters().size());
        world.setBlockAndMetadata(4, 64, 4, 0, 0);
        world.clusterManager.advanceGeneration();
        assertTrue(world.clusterManager.getClusters().isEmpty());
    }
    @Test
    void aVillageKeepsTheAttackerItWasToldOfWhileItLivesOnLand() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        mob.setLocationAndAngles(6.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        SpawnCluster village = new SpawnCluster(world);
        village.registerProbe(mob);
        village.tick(1);
        assertSame(mob, village.findClosestTarget(mob));
        mob.setDead();
        // The tick after setDead has to drop the mob, so findClosestTarget returns null for it.
        village.tick(2);
        assertNull(village.findClosestTarget(mob));
    }
}
