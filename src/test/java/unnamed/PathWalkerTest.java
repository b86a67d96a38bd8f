/*
 * Checks that a PathWalker steps through its nodes and turns each node into an aim point that
 * depends on the creature's width.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PathWalkerTest {
    @TempDir
    Path dir;

    @Test
    void aWalkerGoesNodeByNodeAimingAtTheCellCentreForItsWidth() {
        AttackingMob mob = new AttackingMob(World2Test.savedWorld(dir.toFile()));
        PathWalker path = new PathWalker(new BlockPos[] {new BlockPos(1, 64, 2), new BlockPos(3, 65, -2)});
        mob.width = 0.6F;
        // Width 0.6 adds 0.5 to x and z, the centre of block 1, 2, while y stays at the node's 64.
        Vec3 first = path.position(mob);
        assertEquals(1.5D, first.x);
        assertEquals(64.0D, first.y);
        assertEquals(2.5D, first.z);
        path.advance();
        assertFalse(path.isDone());
        // a creature two blocks wide aims at the corner between its cells
        mob.width = 1.4F;
        // Width 1.4 adds 1.0 instead, so node 3, -2 gives 4.0, -1.0.
        Vec3 wide = path.position(mob);
        assertEquals(4.0D, wide.x);
        assertEquals(-1.0D, wide.z);
        // Advancing past the second and last node makes the path done.
        path.advance();
        assertTrue(path.isDone());
    }
}
