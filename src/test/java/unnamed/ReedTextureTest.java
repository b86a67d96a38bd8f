package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReedTextureTest {
    @TempDir
    Path dir;

    @Test
    void aReedsBreakingDustTakesTheReedsTile() {
        boolean made = !(Blocks.blocksList[83] instanceof CactusBlock);
        if (made) {
            new CactusBlock(83, 73);
        }
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            BlockDustParticle dust = new BlockDustParticle(world, 8.5, 64.5, 8.5, 0, 0, 0, Blocks.blocksList[83], 0);
            assertEquals(73, dust.getTextureIndex());
        } finally {
            if (made) {
                Blocks.blocksList[83] = null;
                Blocks.opaqueCubeLookup[83] = Blocks.solid[83] = false;
                Blocks.lightOpacity[83] = 0;
            }
        }
    }
}
