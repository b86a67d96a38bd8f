/*
 * Places block 69 between two stone walls, one at x+1 and one at z+1, and triggers it through
 * onBlockPlaced and onBlockActivated. The test expects only the wall at x+1 to pass the power on.
 * So the cell past that wall at x=7 reads as powered, and the cell past the other wall at z=7 does
 * not.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A full block carries on only the power a neighbour drives into it (the blocks' isIndirectlyPoweringTo). */
class PowerThroughFullBlockTest {
    @TempDir
    Path dir;

    @Test
    void aLeverPowersThroughItsWallButNotThroughABlockBesideIt() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        int wall = Blocks.stone.blockID;
        world.setBlockWithNotify(6, 64, 5, wall);
        world.setBlockWithNotify(5, 64, 6, wall);
        world.setBlockWithNotify(5, 64, 5, 69);
        Blocks.blocksList[69].onBlockPlaced(world, 5, 64, 5, 4);
        Blocks.blocksList[69].onBlockActivated(world, 5, 64, 5, null);

        assertTrue(world.isBlockIndirectlyPowered(7, 64, 5));
        assertFalse(world.isBlockIndirectlyPowered(5, 64, 7));
    }
}
