/*
 * Places a mob whose eyes sit at y 64.5, the middle of block 8,64,8. It fills that block with
 * water at metadata 7 and then at 0, asking each time whether isInsideOfMaterial with
 * StateNode.cornerNode counts the eyes as inside.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EyesUnderWaterTest {
    @TempDir
    Path dir;

    @Test
    void eyesInAShallowFlowOfWaterAreAboveItsSurfaceAndInAFullOneBelow() {
        int water = Blocks.water.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        mob.setPosition(8.5D, 64.5D - mob.getEyeHeight(), 8.5D);
        // At metadata 7 the eyes are reported outside, and at metadata 0 inside, so the water's
        // surface lies below 64.5 in the first case and above it in the second.
        world.setBlockAndMetadata(8, 64, 8, water, 7);
        assertFalse(mob.isInsideOfMaterial(StateNode.cornerNode));
        world.setBlockAndMetadata(8, 64, 8, water, 0);
        assertTrue(mob.isInsideOfMaterial(StateNode.cornerNode));
    }
}
