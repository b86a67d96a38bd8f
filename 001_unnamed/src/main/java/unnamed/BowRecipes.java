package unnamed;

public final class BowRecipes {
	private String pattern[][] = {
			{ "XXX", "X X" },
			{ "X X", "XXX", "XXX" },
			{ "XXX", "X X", "X X" },
			{ "X X", "X X" },
	};

	private Object ingredients[][] = {
			{
					Block.DEFAULT_SHADER,
					Blocks4.obsidian,
					Block.mushroomBlock,
					Block.flowerBlock,
					Block.cactusBlock,
			},
			{
					Block.ingredient1_0,
					Block.ingredient1_1,
					Block.ingredient1_2,
					Block.ingredient1_3,
					Block.ingredient1_4,
			},
			{
					Block.ingredient2_0,
					Block.ingredient2_1,
					Block.ingredient2_2,
					Block.placeholderBlock,
					Block.ingredient2_4,
			},
			{
					Block.ingredient3_0,
					Block.ingredient3_1,
					Block.ingredient3_2,
					Block.ingredient3_3,
					Block.ingredient3_4,
			},
			{
					Block.ingredient4_0,
					Block.ingredient4_1,
					Block.ingredient4_2,
					Block.ingredient4_3,
					Block.ingredient4_4,
			}
	};

	public final void addRecipes(PacketFactory crafting) {
		// Row 0 holds the X material for each column. Rows 1–4 hold the results made from it.
		for (int i = 0; i < ingredients[0].length; i ++) {
			Object ingredient0 = ingredients[0][i];

			// Pairs pattern[j] with result row j+1, giving 4 × 5 = 20 recipes. Ingredients needs
			// one row more than pattern.
			for (int j = 0; j < ingredients.length - 1; j ++) {
				Block ingredient1 = (Block) ingredients[j + 1][i];
				crafting.addRecipe(new Tile(ingredient1), new Object[] { pattern[j], Character.valueOf('X'), ingredient0 });
			}
		}
	}
}
