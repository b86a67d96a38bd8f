/*
 * Sorts a mix of TileGrid and PieceRemovalValidator recipes with RecipeComparator, given null. The
 * expected order puts shaped grids first, from most cells to fewest, then shapeless recipes from
 * most stacks to fewest.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The order RecipeRegistry2 sorts its recipes into, the order findMatch tries them in. */
class RecipeComparatorTest {
    /**
     * Builds n single-item stacks with ids from 300 upward.
     */
    private static List stacks(int n) {
        List list = new ArrayList();
        for (int i = 0; i < n; ++i) {
            list.add(new ItemStack(300 + i, 1, 0));
        }
        return list;
    }

    /**
     * Builds a grid of width × height empty cells, so its size is all that sets it apart.
     */
    private static TileGrid shaped(int width, int height) {
        return new TileGrid(width, height, new ItemStack[width * height], new ItemStack(400, 1, 0));
    }

    @Test
    void shapedRecipesComeBeforeShapelessOnesAndTheLargerOfAKindFirst() {
        Collidable twoLoose = new PieceRemovalValidator(new ItemStack(401, 1, 0), stacks(2));
        Collidable threeLoose = new PieceRemovalValidator(new ItemStack(402, 1, 0), stacks(3));
        Collidable small = shaped(1, 1), large = shaped(3, 3), mid = shaped(2, 3);
        List recipes = new ArrayList(Arrays.asList(twoLoose, small, large, threeLoose, mid));
        Collections.sort(recipes, new RecipeComparator(null));
        assertEquals(Arrays.asList(large, mid, small, threeLoose, twoLoose), recipes);
        // A 2×2 grid and a 1×4 grid both hold 4 cells, and they compare equal. Only the cell count
        // counts, not the shape.
        assertEquals(0, new RecipeComparator(null).compare(shaped(2, 2), shaped(1, 4)));
    }
}
