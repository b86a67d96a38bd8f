package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CactusGrowthTest {
    @TempDir
    Path dir;

    @Test
    void aCactusGrowsOneBlockEverySixteenTicksUpToThreeHigh() {
        boolean made = !(Blocks.blocksList[81] instanceof CactusBlock2);
        Blocks cactus = made ? new CactusBlock2(81, 70) : Blocks.blocksList[81];
        // the block a grown piece is set on hears of it and checks what it stands on: a stand-in ground under the column
        Blocks ground = Blocks.groundBlock, placement = Blocks.Placement;
        Blocks support = World2Test.CountingBlock.of(199);
        Blocks.groundBlock = ground != null ? ground : support;
        Blocks.Placement = placement != null ? placement : support;
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.setBlockAndMetadata(4, 63, 4, Blocks.Placement.blockId, 0);
            world.setBlockAndMetadata(4, 64, 4, 81, 14);
            cactus.updateTick(world, 4, 64, 4, new Random(1));
            assertEquals(15, world.getBlockMetadata(4, 64, 4));
            assertEquals(0, world.getBlockId(4, 65, 4));
            cactus.updateTick(world, 4, 64, 4, new Random(1));
            assertEquals(81, world.getBlockId(4, 65, 4));
            assertEquals(0, world.getBlockMetadata(4, 64, 4));

            world.setBlockAndMetadata(4, 66, 4, 81, 15);
            cactus.updateTick(world, 4, 66, 4, new Random(1));
            assertEquals(0, world.getBlockId(4, 67, 4));
        } finally {
            Blocks.groundBlock = ground;
            Blocks.Placement = placement;
            if (made) {
                Blocks.blocksList[81] = null;
                Blocks.opaqueCubeLookup[81] = Blocks.solid[81] = false;
                Blocks.lightOpacity[81] = 0;
            }
        }
    }
}
