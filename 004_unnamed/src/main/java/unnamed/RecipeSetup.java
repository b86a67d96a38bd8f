/*
 * Registers a fixed set of crafting recipes with the supplied sink in one pass; each call pairs an
 * output stack with either an unordered ingredient list or a grid pattern whose characters are
 * mapped to ingredients by the trailing symbol/ingredient pairs.
 */
package unnamed;

public class RecipeSetup
{
    public void registerRecipes(GlyphSink canvas)
    {
        canvas.addShapeless(new ItemStack(Items.ITEM_01),
                Blocks.BLOCK_01, Blocks.BLOCK_02, Items.ITEM_02);

        canvas.addShaped(new ItemStack(Items.ITEM_03, 8),
                "#X#",
                'X', new ItemStack(Items.ITEM_04, 1, 3),
                '#', Items.ITEM_05);

        // Three rows of three M symbols tie all nine grid cells to ITEM_06 for a single BLOCK_03.
        canvas.addShaped(new ItemStack(Blocks.BLOCK_03),
                "MMM",
                "MMM",
                "MMM",
                'M', Items.ITEM_06);

        canvas.addShaped(new ItemStack(Items.ITEM_07),
                "M",
                'M', Items.ITEM_06);

        canvas.addShaped(new ItemStack(Items.ITEM_08, 4),
                "M",
                'M', Blocks.BLOCK_04);

        canvas.addShapeless(new ItemStack(Items.ITEM_09),
                Blocks.BLOCK_04, Items.ITEM_13, Items.ITEM_10);

        canvas.addShapeless(new ItemStack(Items.ITEM_11),
                Items.ITEM_12, Blocks.BLOCK_01, Items.ITEM_13);

        canvas.addShapeless(new ItemStack(Items.ITEM_14),
                Items.ITEM_06, Items.ITEM_15);

        // A count of 2 means one ITEM_17 yields two ITEM_16, which the next recipe takes as an
        // ingredient.
        canvas.addShapeless(new ItemStack(Items.ITEM_16, 2),
                Items.ITEM_17);

        canvas.addShapeless(new ItemStack(Items.ITEM_19),
                Items.ITEM_16, Items.ITEM_20);
    }
}
