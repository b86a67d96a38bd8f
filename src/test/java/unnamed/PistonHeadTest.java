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
        Blocks success = Blocks.ResultSuccess;
        Blocks head = Blocks.specialBlock;
        World2Test.CountingBlock base = World2Test.CountingBlock.of(251);
        // a base that counts the changes it is told of stands for the piston behind the head
        Blocks.ResultSuccess = base;
        try {
            base.neighbourChanges = 0;
            World2 world = World2Test.savedWorld(this.dir.toFile());
            world.setBlockAndMetadata(3, 64, 4, base.blockId, 13);
            world.setBlockAndMetadata(4, 64, 4, head.blockId, 5);
            head.onNeighborBlockChange(world, 4, 64, 4, 0);
            assertEquals(1, base.neighbourChanges);
            assertEquals(5, world.getBlockMetadata(4, 64, 4));
            head.onBlockRemoved(world, 4, 64, 4);
            assertEquals(0, world.getBlockMetadata(3, 64, 4));
        } finally {
            Blocks.ResultSuccess = success;
        }
    }

    @Test
    void breakingTheHeadTakesItsExtendedBaseAway() {
        Blocks success = Blocks.ResultSuccess;
        World2Test.CountingBlock base = World2Test.CountingBlock.of(251);
        Blocks.ResultSuccess = base;
        try {
            World2 world = World2Test.savedWorld(this.dir.toFile());
            world.setBlockAndMetadata(3, 64, 4, base.blockId, 13);
            world.setBlockAndMetadata(4, 64, 4, Blocks.specialBlock.blockId, 5);
            world.setBlockWithNotify(4, 64, 4, 0);
            // the base dropped its item, so it must not stay behind as well
            assertEquals(0, world.getBlockId(3, 64, 4));
        } finally {
            Blocks.ResultSuccess = success;
        }
    }

    @Test
    void theHeadGoesWhenTheBaseBehindItGoes() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(3, 64, 4, Blocks.ResultSuccess.blockId, 13);
        world.setBlockAndMetadata(4, 64, 4, Blocks.specialBlock.blockId, 5);
        world.setBlockWithNotify(3, 64, 4, 0);
        assertEquals(0, world.getBlockId(4, 64, 4));
    }
}
