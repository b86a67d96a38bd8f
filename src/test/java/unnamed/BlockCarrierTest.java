/*
 * Surrounds a carrying creature with a cube of carriable blocks, all with data 3, and ticks it
 * until it holds something. It then checks the held id, the kept data and that exactly one cell
 * around it became air.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The tall creature that carries blocks picks one of the kinds it may carry from beside it, with its data, and leaves air in its place. */
class BlockCarrierTest {
    @TempDir
    Path dir;

    @Test
    void itPicksUpACarriableBlockBesideItKeepingItsDataAndLeavesAirThere() throws Exception {
        int carriable = Blocks.LowerLayer.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        HostileCreature carrier = new HostileCreature(world);
        carrier.setLocationAndAngles(8.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(carrier);
        for (int x = 6; x <= 10; ++x) {
            for (int y = 63; y <= 66; ++y) {
                for (int z = 6; z <= 10; ++z) {
                    world.setBlockAndMetadata(x, y, z, carriable, 3);
                }
            }
        }
        // The loop runs at most 2000 ticks and stops as soon as getSoundPitch turns nonzero, the
        // value the test reads as the carried block id.
        for (int tick = 0; tick < 2000 && carrier.getSoundPitch() == 0; ++tick) {
            carrier.onLivingUpdate();
        }
        assertEquals(carriable, carrier.getSoundPitch(), "it carries the block");
        assertEquals(3, carrier.getVariant());
        int air = 0;
        for (int x = 6; x <= 10; ++x) {
            // Only rows 64 to 66 are counted; the layer at 63 is left out.
            for (int y = 64; y <= 66; ++y) {
                for (int z = 6; z <= 10; ++z) {
                    air += world.getBlockId(x, y, z) == 0 ? 1 : 0;
                }
            }
        }
        assertEquals(1, air);
    }
}
