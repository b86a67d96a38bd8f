/*
 * Places a two-high door with WallDecorationFeature.placeWall into a saved world. It then reads
 * back both halves' ids and metadata and counts the neighbour changes the door block receives.
 * Three placements show how the upper half's metadata depends on what stands beside the lower
 * half.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The door item's placement: a lower half facing the way given and an upper half above it. */
class WallDecorationFeatureTest {
    @TempDir
    Path dir;

    @Test
    void bothHalvesAreSetAndTheUpperIsMirroredByTheWallsBesideIt() {
        World2Test.CountingBlock door = World2Test.CountingBlock.of(203);
        int stone = Blocks.stone.blockID;
        World2 world = World2Test.savedWorld(this.dir.toFile());
        // The counter is zeroed because CountingBlock.of hands every test the same cached block,
        // so earlier placements would otherwise leave a count.
        door.neighbourChanges = 0;

        WallDecorationFeature.placeWall(world, 2, 64, 2, 0, door);
        assertEquals(door.blockID, world.getBlockId(2, 64, 2));
        assertEquals(0, world.getBlockMetadata(2, 64, 2));
        assertEquals(door.blockID, world.getBlockId(2, 65, 2));
        // With nothing beside it the upper half gets 8; the next two cases show it becoming 9 when
        // a solid block or another door stands beside the lower half.
        assertEquals(8, world.getBlockMetadata(2, 65, 2));
        assertEquals(2, door.neighbourChanges);

        // A stone at z 3, beside the lower half at z 2, turns the upper half's metadata to 9, the
        // mirrored form.
        world.setBlockWithNotify(6, 64, 3, stone);
        WallDecorationFeature.placeWall(world, 6, 64, 2, 0, door);
        assertEquals(9, world.getBlockMetadata(6, 65, 2));

        // A door already standing at x 9, z 2, beside the new one at z 3, has the same effect as
        // the stone.
        world.setBlockWithNotify(9, 64, 2, door.blockID);
        WallDecorationFeature.placeWall(world, 9, 64, 3, 0, door);
        assertEquals(9, world.getBlockMetadata(9, 65, 3));
    }
}
