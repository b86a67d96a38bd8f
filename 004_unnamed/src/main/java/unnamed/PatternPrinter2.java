package unnamed;

public class PatternPrinter2 {

    /**
     * Entry p is the pattern for grid row p + 1, so shapes needs at least grid.length - 1 entries.
     */
    private String[][] shapes = new String[][] {new String[] { "XXX", "X X" }, new String[] { "X X", "XXX", "XXX" }, new String[] { "XXX", "X X", "X X" }, new String[] { "X X", "X X" } };
    // Row 0 holds the material of each column; every further row holds the result for the shape of the same index.
    private Object[][] grid = new Object[][] { { Animal2.tierOneMaterial, BlockTypes.tierTwoMaterial,
            Animal2.tierThreeMaterial, Animal2.tierFourMaterial, Animal2.tierFiveMaterial},
            { Animal2.tierOneHelmet, Animal2.tierTwoHelmet, Animal2.tierThreeHelmet, Animal2.tierFourHelmet, Animal2.tierFiveHelmet},
            { Animal2.tierOneChestplate, Animal2.tierTwoChestplate, Animal2.tierThreeChestplate, Animal2.tierFourChestplate, Animal2.tierFiveChestplate},
            { Animal2.tierOneLeggings, Animal2.tierTwoLeggings, Animal2.tierThreeLeggings, Animal2.tierFourLeggings, Animal2.tierFiveLeggings},
            { Animal2.tierOneBoots, Animal2.tierTwoBoots, Animal2.tierThreeBoots, Animal2.tierFourBoots, Animal2.tierFiveBoots}};

    public PatternPrinter2() {
    }

    public void print(GlyphSink g2) {
        // Each column yields one recipe per result row, so 5 columns times 4 rows make 20
        // addRecipe calls.
        for (int i = 0; i < grid[0].length; i++) {
            Object over = grid[0][i];
            for (int p = 0; p < grid.length - 1; p++) {
                // Every result cell must hold an Animal2, or this cast throws ClassCastException.
                Animal2 a = (Animal2) grid[p + 1][i];
                g2.addRecipe(new ItemStack(a), shapes[p], 'X', over);
            }

        }
    }

}
