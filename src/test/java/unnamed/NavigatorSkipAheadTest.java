package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each tick the navigator heads for the farthest node of its path that it can walk to straight, on its own level. */
class NavigatorSkipAheadTest {
    @TempDir
    Path dir;

    @Test
    void aWalkerSkipsToTheLastNodeInAStraightLineKeepsItOnTheSamePathButNotPastAStepDown() {
        int ground = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, ground, 0);
            }
        }
        AttackingMob mob = new AttackingMob(world);
        mob.setLocationAndAngles(4.5D, 64.0D, 4.5D, 0.0F, 0.0F);
        mob.onGround = true;
        PathNavigator navigator = mob.getInventory3();
        assertTrue(navigator.moveTo(12.5D, 64.0D, 4.5D, 0.3F));
        navigator.updatePath();
        assertEquals(navigator.getCurrentPath().getCount() - 1, navigator.getCurrentPath().getIndex());
        // the same path asked for again keeps the progress made along it
        assertTrue(navigator.moveTo(12.5D, 64.0D, 4.5D, 0.3F));
        assertEquals(navigator.getCurrentPath().getCount() - 1, navigator.getCurrentPath().getIndex());

        for (int z = 0; z < 16; ++z) {
            world.setBlockAndMetadata(8, 63, z, 0, 0);
            world.setBlockAndMetadata(8, 62, z, ground, 0);
        }
        assertTrue(navigator.moveTo(12.5D, 64.0D, 4.5D, 0.3F));
        WaypointPath path = navigator.getCurrentPath();
        navigator.updatePath();
        assertEquals(63, path.getNode(path.getIndex() + 1).posY);
        assertEquals(7, path.getNode(path.getIndex()).posX);
    }
}
