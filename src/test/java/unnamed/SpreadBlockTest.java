/*
 * Registers a SpreadBlock under the highest free id. Placed with notification two blocks above the
 * stone top, it must rest on the stone after four world ticks, and its old place must be air.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpreadBlockTest {
    @TempDir
    Path dir;

    @Test
    void aFallingBlockPlacedOverAirFallsOntoTheGroundOnItsBookedTick() {
        int id = 255;
        // Counts down from 255 to the first empty slot, so the new block takes no id already in
        // use.
        while (Blocks.blocksList[id] != null) {
            --id;
        }
        int sand = new SpreadBlock(id, 0).blockId;
        int ground = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 63, 8, ground, 0);
        world.setBlockWithNotify(8, 66, 8, sand);
        for (int i = 0; i < 4; ++i) {
            world.tick();
        }
        assertEquals(0, world.getBlockId(8, 66, 8));
        assertEquals(sand, world.getBlockId(8, 64, 8));
    }
}
