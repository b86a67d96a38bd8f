package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The signal torch (BurnoutTorchBlock) goes out while its block is powered, and burns out when switched too often. */
class TorchBurnoutTest {
    @TempDir
    Path dir;

    @Test
    void aTorchSwitchedEightTimesWithinSixtyTicksStaysOutUntilItCools() {
        int on = Blocks.redstoneTorch.blockId, off = Blocks.unlitRedstoneTorch.blockId;
        // a full block that powers its neighbours while its metadata is 1
        TrapdoorBlockTest.switchBlock();
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(5, 64, 5, TrapdoorBlockTest.WALL, 0);
        // standing on the floor: metadata 5
        world.setBlockAndMetadata(5, 65, 5, on, 5);
        for (int i = 0; i < 8; ++i) {
            assertEquals(on, world.getBlockId(5, 65, 5), "switch " + i);
            world.setBlockMetadata(5, 64, 5, 1);
            Blocks.blocksList[on].updateTick(world, 5, 65, 5, world.random);
            assertEquals(off, world.getBlockId(5, 65, 5));
            assertEquals(5, world.getBlockMetadata(5, 65, 5));
            world.setBlockMetadata(5, 64, 5, 0);
            Blocks.blocksList[off].updateTick(world, 5, 65, 5, world.random);
        }
        assertEquals(off, world.getBlockId(5, 65, 5));

        world.setTime(world.getTime() + 61L);
        Blocks.blocksList[off].updateTick(world, 5, 65, 5, world.random);
        assertEquals(on, world.getBlockId(5, 65, 5));
    }
}
