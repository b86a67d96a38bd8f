/*
 * Registers throwaway items in free slots of the item list and checks a tab's icon id and
 * contents. It then counts the tools enchantments and expects the tools tab to list one enchanted
 * book per enchantment.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A group of the creative inventory: its icon and the items listed under it. */
class CreativeTabsTest {
    private static DisplayEntry item() {
        // Takes the highest empty index of itemsList less 256. Each call finds another free slot,
        // and the cleanup below clears itemsList at each made item's id.
        return new DisplayEntry(java.util.Arrays.asList(DisplayEntry.itemsList).lastIndexOf(null) - 256) { };
    }

    @Test
    void aGroupShowsItsItemsIconAndListsOnlyTheItemsPutUnderIt() {
        CreativeTabs tab = new VariantC(3, "c");
        CreativeTabs other = new VariantD(4, "d");
        DisplayEntry.VARIANT_C = item();
        DisplayEntry listed = item().setCreativeTab(tab);
        DisplayEntry elsewhere = item().setCreativeTab(other);
        try {
            // The tab's icon id is that of the item stored in VARIANT_C.
            assertEquals(DisplayEntry.VARIANT_C.id, tab.variantId());
            List list = new ArrayList();
            // Only listed is under tab; elsewhere is under other, so exactly one stack appears.
            tab.configure(list);
            assertEquals(1, list.size());
            assertSame(listed, ((ItemStack) list.get(0)).getBase());
        } finally {
            // Clears the three made items and VARIANT_C, so later tests find the same empty slots
            // and no stale icon.
            for (DisplayEntry made : new DisplayEntry[] {DisplayEntry.VARIANT_C, listed, elsewhere}) {
                DisplayEntry.itemsList[made.id] = null;
            }
            DisplayEntry.VARIANT_C = null;
        }
    }

    @Test
    void theToolsGroupListsABookForEachEnchantmentOfTheTools() {
        // Counts the non-null enchantment types whose owner is WEIGHTED_LIGHT_RULE.
        long tools = java.util.Arrays.stream(IdentifiedType.VALUES)
                .filter(type -> type != null && type.owner == Category3.WEIGHTED_LIGHT_RULE).count();
        List list = new ArrayList();
        new SoldierKit(5, "tools").configure(list);
        assertTrue(tools > 0);
        // One stack per counted type, and each must be a book with a sub-tag.
        assertEquals(tools, list.size());
        for (Object stack : list) {
            assertSame(DisplayEntry.book, ((ItemStack) stack).getBase());
            assertTrue(((ItemStack) stack).hasSubTag());
        }
    }
}
