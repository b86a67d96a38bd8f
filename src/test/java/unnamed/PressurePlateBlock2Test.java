package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PressurePlateBlock2Test {
    @TempDir
    Path dir;

    @Test
    void addedOutsideTheFirstDimensionItRemovesItselfUnlessActiveAndNeverCollides() {
        Blocks portal = Blocks.blocksList[119];
        World2 world = World2Test.savedWorld(this.dir.toFile());
        // Placing the block itself makes its block entity, whose kind registry fails on the hidden names:
        // another block holds its place while the world's added hook is called.
        int other = Blocks.stone.blockID;
        world.setBlockWithNotify(4, 64, 4, other);
        portal.onBlockAdded(world, 4, 64, 4);
        assertEquals(other, world.getBlockId(4, 64, 4));

        world.provider.dimension = 1;
        PressurePlateBlock2.active = true;
        try {
            portal.onBlockAdded(world, 4, 64, 4);
            assertEquals(other, world.getBlockId(4, 64, 4));
        } finally {
            PressurePlateBlock2.active = false;
        }
        portal.onBlockAdded(world, 4, 64, 4);
        assertEquals(0, world.getBlockId(4, 64, 4));

        ArrayList boxes = new ArrayList();
        portal.addCollisionBoxes(world, 4, 64, 4, BoundingBox.expand(0, 0, 0, 16, 128, 16), boxes);
        assertTrue(boxes.isEmpty());
        assertFalse(portal.canPlaceBlockOnSide(world, 5, 64, 5, 1));
    }
}
