/*
 * Tests how PlantScatterFeature chooses its first child piece from the top block at a chunk
 * centre, and where a SeedGenerator places chests within the box it is given. Static block fields
 * are swapped for CountingBlocks with their own ids so the cases can be told apart. The finally
 * blocks put the originals back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Part 004's scattered structure: the top block at the chunk's centre picks its piece; the seed piece's chests. */
class PlantScatterFeatureTest {
    @TempDir
    Path dir;

    @Test
    void theTopBlockAtTheChunkCentrePicksThePiece() {
        Blocks grass = Blocks.grass, water = Blocks.water, dirt = Blocks.dirt;
        try {
            Blocks.grass = World2Test.CountingBlock.of(168);
            Blocks.dirt = World2Test.CountingBlock.of(169);
            LocalWorld world = World2Test.savedWorld(this.dir.toFile());
            // Chunk 1, 0 has its centre at 24, 8, and dirt is placed there.
            world.setBlockWithNotify(24, 60, 8, Blocks.dirt.blockID);
            // Chunk 0, 1, centred at 8, 24, gets grass.
            world.setBlockWithNotify(8, 60, 24, Blocks.grass.blockID);
            // Chunk 0, 0, centred at 8, 8, gets block 130, which is neither grass nor dirt.
            world.setBlockWithNotify(8, 60, 8, World2Test.CountingBlock.of(130).blockID);
            // Dirt under the centre gives an Oak first, grass gives a SeedGenerator, and the other
            // block gives a Bush.
            assertInstanceOf(Oak.class, new PlantScatterFeature(world, new Random(1), 1, 0).getChildren().getFirst());
            assertInstanceOf(SeedGenerator.class, new PlantScatterFeature(world, new Random(1), 0, 1).getChildren().getFirst());
            PlantScatterFeature other = new PlantScatterFeature(world, new Random(1), 0, 0);
            assertInstanceOf(Bush.class, other.getChildren().getFirst());
            assertEquals(0, other.getBounds().minX);
        } finally {
            Blocks.grass = grass;
            Blocks.water = water;
            Blocks.dirt = dirt;
        }
    }

    @Test
    void theSeedPieceSettlesAndPutsAChestInEachCornerOfItsFloorOnce() {
        Blocks chest = Blocks.chest;
        try {
            Blocks.chest = World2Test.CountingBlock.of(131);
            LocalWorld world = World2Test.savedWorld(this.dir.toFile());
            int sea = world.getSeaLevel();
            SeedGenerator piece = new SeedGenerator(new Random(2), 0, 0);
            // Box 0 to 15 covers only the 0, 0 corner of the piece's floor, so that chest goes in
            // at sea level and the one at 20, 20 does not.
            assertTrue(piece.generate(world, new Random(3), new BoundingBox3(0, 0, 15, 15)));
            assertEquals(Blocks.chest.blockID, world.getBlockId(0, sea, 0));
            assertEquals(0, world.getBlockId(20, sea, 20));
            // After clearing the first chest, generating over the wider box shows each chest is
            // placed once: the cleared corner stays empty while the other three corners at 0 and
            // 20 get theirs.
            world.setBlockWithNotify(0, sea, 0, 0);
            piece.generate(world, new Random(3), new BoundingBox3(0, 0, 31, 31));
            assertEquals(0, world.getBlockId(0, sea, 0));
            assertEquals(Blocks.chest.blockID, world.getBlockId(20, sea, 0));
            assertEquals(Blocks.chest.blockID, world.getBlockId(0, sea, 20));
            assertEquals(Blocks.chest.blockID, world.getBlockId(20, sea, 20));
        } finally {
            Blocks.chest = chest;
        }
    }
}
