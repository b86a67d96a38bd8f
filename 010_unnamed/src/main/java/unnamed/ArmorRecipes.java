/*
 * Registers shaped crafting recipes with a RecipeRegistry2 sink. A static block fills a shared
 * strings table through StringDecoder, and both the pattern-key field and the two fixed recipes
 * read from it. The constructor builds a two-row grid of ingredients over results. registerRecipes
 * pairs the grid's columns into recipes and then adds two fixed recipes, with the static mode read
 * once per call.
 */
package unnamed;

public final class ArmorRecipes
{

	/**
	 * Row 0 holds ingredients and row 1 holds results, paired by column index.
	 */
	private Object recipeGrid[][];
	/**
	 * Indexed by result row minus one, and it reads strings during construction.
	 */
	private String patternKeys[][] =
	{
		{
			strings[0], strings[1], strings[2]
		}
	};
	public static int mode = 0;
    private static String strings[];
    private static boolean assertionsOff;

    static
    {
        initStrings();
    }
    
    /**
     * Entries 0-2 are the grid pattern, and entries 3-5 and 6-8 are the two fixed patterns.
     */
    private static void initStrings()
    {
        if(!assertionsOff)
        {
            strings = (new String[] {
                StringDecoder.decodeText("", -192561647), StringDecoder.decodeText("", -414335948), StringDecoder.decodeText("", -1204765288), StringDecoder.decodeText("", -786428164), StringDecoder.decodeText("", -692087022), StringDecoder.decodeText("", -460249995), StringDecoder.decodeText("", 368598634), StringDecoder.decodeText("", 2113166702), StringDecoder.decodeText("", -933463842)
            });
        }
    }

	public ArmorRecipes()
	{
		recipeGrid = (new Object[][]
		{
			{
				Blocks.BlockIcons, Blocks.cobblestone, DisplayEntry.CobblestoneBlock, DisplayEntry.entryLilyPad, DisplayEntry.OakPlanksBlock
			}, {
				DisplayEntry.entryLava, DisplayEntry.firstInstance, DisplayEntry.defaultInstance, DisplayEntry.entryMaterialD, DisplayEntry.entryMaterialE
			}
		});
	}

	public void registerRecipes(RecipeRegistry2 recipesink)
	{
        int i = mode;
        for(int j = 0; j < recipeGrid[0].length; j++)
        {
            Object obj = recipeGrid[0][j];
            // modes 1 to 8 never return from here
            if(i >= 1 && i <= 8)
            {
                while(true)
                {
                }
            }
            // The grid has two rows, so only l = 0 runs; for column 0 this pairs Blocks.BlockIcons
            // with DisplayEntry.entryLava.
            for(int l = 0; l < recipeGrid.length - 1; l++)
            {
                // Row 1 entries must be DisplayEntry, or this cast throws ClassCastException.
                DisplayEntry item2 = (DisplayEntry)recipeGrid[l + 1][j];
                // Pattern rows come first, then symbol and ingredient pairs: '#' is entryTnt and
                // 'X' is this column's ingredient.
                recipesink.addShaped(new ItemStack(item2), (new Object[] {
                    patternKeys[l], Character.valueOf('#'), DisplayEntry.entryTnt, Character.valueOf('X'), obj
                }));
            }

        }

        recipesink.addShaped(new ItemStack(DisplayEntry.entryWool, 1), (new Object[] {
            strings[3], strings[4], strings[5], Character.valueOf('X'), DisplayEntry.entryMaterialA, Character.valueOf('#'), DisplayEntry.entryTnt
        }));
        // Yields four items, with 'Y' as a third symbol beside X and #.
        recipesink.addShaped(new ItemStack(DisplayEntry.selected, 4), (new Object[] {
            strings[6], strings[7], strings[8], Character.valueOf('Y'), DisplayEntry.entryMaterialB, Character.valueOf('X'), DisplayEntry.entryMaterialC, Character.valueOf('#'), DisplayEntry.entryTnt
        }));
	}

}
