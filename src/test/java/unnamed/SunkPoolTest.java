/*
 * Checks the pool generator inside a solid stone block around the origin. First it must carve a
 * pool whose lower part holds water and whose upper part is air. Then, with a water layer laid
 * through the stone just above the new centre, it must refuse and leave the stone whole. Both runs
 * use seed 3 and the same x and z, so the pool's shape is repeatable.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The sunk pool of one liquid (ClusterStructureGenerator, as the chunk generator places water and lava pools). */
class SunkPoolTest {
    @TempDir
    Path dir;

    /**
     * Fills the 32 by 32 area from y 56 to 71 with the given id and returns that id, so a caller
     * can keep it as the ground value in the same step.
     */
    private static int fill(World2 world, int id) {
        for (int x = 0; x < 32; ++x) {
            for (int z = 0; z < 32; ++z) {
                for (int y = 56; y < 72; ++y) {
                    world.setBlock(x, y, z, id);
                }
            }
        }
        return id;
    }

    @Test
    void inSolidGroundTheLowerHalfHoldsTheLiquidAndTheUpperHalfIsDugOutButALiquidAboveStopsIt() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        int ground = fill(world, Blocks.stone.blockID);
        int liquid = Blocks.water.blockID;

        // The checked box runs 8 blocks each way from the centre 16,16 and from y 60 to 67, four
        // blocks below and above the centre height 64.
        assertTrue(new ClusterStructureGenerator(liquid).generate(world, new Random(3L), 16, 64, 16));
        int pooled = 0, dug = 0;
        for (int x = 8; x < 24; ++x) {
            for (int z = 8; z < 24; ++z) {
                for (int y = 60; y < 68; ++y) {
                    int id = world.getBlockId(x, y, z);
                    pooled += id == liquid ? 1 : 0;
                    dug += id == 0 ? 1 : 0;
                    // Each block must be either untouched ground or what its height calls for:
                    // liquid below y 64, air from 64 up. A changed block at y 62 must be water,
                    // and one at y 66 must be air.
                    assertTrue(id == ground || id == (y < 64 ? liquid : 0), "at " + x + " " + y + " " + z);
                }
            }
        }
        // Both counts above zero show a hollow was really cut and filled, rather than the ground
        // being left alone.
        assertTrue(pooled > 0 && dug > 0);

        // a liquid over the ground: the hollow would open into it
        fill(world, ground);
        // Overwrites the stone at y 68 with water across the whole area, one block above the
        // centre used next.
        for (int x = 0; x < 32; ++x) {
            for (int z = 0; z < 32; ++z) {
                world.setBlock(x, 68, z, liquid);
            }
        }
        // Centred at y 67, the hollow would reach that layer, so generate is expected to return
        // false.
        assertFalse(new ClusterStructureGenerator(liquid).generate(world, new Random(3L), 16, 67, 16));
        for (int x = 8; x < 24; ++x) {
            for (int z = 8; z < 24; ++z) {
                // y 65 lies below the refused centre, so stone there shows nothing was dug before
                // the refusal.
                assertEquals(ground, world.getBlockId(x, 65, z));
            }
        }
    }
}
