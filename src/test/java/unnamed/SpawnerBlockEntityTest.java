/*
 * Makes a SpawnerBlockEntity and checks that setSpawnerData stores the light value of the block
 * directly above as the block's metadata. The two stacked positions have different light above
 * them, so the last assertion shows that each call read from its own position.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Part 004's block that its block entity (FloatPairPacket) hands its place once a second: its data follows the light over it. */
class SpawnerBlockEntityTest {
    @TempDir
    Path dir;

    @Test
    void itsDataIsSetToTheLightOverIt() {
        // The highest empty index of the block list is passed as the id, and that slot is cleared
        // again in the finally block.
        SpawnerBlockEntity block = new SpawnerBlockEntity(java.util.Arrays.asList(Blocks.blocksList).lastIndexOf(null), 0);
        try {
            LocalWorld world = World2Test.savedWorld(this.dir.toFile());
            world.setBlockWithNotify(5, 60, 5, World2Test.CountingBlock.of(225).blockID);
            world.setBlockWithNotify(5, 61, 5, World2Test.CountingBlock.of(225).blockID);
            block.setSpawnerData(world, 5, 60, 5);
            assertEquals(world.getLightValue(5, 61, 5), world.getBlockMetadata(5, 60, 5));
            block.setSpawnerData(world, 5, 61, 5);
            assertEquals(world.getLightValue(5, 62, 5), world.getBlockMetadata(5, 61, 5));
            assertNotEquals(world.getBlockMetadata(5, 60, 5), world.getBlockMetadata(5, 61, 5));
        } finally {
            // Emptying the slot leaves the block list as other tests expect, whether or not the
            // assertions passed.
            Blocks.blocksList[block.blockId] = null;
        }
    }
}
