/*
 * Runs four world-generation features in a saved world and checks where each places blocks and
 * when it refuses. A hanging cluster needs a ceiling above its start, a pillar needs an unbroken
 * disc of ground, a blob line replaces one block type only, and a disc spreads its material over
 * two ground types around an origin of the right kind. Each test builds its terrain by hand, seeds
 * a fixed Random, then scans a box around the start to bound what was placed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The features the generators lay into a real world: hanging clusters, pillars, blobs and discs. */
class CaveFeaturesTest {
    @TempDir
    Path dir;

    @Test
    void aHangingClusterGrowsDownFromTheCeilingInThinBranchesOnlyUnderIt() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        int c = Blocks.clusterBlock.blockId;
        // With nothing above 8, 70, 8, the cluster refuses and leaves its start empty.
        assertFalse(new ClusterFeature4().generate(world, new Random(3L), 8, 69, 8));
        assertEquals(0, world.getBlockId(8, 69, 8));
        world.setBlock(8, 70, 8, Blocks.ceilingBlock.blockId);
        assertTrue(new ClusterFeature4().generate(world, new Random(3L), 8, 69, 8));
        assertEquals(c, world.getBlockId(8, 69, 8));
        int placed = 0;
        for (int x = -2; x <= 20; ++x) {
            for (int y = 50; y <= 75; ++y) {
                for (int z = -2; z <= 20; ++z) {
                    if (world.getBlockId(x, y, z) == c) {
                        ++placed;
                        // Every cluster block lies within 7 of the start sideways and from y 58 up
                        // to the start height of 69, so the cluster only grows downward.
                        assertTrue(Math.abs(x - 8) <= 7 && Math.abs(z - 8) <= 7 && y <= 69 && y >= 58);
                    }
                }
            }
        }
        assertTrue(placed > 1);
    }

    @Test
    void aPillarStandsOnlyOnAWholeDiscOfGroundAndCarriesACreatureAtItsTop() {
        int ground = Blocks.endStone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 2; x <= 14; ++x) {
            for (int z = 2; z <= 14; ++z) {
                world.setBlock(x, 63, z, ground);
            }
        }
        // One missing ground block at 8, 63, 7 makes the pillar refuse both at the centre and
        // right above the hole.
        world.setBlock(8, 63, 7, 0);
        assertFalse(new ClusterFeature5(ground).generate(world, new Random(5L), 8, 64, 8));
        assertFalse(new ClusterFeature5(ground).generate(world, new Random(5L), 8, 64, 7));
        world.setBlock(8, 63, 7, ground);
        // A hole on another side, at 9, 63, 8, is refused as well and leaves nothing at the start.
        world.setBlock(9, 63, 8, 0);
        assertFalse(new ClusterFeature5(ground).generate(world, new Random(5L), 8, 64, 8));
        assertEquals(0, world.getBlockId(8, 64, 8));
        world.setBlock(9, 63, 8, ground);

        assertTrue(new ClusterFeature5(ground).generate(world, new Random(5L), 8, 64, 8));
        int y = 64;
        // The obsidian column is walked up from 64, so y ends on the first block that is not
        // obsidian, and that block must be bedrock.
        while (world.getBlockId(8, y, 8) == Blocks.obsidian.blockId) {
            ++y;
        }
        assertTrue(y >= 70 && y <= 101);
        assertEquals(Blocks.bedrock.blockId, world.getBlockId(8, y, 8));
        // Obsidian at 9, 64, 8 shows the pillar is wider than one block.
        assertEquals(Blocks.obsidian.blockId, world.getBlockId(9, 64, 8));
        // Only entities within two blocks of the bedrock top are counted, and exactly one of type
        // RegisteredType43 must be there.
        java.util.List found = world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.of(7, y - 2, 7, 10, y + 2, 10));
        assertEquals(1, found.size());
        assertTrue(found.get(0) instanceof RegisteredType43);
    }

    @Test
    void aBlobLineTurnsOnlyTheGivenBlockNearTheMiddleOfTheChunk() {
        int other = Blocks.dirt.blockId;
        int ore = Blocks.coalOre.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 16; ++x) {
            for (int y = 55; y <= 65; ++y) {
                for (int z = 0; z < 16; ++z) {
                    // Cells where x + z is divisible by 4 are dirt and the rest BlockSolid, so the
                    // scan can tell which block the line replaced.
                    world.setBlock(x, y, z, (x + z) % 4 == 0 ? other : Blocks.BlockSolid.blockId);
                }
            }
        }
        assertTrue(new LineBlobGenerator(ore, 16).generate(world, new Random(9L), 0, 62, 0));
        int turned = 0;
        for (int x = 0; x < 16; ++x) {
            for (int y = 55; y <= 65; ++y) {
                for (int z = 0; z < 16; ++z) {
                    int id = world.getBlockId(x, y, z);
                    if ((x + z) % 4 == 0) {
                        // Dirt cells must survive untouched, since only BlockSolid may turn to
                        // ore.
                        assertEquals(other, id);
                    } else if (id == ore) {
                        ++turned;
                        // Although the call starts at 0, 0, the ore lands within 5 of 8, 8 and
                        // between y 58 and 63, around the start height of 62.
                        assertTrue(Math.abs(x - 8) <= 5 && Math.abs(z - 8) <= 5 && y >= 58 && y <= 63);
                    }
                }
            }
        }
        assertTrue(turned > 0);
    }

    @Test
    void aDiscIsLaidRoundAnOriginOfItsMaterialOverTheTwoGroundBlocksOnly() {
        int origin = Blocks.flowingWater.blockId;
        int other = Blocks.cobblestone.blockId;
        int disc = Blocks.sand.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 16; ++x) {
            for (int y = 60; y <= 68; ++y) {
                for (int z = 0; z < 16; ++z) {
                    // Dirt fills even layers and LowerLayer the odd ones, the two ground types the
                    // disc may replace.
                    world.setBlock(x, y, z, (y & 1) == 0 ? Blocks.dirt.id : Blocks.LowerLayer.id);
                }
            }
        }
        world.setBlock(8, 64, 8, other);
        // With cobblestone at the origin the disc refuses, and its neighbour stays dirt.
        assertFalse(new SphereFeature2(4, disc).generate(world, new Random(1L), 8, 64, 8));
        assertEquals(Blocks.dirt.id, world.getBlockId(9, 64, 8));
        // Now the origin is flowing water, while the cobblestone at 8, 62, 9 and the air at 9, 63,
        // 8 check that other blocks and air are left as they are.
        world.setBlock(8, 64, 8, origin);
        world.setBlock(8, 62, 9, other);
        world.setBlock(9, 63, 8, 0);
        assertTrue(new SphereFeature2(4, disc).generate(world, new Random(1L), 8, 64, 8));
        assertEquals(origin, world.getBlockId(8, 64, 8));
        assertEquals(other, world.getBlockId(8, 62, 9));
        assertEquals(0, world.getBlockId(9, 63, 8));
        // Two blocks out, y 62 to 66 turn to sand while 61 and 67 keep LowerLayer, so the disc
        // reaches two layers above and below the origin.
        for (int y = 62; y <= 66; ++y) {
            assertEquals(disc, world.getBlockId(10, y, 8));
        }
        assertEquals(Blocks.LowerLayer.id, world.getBlockId(10, 61, 8));
        assertEquals(Blocks.LowerLayer.id, world.getBlockId(10, 67, 8));
        // At 12, 64, 12, about 5.7 blocks out on the diagonal, the dirt lies outside the disc.
        assertEquals(Blocks.dirt.id, world.getBlockId(12, 64, 12));
    }
}
