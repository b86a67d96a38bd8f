/*
 * Places the block at index 118 of the block list, then checks that a snow layer cannot be placed
 * in the space directly above it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SnowLayerSupportTest {
    @TempDir
    Path dir;

    @Test
    void snowDoesNotLieOnACauldronThatIsNoOpaqueCube() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(4, 64, 4, Blocks.blocksList[118].blockId);
        assertFalse(Blocks.snowLayer.canPlaceBlockAt(world, 4, 65, 4));
    }
}
