/*
 * Places a painting at (8, 65, 8) facing 0, which is valid while a stone block is there. Once that
 * painting is spawned, a second one at the same spot is refused. A painting with no wall is
 * refused. Removing the stone makes the first painting invalid too, so isPlacementValid checks the
 * world again on each call.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The painting: it hangs only on a wall of solid blocks, where no other painting hangs. */
class MovingPieceEntityTest {
    @TempDir
    Path dir;

    @Test
    void aPaintingFitsOnASolidWallButNotInTheAirNorOverAnother() {
        int wall = Blocks.stone.blockID;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockWithNotify(8, 65, 8, wall);
        MovingPieceEntity painting = new MovingPieceEntity(world, 8, 65, 8, 0);
        assertTrue(painting.isPlacementValid());
        world.spawnEntity(painting);
        assertFalse(new MovingPieceEntity(world, 8, 65, 8, 0).isPlacementValid());

        // (4, 65, 8) has no block placed, so there is no wall to hang on.
        assertFalse(new MovingPieceEntity(world, 4, 65, 8, 0).isPlacementValid());
        // Block id 0 clears the stone behind the painting that is already spawned.
        world.setBlockWithNotify(8, 65, 8, 0);
        assertFalse(painting.isPlacementValid());
    }
}
