package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A cart on a rail keeps to the rail's line and rolls down a slope by itself. */
class RailCartSlopeTest {
    @TempDir
    Path dir;

    @Test
    void aCartAtRestOnASlopeRollsDownhillOnTheRailsLine() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(5, 63, 5, Blocks.stone.blockID);
        world.setBlockAndMetadata(5, 64, 5, Blocks.detectorRail.blockID, 0);
        // shape 2: along x, its end at x - 1 one lower
        world.setBlockMetadata(5, 64, 5, 2);
        RailCart cart = new RailCart(world, 5.5D, 64.0D, 5.7D, 0);

        cart.onUpdate();
        assertTrue(cart.motionX < 0.0D);
        assertEquals(0.0D, cart.motionZ, 1e-9);
        assertTrue(cart.posX < 5.5D);
        assertEquals(5.5D, cart.posZ, 1e-9);
    }
}
