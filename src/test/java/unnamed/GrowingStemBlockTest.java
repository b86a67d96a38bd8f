/*
 * Random-ticks firstStem at 8, 64, 8 on tilled soil, using a seeded Random, until
 * getFruitDirection reports a side. It then checks that the stem is age 7 with a pumpkin on that
 * side, and that only one pumpkin stands after 500 more ticks.
 */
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
        GrowingStemBlock stem = (GrowingStemBlock) Blocks.firstStem;
        int fruit = Blocks.pumpkin.id;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // Tilled soil covers x and z from 6 to 10 at y 63, so each of the four neighbours of the
        // stem has soil beneath it.
        for (int x = 6; x <= 10; ++x) {
            for (int z = 6; z <= 10; ++z) {
                world.setBlockAndMetadata(x, 63, z, Blocks.tilledField.id, 0);
            }
        }
        world.setBlockAndMetadata(8, 64, 8, stem.id, 0);
        Random random = new Random(4L);
        // The loop stops as soon as getFruitDirection is no longer negative, or after 2000 ticks.
        for (int i = 0; i < 2000 && stem.getFruitDirection(world, 8, 64, 8) < 0; ++i) {
            stem.randomTick(world, 8, 64, 8, random);
        }
        assertEquals(stem.id, world.getBlockId(8, 64, 8));
        assertEquals(7, world.getBlockMetadata(8, 64, 8));
        int side = stem.getFruitDirection(world, 8, 64, 8);
        // Rows map directions 0 to 3 to x minus one, x plus one, z minus one and z plus one. For
        // example, side 2 is 8, 7.
        int[][] at = {{7, 8}, {9, 8}, {8, 7}, {8, 9}};
        assertEquals(fruit, world.getBlockId(at[side][0], 64, at[side][1]), "side " + side);
        for (int i = 0; i < 500; ++i) {
            stem.randomTick(world, 8, 64, 8, random);
        }
        int fruits = 0;
        // All four neighbours are counted, so a single pumpkin here means the stem bore no second
        // fruit while the first stood.
        for (int[] cell : at) {
            fruits += world.getBlockId(cell[0], 64, cell[1]) == fruit ? 1 : 0;
        }
        assertEquals(1, fruits);
    }
}
