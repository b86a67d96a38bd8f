package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FenceBlock2BoxTest {
    @TempDir
    Path dir;

    @Test
    void entitiesCollideWithTheLowerBoxAndTheOutlineIsHalfABlockHigh() {
        Blocks old = Blocks.blocksList[92];
        boolean opaque = Blocks.opaqueCubeLookup[92], solid = Blocks.solid[92];
        int opacity = Blocks.lightOpacity[92];
        StateNode node = StateNode.fenceNode;
        try {
            Blocks.blocksList[92] = null;
            StateNode.fenceNode = StateNode.capNode;
            FenceBlock2 block = new FenceBlock2(92, 121);
            World2 world = World2Test.savedWorld(this.dir.toFile());
            assertEquals(64.4375D, block.getCollisionBoundingBox(world, 4, 64, 4).maxY, 1e-6);
            assertEquals(64.5D, block.getSelectedBoundingBox(world, 4, 64, 4).maxY, 1e-6);
        } finally {
            Blocks.blocksList[92] = old;
            Blocks.opaqueCubeLookup[92] = opaque;
            Blocks.solid[92] = solid;
            Blocks.lightOpacity[92] = opacity;
            StateNode.fenceNode = node;
        }
    }
}
