/*
 * Places a detector rail on stone with a cart on it and presses the rail by a direct collision
 * call. It then moves the cart off and counts world ticks until the rail lets go.
 */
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
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(5, 63, 5, Blocks.stone.blockID);
        world.setBlockAndMetadata(5, 64, 5, Blocks.detectorRail.blockID, 0);
        RailCart cart = new RailCart(world, 5.5D, 64.0D, 5.5D, 0);
        world.spawnEntity(cart);

        Blocks.detectorRail.onEntityCollidedWithBlock(world, 5, 64, 5, cart);
        // The collision call alone, with no tick, changes the metadata from 0 to 8.
        assertEquals(8, world.getBlockMetadata(5, 64, 5));
        assertTrue(Blocks.detectorRail.isIndirectlyPoweringTo(world, 5, 64, 5, 1));
        assertFalse(Blocks.detectorRail.isIndirectlyPoweringTo(world, 5, 64, 5, 2));

        // The cart is moved seven blocks away on both axes, so later checks find nothing on the
        // rail.
        cart.setPosition(12.5D, 64.35D, 12.5D);
        for (int i = 0; i < 19; ++i) {
            world.tick();
        }
        assertEquals(8, world.getBlockMetadata(5, 64, 5));
        // The rail is still pressed after 19 ticks, and two more must clear it, so the release can
        // fall on tick 20 or 21.
        world.tick();
        world.tick();
        assertEquals(0, world.getBlockMetadata(5, 64, 5));
    }
}
