package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The piston's head (ConnectingBlock) finds its base behind it along the axis it faces. */
class PistonHeadTest {
    @TempDir
    Path dir;

    @Test
    void theHeadPassesChangesToTheBaseBehindItAndFreesThatBaseWhenRemoved() {
        Blocks old = Blocks.blocksList[34], success = Blocks.ResultSuccess, failure = Blocks.ResultFailure;
        boolean opaque = Blocks.opaqueCubeLookup[34], solid = Blocks.solid[34];
        int opacity = Blocks.lightOpacity[34];
        StateNode node = StateNode.PLANTS;
        try {
            StateNode.PLANTS = StateNode.capNode;
            Blocks.blocksList[34] = null;
            ConnectingBlock head = new ConnectingBlock(34, 0);
            World2Test.CountingBlock base = World2Test.CountingBlock.of(251);
            Blocks.ResultSuccess = base;
            Blocks.ResultFailure = World2Test.CountingBlock.of(252);
            base.neighbourChanges = 0;
            World2 world = World2Test.savedWorld(this.dir.toFile());
            world.setBlockAndMetadata(3, 64, 4, base.blockId, 13);
            world.setBlockAndMetadata(4, 64, 4, 34, 5);
            head.onNeighborBlockChange(world, 4, 64, 4, 0);
            assertEquals(1, base.neighbourChanges);
            assertEquals(5, world.getBlockMetadata(4, 64, 4));
            head.onBlockRemoved(world, 4, 64, 4);
            assertEquals(0, world.getBlockMetadata(3, 64, 4));
        } finally {
            Blocks.blocksList[34] = old;
            Blocks.opaqueCubeLookup[34] = opaque;
            Blocks.solid[34] = solid;
            Blocks.lightOpacity[34] = opacity;
            Blocks.ResultSuccess = success;
            Blocks.ResultFailure = failure;
            StateNode.PLANTS = node;
        }
    }
}
