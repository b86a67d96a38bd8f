/*
 * Wears out a tool held by a mob: a stack already at its maximum damage is used up by one more
 * use, while the holder's health and the nearby dirt block stay unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemStackTest {
    @TempDir
    Path dir;

    @Test
    void aToolWornOutInAHandIsUsedUpAndHarmsNeitherHolderNorBlocks() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(9, 65, 8, Blocks.dirt.blockId, 0);
        AttackingMob mob = new AttackingMob(world);
        mob.setPosition(8.5D, 65.0D, 8.5D);
        world.spawnEntity(mob);
        int health = mob.getHealth();
        DisplayEntry tool = DisplayEntry.flintAndSteel;
        // The third argument starts the damage at the tool's maximum, so the next use exhausts it.
        ItemStack stack = new ItemStack(tool, 1, tool.getMaxDamage());

        stack.onTick(1, mob);
        // meta here counts the stack, which falls from 1 to 0.
        assertEquals(0, stack.meta);
        assertEquals(health, mob.getHealth());
        assertEquals(Blocks.dirt.blockId, world.getBlockId(9, 65, 8));
    }
}
