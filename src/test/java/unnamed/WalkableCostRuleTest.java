package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WalkableCostRuleTest {
    @Test
    void aPickaxeHarvestsBlocksOfItsTwoMaterialsAtItsMaterialsSpeedAndTheGatedOnesFromTheirLevel() {
        int id = java.util.Arrays.asList(DisplayEntry.itemsList).lastIndexOf(null) - 256;
        // a pickaxe of harvest level 2
        WalkableCostRule pickaxe = new WalkableCostRule(id, new FeatureConfig(2, 250, 6.0F, 2, 14));
        ItemStack held = new ItemStack(pickaxe);
        Blocks metal = Blocks.ironBars;

        assertTrue(held.isAllowed(Blocks.stone));
        assertTrue(held.isAllowed(metal));
        assertFalse(held.isAllowed(Blocks.dirt));
        assertEquals(6.0F, held.getStrength(Blocks.stone));
        assertEquals(6.0F, held.getStrength(metal));
        assertEquals(1.0F, held.getStrength(Blocks.dirt));
        assertTrue(held.isAllowed(Blocks.diamondOre), "the rarer ores at 2 or more");
        assertFalse(held.isAllowed(Blocks.obsidian), "obsidian at 3 only");
        DisplayEntry.itemsList[id + 256] = null;
    }
}
