/*
 * Registers a fixed set of crafting recipes into the given RecipeRegistry2: four shaped recipes
 * whose pattern rows come from ingredientNames, and five shapeless ones. ingredientNames is built
 * once by the static initializer, which class loading runs before registerRecipes can read it.
 * Each registration is preceded by a check of disabled, so once it is true no later recipe is
 * added.
 */
package unnamed;

public final class MiscRecipes {
    public static int recipeIndex;
    private static boolean disabled;
    /**
     * Pattern rows for the shaped recipes, read at indices 0 to 5; each entry is used by exactly
     * one recipe.
     */
    private static String[] ingredientNames;

    static {
        initIngredientNames();
    }

    public static void registerRecipes(RecipeRegistry2 sink) {
        if (disabled) return;

        if (recipeIndex >= 1 && recipeIndex <= 4) {
            // the state loop for these values never exits
            while (true) {
            }
        }

        if (disabled) return;
        // Shapeless recipes take only the output and an unordered ingredient array, with no
        // pattern or key characters.
        sink.addShapeless(new ItemStack(DisplayEntry.entryOak), new Object[]{Blocks.planks, Blocks.stick, DisplayEntry.entryRandom});
        if (disabled) return;
        // Shaped arguments are the pattern row(s) followed by character-ingredient pairs; here 'X'
        // and '#' are keyed and the output stack holds 8 items.
        sink.addShaped(new ItemStack(DisplayEntry.entryBirch, 8), new Object[]{ingredientNames[0], 'X', new ItemStack(DisplayEntry.entryCoal, 1, 3), '#', DisplayEntry.entryMinor});

        if (disabled) return;
        // One recipe spanning three pattern rows, indices 1 to 3, with the single key 'M'.
        sink.addShaped(new ItemStack(Blocks.entryRedstone), new Object[]{ingredientNames[1], ingredientNames[2], ingredientNames[3], 'M', DisplayEntry.entryIronOre});

        if (disabled) return;
        sink.addShaped(new ItemStack(DisplayEntry.entryRedstone), new Object[]{ingredientNames[4], 'M', DisplayEntry.entryIronOre});

        if (disabled) return;
        // Output count 4, keyed on glass through 'M'.
        sink.addShaped(new ItemStack(DisplayEntry.entryReed, 4), new Object[]{ingredientNames[5], 'M', Blocks.entryGlass});

        if (disabled) return;
        sink.addShapeless(new ItemStack(DisplayEntry.entryBedrock), new Object[]{DisplayEntry.entryFiber, Blocks.planks, DisplayEntry.entryVine});

        if (disabled) return;
        sink.addShapeless(new ItemStack(DisplayEntry.entryGrass), new Object[]{DisplayEntry.entryIronOre, DisplayEntry.entryPigment});

        if (disabled) return;
        // A single ingredient yields a stack of 2.
        sink.addShapeless(new ItemStack(DisplayEntry.entryHell, 2), new Object[]{DisplayEntry.entryCrystal});

        if (disabled) return;
        sink.addShapeless(new ItemStack(DisplayEntry.entryStringName), new Object[]{DisplayEntry.entryHell, DisplayEntry.entryBed});
    }

    /**
     * Fills the array read by registerRecipes; the order of entries fixes which recipe each row
     * belongs to.
     */
    private static void initIngredientNames() {
        if (disabled) return;
        ingredientNames = new String[]{
                StringDecoder.decode("", -671789584),
                StringDecoder.decode("", -675183427),
                StringDecoder.decode("", -895665387),
                StringDecoder.decode("", 1661529422),
                StringDecoder.decode("", -1068768725),
                StringDecoder.decode("", 408819943)
        };
    }
}
