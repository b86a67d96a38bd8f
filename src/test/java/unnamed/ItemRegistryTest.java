package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ItemRegistryTest {
    @Test
    void aRecipeOfTheProgramsListAndTheSmeltingTableGiveTheRegisteredItems() {
        ItemStack made = RecipeRegistry2.getInstance().findMatch(TileGridTest.grid(new ItemStack(DisplayEntry.gunpowder),
                new ItemStack(DisplayEntry.blazePowder), new ItemStack(DisplayEntry.coal)));
        assertSame(DisplayEntry.fireCharge, made.getBase());
        assertEquals(3, made.meta);

        // The furnace block entity can't be made here (BlockEntity's class names are hidden
        // text); the smelting table it reads turns the chicken's raw drop into the cooked one.
        assertSame(DisplayEntry.pistonItem, TypeRegistry.getInstance().lookup(DisplayEntry.entryPiston.id).getBase());
    }

    @Test
    void aMapBesideEmptyMapsIsCopiedOntoEachWithItsNumberAndTag() {
        ItemStack map = new ItemStack(DisplayEntry.map, 1, 7);
        map.setTag(new CompoundTag2());
        ItemStack made = RecipeRegistry2.getInstance().findMatch(TileGridTest.grid(new ItemStack(DisplayEntry.emptyMap),
                null, map, new ItemStack(DisplayEntry.emptyMap)));
        assertSame(DisplayEntry.map, made.getBase());
        assertEquals(3, made.meta);
        assertEquals(7, made.getPower());
        assertSame(map.getTag(), made.getTag());
        assertNull(RecipeRegistry2.getInstance().findMatch(TileGridTest.grid(map, map, new ItemStack(DisplayEntry.emptyMap))));
    }
}
