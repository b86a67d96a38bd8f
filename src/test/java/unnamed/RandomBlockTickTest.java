package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The world's tick gives blocks near a player their random ticks (World2.tickBlocksRandomly: Blocks.randomTick, by which crops grow, leaves decay, fire spreads). */
class RandomBlockTickTest {
    @TempDir
    Path dir;

    @Test
    void eachLoadedChunkNearAPlayerTicksSixteenBlocksAndOnlyThoseThatTickAtRandom() throws Exception {
        World2Test.CountingBlock ticking = World2Test.CountingBlock.of(238), still = World2Test.CountingBlock.of(239);
        ticking.tickRandomly = true;
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.players.add(FishHookTest.angler(8.5D, 64.0D, 8.5D));
            // every place drawn is a chunk's corner at height 0
            world.random = new Random() {
                @Override
                public int nextInt(int bound) {
                    return 0;
                }
            };
            world.setBlock(0, 0, 0, ticking.blockId);
            world.setBlock(16, 0, 0, still.blockId);
            int ticks = ticking.ticks, stillTicks = still.ticks;
            world.tickBlocksRandomly();
            assertEquals(ticks + 16, ticking.ticks);
            assertEquals(stillTicks, still.ticks);
        } finally {
            ticking.tickRandomly = false;
        }
    }
}
