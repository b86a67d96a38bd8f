package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The main client class saves the world it leaves, so the same save opened again holds what was built. */
class LeaveWorldSavesTest {
    @TempDir
    Path dir;

    @Test
    void aBlockPlacedBeforeLeavingIsThereWhenTheSaveIsOpenedAgain() {
        int b = Blocks.stone.blockId;
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.setWorld(World2Test.savedWorld(dir.toFile()));
        game.world.setBlockAndMetadata(8, 64, 8, b, 3);
        game.setWorld(null);

        LocalWorld again = new LocalWorld(World2Test.store(dir.toFile()), "w", null);
        ((ChunkMap) again.getChunkProvider()).setCenter(0, 0);
        assertEquals(b, again.getBlockId(8, 64, 8));
        assertEquals(3, again.getBlockMetadata(8, 64, 8));
        RegionCache.clearCache();
    }
}
