/*
 * Checks that a breaking-dust particle made from the reed block at metadata 0 takes texture index
 * 73 from that block.
 */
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
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // The particle sits at a block centre with zero motion, so only its texture matters here.
        BlockDustParticle dust = new BlockDustParticle(world, 8.5, 64.5, 8.5, 0, 0, 0, Blocks.reed, 0);
        assertEquals(73, dust.getTextureIndex());
    }
}
