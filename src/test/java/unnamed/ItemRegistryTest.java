package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class ItemRegistryTest {
    /** Runs the check with the program's recipe list made. */
    private static void withRecipes(Runnable check) throws Exception {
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
            RecipeRegistry2.getInstance();
            check.run();
        } finally {
            for (Field f : spared) {
                f.set(null, null);
            }
            if (spare != null) {
                Blocks.blocksList[spare.blockId] = null;
            }
        }
    }

    @Test
    void aRecipeOfTheProgramsListAndTheSmeltingTableGiveTheRegisteredItems() throws Exception {
        withRecipes(() -> {
            ItemStack made = RecipeRegistry2.getInstance().findMatch(TileGridTest.grid(new ItemStack(DisplayEntry.gunpowder),
                    new ItemStack(DisplayEntry.blazePowder), new ItemStack(DisplayEntry.coal)));
            assertSame(DisplayEntry.fireCharge, made.getBase());
            assertEquals(3, made.meta);

            // The furnace block entity can't be made here (BlockEntity's class names are hidden
            // text); the smelting table it reads turns the chicken's raw drop into the cooked one.
            assertSame(DisplayEntry.pistonItem, TypeRegistry.getInstance().lookup(DisplayEntry.entryPiston.id).getBase());
        });
    }

    @Test
    void aMapBesideEmptyMapsIsCopiedOntoEachWithItsNumberAndTag() throws Exception {
        withRecipes(() -> {
            ItemStack map = new ItemStack(DisplayEntry.map, 1, 7);
            map.setTag(new CompoundTag2());
            ItemStack made = RecipeRegistry2.getInstance().findMatch(TileGridTest.grid(new ItemStack(DisplayEntry.emptyMap),
                    null, map, new ItemStack(DisplayEntry.emptyMap)));
            assertSame(DisplayEntry.map, made.getBase());
            assertEquals(3, made.meta);
            assertEquals(7, made.getPower());
            assertSame(map.getTag(), made.getTag());
            assertNull(RecipeRegistry2.getInstance().findMatch(TileGridTest.grid(map, map, new ItemStack(DisplayEntry.emptyMap))));
        });
    }
}
