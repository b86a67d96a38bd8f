package unnamed;

public final class MiscRecipes {
    public static int recipeIndex;
    private static boolean disabled;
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
        sink.addShapeless(new ItemStack(Item.entryOak), new Object[]{Blocks.planks, Blocks.stick, Item.entryRandom});
        if (disabled) return;
        sink.addShaped(new ItemStack(Item.entryBirch, 8), new Object[]{ingredientNames[0], 'X', new ItemStack(Item.entryCoal, 1, 3), '#', Item.entryMinor});

        if (disabled) return;
        sink.addShaped(new ItemStack(Blocks.entryRedstone), new Object[]{ingredientNames[1], ingredientNames[2], ingredientNames[3], 'M', Item.entryIronOre});

        if (disabled) return;
        sink.addShaped(new ItemStack(Item.entryRedstone), new Object[]{ingredientNames[4], 'M', Item.entryIronOre});

        if (disabled) return;
        sink.addShaped(new ItemStack(Item.entryReed, 4), new Object[]{ingredientNames[5], 'M', Blocks.entryGlass});

        if (disabled) return;
        sink.addShapeless(new ItemStack(Item.entryBedrock), new Object[]{Item.entryFiber, Blocks.planks, Item.entryVine});

        if (disabled) return;
        sink.addShapeless(new ItemStack(Item.entryGrass), new Object[]{Item.entryIronOre, Item.entryPigment});

        if (disabled) return;
        sink.addShapeless(new ItemStack(Item.entryHell, 2), new Object[]{Item.entryCrystal});

        if (disabled) return;
        sink.addShapeless(new ItemStack(Item.entryStringName), new Object[]{Item.entryHell, Item.entryBed});
    }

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
