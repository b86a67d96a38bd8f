/*
 * Builds 3x3 crafting grids and checks that a two-cell shaped recipe (TileGrid) matches wherever
 * it sits, plain or mirrored. The recipe must reject a wrong damage, a gap, an extra item, a
 * vertical layout or an empty grid. getCenter's result must not be the object getBounds returns.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TileGridTest {
    /** A 3x3 crafting grid holding the given stacks (null: empty), row by row. */
    static ItemContainer grid(ItemStack... cells) {
        // The grid only needs some container; this one lets any player interact.
        ItemContainer grid = new ItemContainer(new AbstractContainer() {
            @Override
            public boolean canInteractWith(PlayerEntity player) {
                return true;
            }
        }, 3, 3);
        // Cells past those given stay empty, so grid() with no stacks is an empty grid.
        for (int i = 0; i < cells.length; ++i) {
            grid.putEntry(i, cells[i]);
        }
        return grid;
    }

    static ItemStack item(int kind, int damage) {
        return new ItemStack(kind, 1, damage);
    }

    @Test
    void aShapedPatternMatchesAnywhereInTheGridPlainOrMirroredAndNothingElse() {
        // Two cells side by side: 5 (any damage) then 7 (damage 2).
        TileGrid recipe = new TileGrid(2, 1, new ItemStack[] {item(5, -1), item(7, 2)}, item(9, 0));
        // getId is 2 for this 2x1 pattern.
        assertEquals(2, recipe.getId());
        assertTrue(recipe.intersects(grid(item(5, 0), item(7, 2))));
        // Damage -1 in the pattern accepts any damage, here 3, and the pair may sit in the bottom
        // row.
        assertTrue(recipe.intersects(grid(null, null, null, null, null, null, null, item(5, 3), item(7, 2))));
        // 7 then 5 is the mirror of the pattern.
        assertTrue(recipe.intersects(grid(null, null, null, item(7, 2), item(5, 0))));

        assertFalse(recipe.intersects(grid(item(5, 0), item(7, 1))));
        assertFalse(recipe.intersects(grid(item(5, 0), null, item(7, 2))));
        assertFalse(recipe.intersects(grid(item(5, 0), item(7, 2), null, item(1, 0))));
        // Cells 0 and 3 lie one above the other, which is not the 2x1 shape.
        assertFalse(recipe.intersects(grid(item(5, 0), null, null, item(7, 2))));
        assertFalse(recipe.intersects(grid()));

        ItemStack made = recipe.getCenter(null);
        assertEquals(9, made.kind);
        assertNotSame(recipe.getBounds(), made);
    }
}
