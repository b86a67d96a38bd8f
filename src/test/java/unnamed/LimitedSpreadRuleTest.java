/*
 * Uses DisplayEntry.fire as seeds: canPlace succeeds on side 1 of a tilled-field block with air
 * above, sets the crop one block higher and takes one from the stack.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Seeds: planted on the top of their soil, they set their crop above it. */
class LimitedSpreadRuleTest {
    @TempDir
    Path dir;

    @Test
    void seedsPlantTheirCropOnlyOnTheTopOfTheirSoilBelowOpenAirUsingOneSeed() {
        int soil = Blocks.tilledField.blockID;
        int crop = Blocks.crops.blockID;
        int other = Blocks.stone.blockID;
        DisplayEntry seeds = DisplayEntry.fire;
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(2, 64, 2, soil);
        world.setBlockWithNotify(3, 64, 2, other);
        ItemStack stack = new ItemStack(seeds, 5);

        // Side 2 is not the top face, so nothing is planted.
        assertFalse(seeds.canPlace(stack, null, world, 2, 64, 2, 2));
        // Stone is not the seeds' soil.
        assertFalse(seeds.canPlace(stack, null, world, 3, 64, 2, 1));
        assertTrue(seeds.canPlace(stack, null, world, 2, 64, 2, 1));
        assertEquals(crop, world.getBlockId(2, 65, 2));
        assertEquals(4, stack.meta);
        // The crop now fills the space above, so a second try fails and the count stays 4.
        assertFalse(seeds.canPlace(stack, null, world, 2, 64, 2, 1));
        assertEquals(4, stack.meta);
    }
}
