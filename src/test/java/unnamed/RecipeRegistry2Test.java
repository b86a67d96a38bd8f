/*
 * findMatch gets a grid of two single dyePowder stacks with metas 1 and 15. It must return
 * dyePowder with meta 2 and getPower 9.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RecipeRegistry2Test {
    @Test
    void twoSingleItemsOfOneUndamageableKindAreMatchedAgainstTheRecipes() {
        ItemStack made = RecipeRegistry2.getInstance().findMatch(TileGridTest.grid(new ItemStack(DisplayEntry.dyePowder, 1, 1),
                new ItemStack(DisplayEntry.dyePowder, 1, 15)));
        assertSame(DisplayEntry.dyePowder, made.getBase());
        assertEquals(2, made.meta);
        assertEquals(9, made.getPower());
    }
}
