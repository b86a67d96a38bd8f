package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The redstone ore (FireBlock): a touch lights it, a tick of the lit ore dims it again. */
class FireBlockTest {
    @TempDir
    Path dir;

    @Test
    void aClickLightsThePlainOreAndATickDimsTheLitOre() {
        int plain = Blocks.redstoneOre.blockId, lit = Blocks.litRedstoneOre.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlock(8, 64, 8, plain);
        Blocks.blocksList[plain].onBlockClicked(world, 8, 64, 8, null);
        assertEquals(lit, world.getBlockId(8, 64, 8));
        Blocks.blocksList[lit].updateTick(world, 8, 64, 8, world.random);
        assertEquals(plain, world.getBlockId(8, 64, 8));
    }
}
