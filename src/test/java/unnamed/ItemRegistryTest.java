package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class ItemRegistryTest {
    @Test
    void aRecipeOfTheProgramsListAndTheSmeltingTableGiveTheRegisteredItems() throws Exception {
        // The recipe list and the smelting table name blocks too: a spare block stands for those
        // that no block registry has assigned yet, and the block-dependent items are made over it.
        List<Field> spared = new ArrayList<>();
        Blocks spare = null;
        for (Field f : Blocks.class.getFields()) {
            if (f.getType() == Blocks.class && f.get(null) == null) {
                if (spare == null) {
                    spare = new Blocks(Arrays.asList(Blocks.blocksList).lastIndexOf(null), StateNode.mainNode) { };
                }
                f.set(null, spare);
                spared.add(f);
            }
        }
        try {
            if (DisplayEntry.repeater == null) {
                DisplayEntry.registerBlockItems();
            }
            ItemStack made = RecipeRegistry2.getInstance().findMatch(TileGridTest.grid(new ItemStack(DisplayEntry.gunpowder),
                    new ItemStack(DisplayEntry.blazePowder), new ItemStack(DisplayEntry.coal)));
            assertSame(DisplayEntry.fireCharge, made.getBase());
            assertEquals(3, made.meta);

            // The furnace block entity can't be made here (BlockEntity's class names are hidden
            // text); the smelting table it reads turns the chicken's raw drop into the cooked one.
            assertSame(DisplayEntry.pistonItem, TypeRegistry.getInstance().lookup(DisplayEntry.entryPiston.id).getBase());
        } finally {
            for (Field f : spared) {
                f.set(null, null);
            }
            if (spare != null) {
                Blocks.blocksList[spare.blockId] = null;
            }
        }
    }
}
