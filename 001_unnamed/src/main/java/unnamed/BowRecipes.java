/*
 * Registers twenty recipes: for each of five materials in row 0, each of the four patterns filled
 * with that material makes the block in the matching later row.
 */
package unnamed;

public final class BowRecipes {
	private String pattern[][] = {
			{ "XXX", "X X" },
			{ "X X", "XXX", "XXX" },
			{ "XXX", "X X", "X X" },
			{ "X X", "X X" },
	};

	/**
	 * Rows 1 to 4 line up with patterns 0 to 3, so each row needs row 0's length.
	 */
	private Object ingredients[][] = {
			{
					Block.DEFAULT_SHADER,
					Blocks4.block51,
					Block.mushroomBlock,
					Block.flowerBlock,
					Block.cactusBlock,
			},
			{
					Block.block53,
					Block.block57,
					Block.block61,
					Block.block65,
					Block.block69,
			},
			{
					Block.block54,
					Block.block58,
					Block.block62,
					Block.block66,
					Block.block70,
			},
			{
					Block.block55,
					Block.block59,
					Block.block63,
					Block.block67,
					Block.block71,
			},
			{
					Block.block56,
					Block.block60,
					Block.block64,
					Block.block68,
					Block.block72,
			}
	};

	public final void addRecipes(PacketFactory crafting) {
		for (int i = 0; i < ingredients[0].length; i ++) {
			Object ingredient0 = ingredients[0][i];

			for (int j = 0; j < ingredients.length - 1; j ++) {
				Block ingredient1 = (Block) ingredients[j + 1][i];
				// For i = 2 and j = 1, mushroomBlock in the three-row pattern makes block62.
				crafting.addRecipe(new Tile(ingredient1), new Object[] { pattern[j], Character.valueOf('X'), ingredient0 });
			}
		}
	}
}
