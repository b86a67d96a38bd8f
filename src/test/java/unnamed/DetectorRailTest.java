package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The detecting rail (PressurePlateBlock) is pressed by a cart on it, powers the block below, and lets go twenty ticks after the cart left. */
class DetectorRailTest {
    @TempDir
    Path dir;

    @Test
    void aCartPressesItAndItLetsGoTwentyTicksAfterTheCartLeft() {
        Blocks rail = Blocks.blocksList[28];
        Blocks[] rails = {Blocks.air, Blocks.redstoneWire, Blocks.repeater};
        boolean opaque = Blocks.opaqueCubeLookup[28], solid = Blocks.solid[28];
        int opacity = Blocks.lightOpacity[28];
        Blocks.blocksList[28] = null;
        try {
            // the rail kinds the rail code names (unassigned in the program): this rail, and no signal-carrying rail here
            Blocks.air = Blocks.repeater = new PressurePlateBlock(28, 195);
            Blocks.redstoneWire = World2Test.CountingBlock.of(208);
            World2 world = World2Test.savedWorld(this.dir.toFile());
            world.setBlockWithNotify(5, 63, 5, World2Test.CountingBlock.of(208).blockID);
            world.setBlockAndMetadata(5, 64, 5, 28, 0);
            RailCart cart = new RailCart(world, 5.5D, 64.0D, 5.5D, 0);
            world.spawnEntity(cart);

            Blocks.blocksList[28].onEntityCollidedWithBlock(world, 5, 64, 5, cart);
            assertEquals(8, world.getBlockMetadata(5, 64, 5));
            assertTrue(Blocks.blocksList[28].isIndirectlyPoweringTo(world, 5, 64, 5, 1));
            assertFalse(Blocks.blocksList[28].isIndirectlyPoweringTo(world, 5, 64, 5, 2));

            cart.setPosition(12.5D, 64.35D, 12.5D);
            for (int i = 0; i < 19; ++i) {
                world.tick();
            }
            assertEquals(8, world.getBlockMetadata(5, 64, 5));
            world.tick();
            world.tick();
            assertEquals(0, world.getBlockMetadata(5, 64, 5));
        } finally {
            Blocks.blocksList[28] = rail;
            Blocks.air = rails[0];
            Blocks.redstoneWire = rails[1];
            Blocks.repeater = rails[2];
            Blocks.opaqueCubeLookup[28] = opaque;
            Blocks.solid[28] = solid;
            Blocks.lightOpacity[28] = opacity;
        }
    }
}
