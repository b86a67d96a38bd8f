/*
 * Calls pushOutOfBlocks and applyEntityCollision directly on bare anonymous Entity4 instances in a
 * fresh saved world, then reads the motion these calls leave on each entity.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** How entities are pushed: out of a full block toward its nearest open side, and apart from one another (not a rider from its mount). */
class EntityPushApartTest {
    @TempDir
    Path dir;

    @Test
    void anEntityInsideAFullBlockMovesTowardItsNearestOpenSide() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        int block = Blocks.stone.blockId;
        // Stone fills 8,64,8 and its -x, +y, -z and +z neighbours. At x 8.2 the -x side is nearer,
        // but it is closed, so the push has to go to the open +x side.
        int[][] cells = {{8, 64, 8}, {7, 64, 8}, {8, 65, 8}, {8, 64, 7}, {8, 64, 9}};
        for (int[] c : cells) {
            world.setBlockAndMetadata(c[0], c[1], c[2], block, 0);
        }
        Entity4 stuck = new Entity4(world) { };
        assertTrue(stuck.pushOutOfBlocks(8.2D, 64.5D, 8.5D));
        assertTrue(stuck.motionX > 0.0D, "the open side is +x, though -x is nearer");
        assertEquals(0.0D, stuck.motionZ);
        // 9.5 lies in cell 9,64,8, which is open, so nothing is pushed and false comes back.
        assertFalse(stuck.pushOutOfBlocks(9.5D, 64.5D, 8.5D), "not inside a block");
    }

    @Test
    void twoEntitiesTouchingArePushedApartButARiderNotFromItsMount() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        Entity4 a = new Entity4(world) { };
        Entity4 b = new Entity4(world) { };
        a.setPosition(8.0D, 64.0D, 8.0D);
        b.setPosition(8.5D, 64.0D, 8.0D);
        // a and b are 0.5 apart along x only, so the push is along x, with equal and opposite
        // motions.
        a.applyEntityCollision(b);
        assertTrue(a.motionX < 0.0D && b.motionX > 0.0D);
        assertEquals(-a.motionX, b.motionX, 1.0E-9D);

        Entity4 rider = new Entity4(world) { };
        // The rider is 0.4 from a along z. Once it is mounted, the collision between it and its
        // mount must leave both z motions unchanged.
        rider.setPosition(8.0D, 64.0D, 8.4D);
        rider.mountEntity(a);
        double before = a.motionZ;
        a.applyEntityCollision(rider);
        assertEquals(before, a.motionZ);
        assertEquals(0.0D, rider.motionZ);
    }
}
