package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * What a new world needs on the way from the create-world screen to play: its chunks generated
 * from the seed and, once the player is in it, the lighting pass of the chunks near the player on
 * each tick.
 */
class PlayWorldTest {
    @TempDir
    Path dir;

    @Test
    void aNewWorldsChunkIsGeneratedFromItsSeedWithBedrockAtTheBottomThenStoneThenAir() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.provider.lightProvider = new TileFillGenerator(Biome.plains, 0.5F, 0.5F);

        BinScheduler chunk = new ChunkGenerator(world, 42L, false).getHeightmapAt(5, 7);
        int stone = 0, air = 0;
        for (int y = 1; y < 128; ++y) {
            int id = chunk.getBlock(3, y, 3);
            stone += id == Blocks.stone.blockId ? 1 : 0;
            air += id == 0 ? 1 : 0;
        }
        assertEquals(Blocks.bedrock.blockId, chunk.getBlock(3, 0, 3));
        assertTrue(stone > 0 && air > 0);
    }

    @Test
    void aBlockSetNearThePlayerHasItsColumnsRelitByTheChunksLightingPass() {
        int solid = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockWithNotify(8, 64, 8, solid);
        BinScheduler chunk = world.getChunk(0, 0);
        assertTrue(chunk.pendingUpdate);
        chunk.clearLighting();
        assertFalse(chunk.pendingUpdate);
    }
}
