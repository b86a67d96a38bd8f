/*
 * Checks that the recipe matches a grid only when each listed ingredient fills exactly one cell,
 * in any position, with no stack left over, and that the product it hands out is a separate stack.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class ShapelessRecipeTest {
    @Test
    void eachIngredientIsUsedOnceInAnyCellAndNothingElseMayLie() {
        PieceRemovalValidator recipe = new PieceRemovalValidator(new ItemStack(9, 2, 0),
                List.of(new ItemStack(5, 1, -1), new ItemStack(7, 1, 2), new ItemStack(5, 1, -1)));
        // Both kind-5 ingredients carry power -1 and still match cells with power 3 and 0, so -1
        // accepts any power.
        assertTrue(recipe.intersects(TileGridTest.grid(null, new ItemStack(5, 1, 3), null, null, new ItemStack(7, 1, 2), null, null, null, new ItemStack(5, 1, 0))));
        assertFalse(recipe.intersects(TileGridTest.grid(new ItemStack(5, 1, 0), new ItemStack(7, 1, 2))));
        // Kind 7 with power 1 instead of 2 fails, so a set power must match.
        assertFalse(recipe.intersects(TileGridTest.grid(new ItemStack(5, 1, 0), new ItemStack(7, 1, 1), new ItemStack(5, 1, 0))));
        // The fourth stack has no ingredient left to use it, so the grid is rejected.
        assertFalse(recipe.intersects(TileGridTest.grid(new ItemStack(5, 1, 0), new ItemStack(7, 1, 2), new ItemStack(5, 1, 0), new ItemStack(5, 1, 0))));
        ItemStack made = recipe.getCenter(null);
        assertEquals(2, made.meta);
        assertNotSame(recipe.getBounds(), made);
    }
}
