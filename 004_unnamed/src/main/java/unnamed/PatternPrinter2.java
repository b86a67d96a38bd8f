package unnamed;

public class PatternPrinter2 {

    /**
     * Entry p is the pattern for grid row p + 1, so shapes needs at least grid.length - 1 entries.
     */
    private String[][] shapes = new String[][] {new String[] { "XXX", "X X" }, new String[] { "X X", "XXX", "XXX" }, new String[] { "XXX", "X X", "X X" }, new String[] { "X X", "X X" } };
    // Row 0 holds the material of each column; every further row holds the result for the shape of the same index.
    private Object[][] grid = new Object[][] { { DisplayEntry.tierOneMaterial, BlockTypes.tierTwoMaterial,
            DisplayEntry.tierThreeMaterial, DisplayEntry.tierFourMaterial, DisplayEntry.tierFiveMaterial},
            { DisplayEntry.tierOneHelmet, DisplayEntry.tierTwoHelmet, DisplayEntry.tierThreeHelmet, DisplayEntry.tierFourHelmet, DisplayEntry.tierFiveHelmet},
            { DisplayEntry.tierOneChestplate, DisplayEntry.tierTwoChestplate, DisplayEntry.tierThreeChestplate, DisplayEntry.tierFourChestplate, DisplayEntry.tierFiveChestplate},
            { DisplayEntry.tierOneLeggings, DisplayEntry.tierTwoLeggings, DisplayEntry.tierThreeLeggings, DisplayEntry.tierFourLeggings, DisplayEntry.tierFiveLeggings},
            { DisplayEntry.tierOneBoots, DisplayEntry.tierTwoBoots, DisplayEntry.tierThreeBoots, DisplayEntry.tierFourBoots, DisplayEntry.tierFiveBoots}};

    public PatternPrinter2() {
    }

    public void print(GlyphSink g2) {
        // Each column yields one recipe per result row, so 5 columns times 4 rows make 20
        // addRecipe calls.
        for (int i = 0; i < grid[0].length; i++) {
            Object over = grid[0][i];
            for (int p = 0; p < grid.length - 1; p++) {
                // Every result cell must hold an DisplayEntry, or this cast throws ClassCastException.
                DisplayEntry a = (DisplayEntry) grid[p + 1][i];
                g2.addRecipe(new ItemStack(a), shapes[p], 'X', over);
            }

        }
    }

}
