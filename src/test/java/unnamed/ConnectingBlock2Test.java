/*
 * Places ladder id 65 between stone at z 4 and z 6 and checks that it cannot go at a spot with no
 * wall beside it. Placing with face 3 stores metadata 3 and a collision box from z 5 to 5.125. The
 * ladder survives losing the far wall but drops once the wall it sits against is gone.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The ladder. */
class ConnectingBlock2Test {
    @TempDir
    Path dir;

    @Test
    void itHugsTheClickedWallWhenSolidAndFallsWhenThatWallIsGone() {
        ConnectingBlock2 ladder = (ConnectingBlock2) Blocks.blocksList[65];
        int stone = Blocks.stone.blockID;
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(5, 64, 6, stone);
        world.setBlockWithNotify(5, 64, 4, stone);
        world.setBlockWithNotify(5, 64, 5, 65);
        // Nothing solid stands beside y 65, so placement there is refused.
        assertFalse(ladder.canPlaceBlockAt(world, 5, 65, 5));
        ladder.onBlockPlaced(world, 5, 64, 5, 3);
        assertEquals(3, world.getBlockMetadata(5, 64, 5));
        BoundingBox box = ladder.getCollisionBoundingBox(world, 5, 64, 5);
        assertEquals(5.0D, box.minZ, 1e-6);
        assertEquals(5.125D, box.maxZ, 1e-6);

        // Removing the wall at z 6 leaves the ladder, because its box shows it hugs the low-z
        // side, the wall at z 4. Removing that wall leaves air.
        world.setBlockWithNotify(5, 64, 6, 0);
        assertEquals(65, world.getBlockId(5, 64, 5));
        world.setBlockWithNotify(5, 64, 4, 0);
        assertEquals(0, world.getBlockId(5, 64, 5));
    }
}
