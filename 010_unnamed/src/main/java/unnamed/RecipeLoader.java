/*
 * Registers shaped crafting recipes from a table of five columns. In each column, row 0 is the
 * material that fills the 'X' cells and rows 1 to 4 are the items produced, one for each entry of
 * shapes. The shapes field reads keys while an instance is built, which happens after the static
 * block has filled keys.
 */
package unnamed;

public final class RecipeLoader
{

	public final void addRecipes(RecipeRegistry2 recipes)
	{
		if (!assertionsOff) {
			int currentStage = stage;
			// Stages in this range never leave this loop
			if (currentStage >= 1 && currentStage <= 7)
			{
				while (true)
				{
				}
			}
			int i = 0;
			// Walks the five columns, one material family at a time.
			while (i < this.ingredients[0].length)
			{
				Object material = this.ingredients[0][i];
				int j = 0;
				// ingredients.length - 1 is four, matching the four shapes, so output row j + 1 is
				// paired with shapes[j]. For example, column 0 with j = 2 crafts ingredients[3][0]
				// from shapes[2] using ingredients[0][0].
				while (j < this.ingredients.length - 1)
				{
					// Output cells are cast to DisplayEntry; any other type in rows 1 to 4 would
					// throw ClassCastException.
					DisplayEntry item = (DisplayEntry)this.ingredients[(j + 1)][i];
					// The shape rows come first, followed by the pair that maps 'X' to the
					// column's material.
					recipes.addShaped(new ItemStack(item), new Object[] { this.shapes[j], Character.valueOf('X'), material });
					j++;
				}
				i++;
			}
		}
	}

	/**
	 * Each inner array is one pattern, with one string per grid row: two strings give a two-row
	 * recipe and three give a three-row recipe.
	 */
	private String[][] shapes = { { keys[0], keys[1] }, { keys[2], keys[3], keys[4] }, { keys[5], keys[6], keys[7] }, { keys[8], keys[9] } };
	private Object[][] ingredients = { { DisplayEntry.entryGlass, Blocks.craftingMaterial, DisplayEntry.CobblestoneBlock, DisplayEntry.entryLilyPad, DisplayEntry.OakPlanksBlock }, { DisplayEntry.entryGoldBlock, DisplayEntry.entryDesert, DisplayEntry.entryStairs, DisplayEntry.lilyPadFirstShapeItem, DisplayEntry.oakPlanksFirstShapeItem }, { DisplayEntry.glassSecondShapeItem, DisplayEntry.entryLadder, DisplayEntry.cobblestoneSecondShapeItem, DisplayEntry.lilyPadSecondShapeItem, DisplayEntry.entryLog }, { DisplayEntry.glassThirdShapeItem, DisplayEntry.entrySapling, DisplayEntry.cobblestoneThirdShapeItem, DisplayEntry.entryLeaves, DisplayEntry.oakPlanksThirdShapeItem }, { DisplayEntry.glassFourthShapeItem, DisplayEntry.craftingMaterialFourthShapeItem, DisplayEntry.entryLapisOre, DisplayEntry.entryRail, DisplayEntry.oakPlanksFourthShapeItem } };
	private static String[] keys;
	private static boolean assertionsOff;

	static {
		if (!assertionsOff) {
			initKeys();
		}
	}

	private static void initKeys() {
		if (!assertionsOff) {
			keys = new String[] { StringDecoder.decode("", 1531489956),
					StringDecoder.decode("", 1322539802),
					StringDecoder.decode("", 713007388),
					StringDecoder.decode("", 792502731),
					StringDecoder.decode("", -865128761),
					StringDecoder.decode("", 1725729207),
					StringDecoder.decode("", 657315859),
					StringDecoder.decode("", -220271135),
					StringDecoder.decode("", -1528727321),
					StringDecoder.decode("", 491884446) };
		}
	}

	public static int stage;
}
