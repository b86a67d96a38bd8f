package unnamed;

/**
 * Registers custom recipes into a RecipeManager instance.
 */
public class BasicRecipeRegistrar {

    public void registerRecipes(RecipeManager registry) {

        // Each string is one grid row; '#' cells take the following ingredient, and "# #" leaves
        // the centre empty.
        registry.addRecipe(new PatternRecipe(ItemRegistry.plankRecipeItem),
            "###", "# #", "###",
            '#', ItemRegistry.ingredientOne
        );

        registry.addRecipe(new PatternRecipe(ItemRegistry.chestRecipeItem),
            "###", "# #", "###",
            '#', ItemRegistry.ingredientTwo
        );

        registry.addRecipe(new PatternRecipe(ItemRegistry.ironRecipeItem),
            "##", "##",
            '#', ItemRegistry.ingredientOne
        );
    }
}
