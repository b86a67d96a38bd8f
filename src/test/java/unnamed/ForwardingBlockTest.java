/*
 * Places woodStairs, cast to ForwardingBlock, for a placer turned to yaw 90. It checks the
 * metadata the block is given, then collects its collision boxes for a query box that covers it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Stairs made from a model block. */
class ForwardingBlockTest {
    @TempDir
    Path dir;

    @Test
    void theStepFacesAwayFromThePlacerAndAnUpsideDownStairCollidesAsASlabOnTopAndAStepBelow() {
        ForwardingBlock stairs = (ForwardingBlock) Blocks.woodStairs;
        World2 world = World2Test.savedWorld(this.dir.toFile());
        AttackingMob placer = new AttackingMob(world);
        placer.rotationYaw = 90.0F;
        world.setBlockWithNotify(3, 64, 3, stairs.blockId);
        // Calling onBlockPlaced with a last argument of 0 and then onBlockPlacedBy with the placer
        // must together leave metadata 5.
        stairs.onBlockPlaced(world, 3, 64, 3, 0);
        stairs.onBlockPlacedBy(world, 3, 64, 3, placer);
        assertEquals(5, world.getBlockMetadata(3, 64, 3));

        ArrayList boxes = new ArrayList();
        stairs.addCollisionBoxes(world, 3, 64, 3, BoundingBox.of(0, 0, 0, 10, 100, 10), boxes);
        // Two boxes come back. The first starts at y 64.5 and x 3.0, the upper half. The second
        // starts at y 64.0 and ends at x 3.5, covering half the block on x.
        assertEquals(2, boxes.size());
        BoundingBox slab = (BoundingBox) boxes.get(0);
        BoundingBox step = (BoundingBox) boxes.get(1);
        assertEquals(64.5D, slab.minY, 1e-6);
        assertEquals(3.0D, slab.minX, 1e-6);
        assertEquals(64.0D, step.minY, 1e-6);
        assertEquals(3.5D, step.maxX, 1e-6);
        // After the collision query, the block's own maxY reads 1.0.
        assertEquals(1.0D, stairs.maxY, 1e-6);
    }
}
