/*
 * Builds a stone floor with a wooden door at (4, 64, 4) and a row of stone at y 66, then records
 * one cluster entry and advances the cluster manager's generation. A MoveSeeker on a walker
 * standing at (12.5, 10.5) should path toward the door. The seeker should stop being active once
 * the walker stands near it. After onStop it should no longer report itself complete.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MoveSeekerTest {
    @TempDir
    Path dir;

    @Test
    void aCreatureHeadsForTheVillagesDoorAndOnceThereLooksForAnotherOne() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, b, 0);
            }
        }
        world.setBlockAndMetadata(4, 64, 4, Blocks.doorWood.blockId, 0);
        for (int x = 5; x <= 9; ++x) {
            world.setBlockAndMetadata(x, 66, 4, b, 0);
        }
        // The entry only forms a cluster after advanceGeneration; the next line expects exactly
        // one.
        world.clusterManager.recordEntry(6, 64, 6);
        world.clusterManager.advanceGeneration();
        assertEquals(1, world.clusterManager.getClusters().size());
        PathSearchTest.Walker walker = new PathSearchTest.Walker(world);
        walker.setLocationAndAngles(12.5D, 64.0D, 10.5D, 0.0F, 0.0F);
        walker.onGround = true;
        MoveSeeker seek = new MoveSeeker(walker, 0.3F, false);

        // A fresh seeker reports complete before onStart; after onStop it reports not complete.
        assertTrue(seek.isComplete());
        seek.onStart();
        PathNode2 end = walker.getInventory3().getCurrentPath().lastNode();
        // The path's end must lie within a Manhattan distance of 2 of the door's column; for
        // example, an end at (5, 5) gives 1 + 1 = 2.
        assertTrue(Math.abs(end.posX - 4) + Math.abs(end.posZ - 4) <= 2, end.posX + "," + end.posZ);
        assertTrue(seek.isActive());

        // Moving the walker next to the door, without ticking, is enough for isActive to return
        // false.
        walker.setLocationAndAngles(5.5D, 64.0D, 5.5D, 0.0F, 0.0F);
        assertFalse(seek.isActive());
        seek.onStop();
        assertFalse(seek.isComplete());
    }
}
