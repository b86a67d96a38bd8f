/*
 * Checks which blocks an iron pickaxe may harvest and how fast: stone and the metal block at one
 * speed, dirt refused at the base speed, and the harvest-level gates for diamond ore and obsidian.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WalkableCostRuleTest {
    @Test
    void aPickaxeHarvestsBlocksOfItsTwoMaterialsAtItsMaterialsSpeedAndTheGatedOnesFromTheirLevel() {
        // a pickaxe of harvest level 2
        ItemStack held = new ItemStack(DisplayEntry.ironPickaxe);
        Blocks metal = Blocks.ironBars;

        assertTrue(held.isAllowed(Blocks.stone));
        assertTrue(held.isAllowed(metal));
        assertFalse(held.isAllowed(Blocks.dirt));
        // Stone and the metal block give the same 6.0, so both of the tool's materials share one
        // speed.
        assertEquals(6.0F, held.getStrength(Blocks.stone));
        assertEquals(6.0F, held.getStrength(metal));
        // Dirt is outside both materials, so its strength falls back to 1.0.
        assertEquals(1.0F, held.getStrength(Blocks.dirt));
        assertTrue(held.isAllowed(Blocks.diamondOre), "the rarer ores at 2 or more");
        assertFalse(held.isAllowed(Blocks.obsidian), "obsidian at 3 only");
    }
}
