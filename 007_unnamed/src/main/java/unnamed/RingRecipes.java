package unnamed;

public class RingRecipes {
    public void registerRecipes(RecipeRegistry registry) {
        // Eight material items surround the centre, and the space in the middle row requires that
        // centre slot to stay empty.
        registry.addRecipe(new ShapedRecipe(
            Items.SHARED_MATERIAL_RING,
            "###",
            "# #",
            "###",
            Character.valueOf('#'), Items.SHARED_MATERIAL));

        registry.addRecipe(new ShapedRecipe(
            Items.RING_RESULT,
            "###",
            "# #",
            "###",
            Character.valueOf('#'), Items.RING_MATERIAL));

        // A full two-by-two block of four items.
        registry.addRecipe(new ShapedRecipe(
            Items.SHARED_MATERIAL_SQUARE,
            "##",
            "##",
            Character.valueOf('#'), Items.SHARED_MATERIAL));

        registry.addRecipe(new ShapedRecipe(
            Items.SQUARE_RESULT,
            "##",
            "##",
            Character.valueOf('#'), Items.SQUARE_MATERIAL));
    }
}
