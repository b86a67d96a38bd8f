/*
 * A walker on a wide stone floor gets a TargetFollower that flees AttackingMob within 8 blocks. A
 * threat 12 blocks off leaves it idle and one 4 blocks off starts it. The path it then takes must
 * end no closer to the threat than the walker stands now.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TargetFollowerTest {
    @TempDir
    Path dir;

    @Test
    void aCreatureRunsFromAThreatInRangeAlongAPathToAPlaceFurtherAway() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        int floor = Blocks.stone.blockId;
        for (int x = -16; x < 32; ++x) {
            for (int z = -16; z < 32; ++z) {
                world.setBlockAndMetadata(x, 63, z, floor, 0);
            }
        }
        PathSearchTest.Walker walker = new PathSearchTest.Walker(world) {
            @Override
            public float pathWeight(int x, int y, int z) {
                // Only y 64, the level just above the floor, scores above zero, so the spots
                // chosen stay on the floor.
                return y == 64 ? 1.0F : 0.0F;
            }
        };
        walker.setLocationAndAngles(8.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        walker.onGround = true;
        TargetFollower flee = new TargetFollower(walker, AttackingMob.class, 8.0F, 0.3F, 0.4F);
        AttackingMob threat = new AttackingMob(world);
        threat.setLocationAndAngles(20.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(threat);
        // At x 20.5 the threat is 12 blocks from the walker, past the 8-block range.
        assertFalse(flee.isComplete());

        threat.setLocationAndAngles(12.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        // Moved to x 12.5, the threat is 4 blocks away, inside the range, so fleeing can start.
        assertTrue(flee.isComplete());
        flee.onStart();
        WaypointPath path = walker.getInventory3().getCurrentPath();
        PathNode2 end = path.lastNode();
        // The end is measured from the centre of its block and must be at least as far from the
        // threat as the walker is now.
        assertTrue(threat.getDistanceSq(end.posX + 0.5D, end.posY, end.posZ + 0.5D) >= threat.getDistanceSqToEntity(walker));
    }
}
