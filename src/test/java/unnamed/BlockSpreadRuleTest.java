/*
 * Uses the minecart item on air above a rail, on plain stone and on the rail itself, and only the
 * rail takes it. It then finds the one cart in the rail's cell, centred on it, and the stack's
 * meta down to 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The minecart item: used on a rail it sets a cart of its kind there. */
class BlockSpreadRuleTest {
    @TempDir
    Path dir;

    @Test
    void aCartIsSetAtTheCentreOfTheRailUsedAndNothingHappensOnAirOrAnotherSolidBlock() {
        BlockSpreadRule minecart = new BlockSpreadRule(3002, 1);
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(6, 64, 6, Blocks.rail.blockID);
        world.setBlockWithNotify(8, 64, 8, Blocks.stone.blockID);
        ItemStack stack = new ItemStack(minecart, 1);

        // The clicked cell 6, 65, 6 is air, so nothing is set even though a rail lies below it.
        assertFalse(minecart.canPlace(stack, null, world, 6, 65, 6, 1));
        assertFalse(minecart.canPlace(stack, null, world, 8, 64, 8, 1));
        assertTrue(minecart.canPlace(stack, null, world, 6, 64, 6, 1));
        assertEquals(0, stack.meta);
        List found = world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.of(6, 64, 6, 7, 65, 7));
        assertEquals(1, found.size());
        RailCart cart = assertInstanceOf(RailCart.class, found.get(0));
        assertEquals(6.5D, cart.posX, 1e-6);
        assertEquals(6.5D, cart.posZ, 1e-6);
    }
}
