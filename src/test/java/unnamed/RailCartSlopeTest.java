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
        Blocks rail = Blocks.blocksList[28];
        Blocks[] kinds = {Blocks.air, Blocks.redstoneWire, Blocks.repeater, Blocks.poweredRail};
        boolean opaque = Blocks.opaqueCubeLookup[28], solid = Blocks.solid[28];
        int opacity = Blocks.lightOpacity[28];
        Blocks.blocksList[28] = null;
        try {
            // the rail kinds the rail code names (unassigned in the program): this rail, and no boosting rail here
            Blocks.air = Blocks.redstoneWire = Blocks.repeater = new PressurePlateBlock(28, 195);
            Blocks.poweredRail = World2Test.CountingBlock.of(208);
            World2 world = World2Test.savedWorld(this.dir.toFile());
            world.setBlockWithNotify(5, 63, 5, World2Test.CountingBlock.of(208).blockID);
            world.setBlockAndMetadata(5, 64, 5, 28, 0);
            // shape 2: along x, its end at x - 1 one lower
            world.setBlockMetadata(5, 64, 5, 2);
            RailCart cart = new RailCart(world, 5.5D, 64.0D, 5.7D, 0);

            cart.onUpdate();
            assertTrue(cart.motionX < 0.0D);
            assertEquals(0.0D, cart.motionZ, 1e-9);
            assertTrue(cart.posX < 5.5D);
            assertEquals(5.5D, cart.posZ, 1e-9);
        } finally {
            Blocks.blocksList[28] = rail;
            Blocks.air = kinds[0];
            Blocks.redstoneWire = kinds[1];
            Blocks.repeater = kinds[2];
            Blocks.poweredRail = kinds[3];
            Blocks.opaqueCubeLookup[28] = opaque;
            Blocks.solid[28] = solid;
            Blocks.lightOpacity[28] = opacity;
        }
    }
}
