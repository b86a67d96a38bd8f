/*
 * A walker on a stone floor gets a TargetTracker for AttackingMob. Without a target it does not
 * start, and a tracker asking for a different class does not start either. Once the prey is its
 * target, the started tracker sets a path ending at the prey's block, and onStop clears it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TargetTrackerTest {
    @TempDir
    Path dir;

    @Test
    void aCreatureSetsOffAlongAPathToItsTargetOnlyWhenItIsOfTheKindItChases() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        int floor = Blocks.stone.blockId;
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, floor, 0);
            }
        }
        PathSearchTest.Walker hunter = new PathSearchTest.Walker(world);
        hunter.setLocationAndAngles(2.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(hunter);
        AttackingMob prey = new AttackingMob(world);
        prey.setLocationAndAngles(12.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(prey);
        TargetTracker chase = new TargetTracker(hunter, AttackingMob.class, 0.3F, false);
        // The hunter has no target yet, so there is nothing to chase.
        assertFalse(chase.isComplete());

        hunter.setTarget(prey);
        hunter.onGround = true;
        // The target is the same, but this tracker asks for Walker, which the prey's class does
        // not fit.
        assertFalse(new TargetTracker(hunter, PathSearchTest.Walker.class, 0.3F, false).isComplete());
        assertTrue(chase.isComplete());
        chase.onStart();
        PathNode2 end = hunter.getInventory3().getCurrentPath().lastNode();
        // The prey stands at 12.5, 64, 8.5, so the path must end in block 12, 64, 8.
        assertEquals(12, end.posX);
        assertEquals(64, end.posY);
        assertEquals(8, end.posZ);
        chase.onStop();
        // onStop must drop the current path.
        assertTrue(hunter.getInventory3().noPath());
    }
}
