/*
 * Registers pairs of shaped recipes, one turning nine of an item stack into a storage block and
 * one turning the block back into that stack. The constructor fills recipes with four block and
 * stack pairs. registerRecipes adds both recipes for each pair, using strings[0..2] as pattern
 * rows and strings[3] for the reverse, then adds two more from strings[4..7]. The static
 * initializer fills strings before any instance exists.
 */
package unnamed;

public final class FoodRecipes
{
    public static int phase;
    private static boolean assertionsOff;
    /**
     * Each row holds a Blocks then an ItemStack; the casts in registerRecipes depend on that
     * order.
     */
    private Object recipes[][];

    public FoodRecipes()
    {
        recipes = (new Object[][] {
            new Object[] {
                Blocks.goldBlock, new ItemStack(DisplayEntry.OakPlanksBlock, 9)
            }, new Object[] {
                Blocks.ironBlock, new ItemStack(DisplayEntry.CobblestoneBlock, 9)
            }, new Object[] {
                Blocks.diamondBlock, new ItemStack(DisplayEntry.entryLilyPad, 9)
            }, new Object[] {
                Blocks.lapisBlock, new ItemStack(DisplayEntry.WoodItem, 9, 4)
            }
        });
    }

    private static void initStrings()
    {
        if (assertionsOff)
        {
            return;
        }
        strings = (new String[] {
            StringDecoder.decode("", 1568716119), StringDecoder.decode("", 232366248), StringDecoder.decode("", 562431987), StringDecoder.decode("", -325305262), StringDecoder.decode("", 461257664), StringDecoder.decode("", 1529305418), StringDecoder.decode("", -1992313096), StringDecoder.decode("", -2002641940)
        });
    }

    public final void registerRecipes(RecipeRegistry2 recipesink)
    {
        if (assertionsOff)
        {
            return;
        }
        switch (phase)
        {
        default:
            break;

        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
            // These phase values never get past this point
            while (!assertionsOff)
            {
            }
            return;
        }
        // The exit test sits at the top of the loop body, so with four rows it adds eight recipes
        // and then the two extra ones, ten in all.
        int i = 0;
        do
        {
            if (i >= recipes.length)
            {
                if (assertionsOff)
                {
                    return;
                }
                // This pair of recipes is added once, after every row has been handled.
                recipesink.addShaped(new ItemStack(DisplayEntry.OakPlanksBlock), new Object[] {
                    strings[4], strings[5], strings[6], Character.valueOf('#'), DisplayEntry.entryGrass
                });
                if (assertionsOff)
                {
                    break;
                }
                recipesink.addShaped(new ItemStack(DisplayEntry.entryGrass, 9), new Object[] {
                    strings[7], Character.valueOf('#'), DisplayEntry.OakPlanksBlock
                });
                if (assertionsOff)
                {
                    break;
                }
                return;
            }
            if (assertionsOff)
            {
                return;
            }
            Blocks blocks2 = (Blocks)recipes[i][0];
            if (assertionsOff)
            {
                return;
            }
            // The same ItemStack instance serves as the ingredient of the block recipe and as the
            // output of the reverse recipe.
            ItemStack itemstack = (ItemStack)recipes[i][1];
            if (assertionsOff)
            {
                return;
            }
            recipesink.addShaped(new ItemStack(blocks2), new Object[] {
                strings[0], strings[1], strings[2], Character.valueOf('#'), itemstack
            });
            if (assertionsOff)
            {
                return;
            }
            recipesink.addShaped(itemstack, new Object[] {
                strings[3], Character.valueOf('#'), blocks2
            });
            if (assertionsOff)
            {
                return;
            }
            i++;
        } while (!assertionsOff);
    }

    static 
    {
        // The later declaration of strings has no initializer, so the array set here is kept;
        // giving that field an initializer would reset it after this block runs.
        initStrings();
    }

    private static String[] strings;
}
