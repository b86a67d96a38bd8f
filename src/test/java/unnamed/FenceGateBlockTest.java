/*
 * Places gate block 107 for a placer at yaw 90, then changes the metadata of a
 * TrapdoorBlockTest.WALL block beside it and reports neighbour changes. It checks the gate's
 * metadata and collision box after each change.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FenceGateBlockTest {
    @TempDir
    Path dir;

    @Test
    void itTurnsAcrossThePlacersLookStopsOnlyAcrossItsLineAndPowerOpensAndClosesIt() {
        FenceGateBlock gate = (FenceGateBlock) Blocks.blocksList[107];
        TrapdoorBlockTest.switchBlock();
        World2 world = World2Test.savedWorld(this.dir.toFile());
        AttackingMob placer = new AttackingMob(world);
        placer.rotationYaw = 90.0F;
        world.setBlockWithNotify(4, 64, 4, 107);
        gate.onBlockPlacedBy(world, 4, 64, 4, placer);
        // Yaw 90 yields metadata 1. The closed gate has a box that starts at x 4.375 and reaches
        // 65.5, and canPassThrough is false.
        assertEquals(1, world.getBlockMetadata(4, 64, 4));
        BoundingBox box = gate.getCollisionBoundingBox(world, 4, 64, 4);
        assertEquals(4.375D, box.minX, 1e-6);
        assertEquals(65.5D, box.maxY, 1e-6);
        assertFalse(gate.canPassThrough(world, 4, 64, 4));

        world.setBlockAndMetadata(4, 64, 5, TrapdoorBlockTest.WALL, 1);
        // With the neighbour at metadata 1, the change sets the bit worth 4, so 1 becomes 5, and
        // the open gate has no collision box.
        gate.onNeighborBlockChange(world, 4, 64, 4, TrapdoorBlockTest.WALL);
        assertEquals(5, world.getBlockMetadata(4, 64, 4));
        assertNull(gate.getCollisionBoundingBox(world, 4, 64, 4));
        // Putting the neighbour back to 0 and reporting again clears that bit and gives back
        // metadata 1.
        world.setBlockMetadata(4, 64, 5, 0);
        gate.onNeighborBlockChange(world, 4, 64, 4, 0);
        assertEquals(1, world.getBlockMetadata(4, 64, 4));
    }
}
