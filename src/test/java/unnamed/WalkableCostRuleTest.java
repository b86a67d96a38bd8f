package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WalkableCostRuleTest {
    @Test
    void aPickaxeHarvestsBlocksOfItsTwoMaterialsAtItsMaterialsSpeed() {
        // The blocks that the harvest level gates (Blocks.SolidMaterial and the rest) are assigned by no file.
        int id = java.util.Arrays.asList(DisplayEntry.itemsList).lastIndexOf(null) - 256;
        WalkableCostRule pickaxe = new WalkableCostRule(id, new FeatureConfig(2, 250, 6.0F, 2, 14));
        ItemStack held = new ItemStack(pickaxe);
        Blocks stone = World2Test.CountingBlock.of(221, StateNode.mainNode);
        Blocks metal = World2Test.CountingBlock.of(222, StateNode.slotNode);
        Blocks other = World2Test.CountingBlock.of(223, StateNode.edgeNode);

        assertTrue(held.isAllowed(stone));
        assertTrue(held.isAllowed(metal));
        assertFalse(held.isAllowed(other));
        assertEquals(6.0F, held.getStrength(stone));
        assertEquals(6.0F, held.getStrength(metal));
        assertEquals(1.0F, held.getStrength(other));
        DisplayEntry.itemsList[id + 256] = null;
    }
}
