package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A stem in the light ages to seven, then bears one fruit on a free side, and no second while that one stands. */
class GrowingStemBlockTest {
    @TempDir
    Path dir;

    @Test
    void aStemAgesThenBearsOneFruitBesideItAndPointsToIt() {
        Blocks[] saved = {Blocks.Planks, Blocks.Air, Blocks.LowerLayer};
        Blocks.Planks = World2Test.CountingBlock.of(190);
        Blocks.Air = World2Test.CountingBlock.of(191);
        Blocks.LowerLayer = World2Test.CountingBlock.of(192);
        int id = 250;
        while (Blocks.blocksList[id] != null) {
            --id;
        }
        Blocks fruit = World2Test.CountingBlock.of(193);
        GrowingStemBlock stem = new GrowingStemBlock(id, fruit);
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            for (int x = 6; x <= 10; ++x) {
                for (int z = 6; z <= 10; ++z) {
                    world.setBlockAndMetadata(x, 63, z, Blocks.Planks.id, 0);
                }
            }
            world.setBlockAndMetadata(8, 64, 8, stem.id, 0);
            Random random = new Random(4L);
            for (int i = 0; i < 2000 && stem.getFruitDirection(world, 8, 64, 8) < 0; ++i) {
                stem.randomTick(world, 8, 64, 8, random);
            }
            assertEquals(stem.id, world.getBlockId(8, 64, 8));
            assertEquals(7, world.getBlockMetadata(8, 64, 8));
            int side = stem.getFruitDirection(world, 8, 64, 8);
            int[][] at = {{7, 8}, {9, 8}, {8, 7}, {8, 9}};
            assertEquals(fruit.id, world.getBlockId(at[side][0], 64, at[side][1]), "side " + side);
            for (int i = 0; i < 500; ++i) {
                stem.randomTick(world, 8, 64, 8, random);
            }
            int fruits = 0;
            for (int[] cell : at) {
                fruits += world.getBlockId(cell[0], 64, cell[1]) == fruit.id ? 1 : 0;
            }
            assertEquals(1, fruits);
        } finally {
            Blocks.Planks = saved[0];
            Blocks.Air = saved[1];
            Blocks.LowerLayer = saved[2];
            Blocks.blocksList[id] = null;
            Blocks.opaqueCubeLookup[id] = Blocks.solid[id] = false;
            Blocks.lightOpacity[id] = 0;
        }
    }
}
