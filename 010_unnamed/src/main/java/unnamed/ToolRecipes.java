/*
 * Registers shaped crafting recipes for a family of tools, pairing each of five materials with
 * each of four shape patterns to give one output per pair, plus one separate extra tool. The
 * constructor lays out a 5x5 grid whose first row holds the materials and whose later rows hold
 * the outputs, one row per shape. keySymbols holds the matching patterns, each made of three
 * strings from stringTable. addRecipes then walks the grid column by column and hands each
 * pattern, its symbol bindings and its output to the registry.
 */
package unnamed;

public final class ToolRecipes
{
    private Object[][] ingredientGrid;
    /**
     * This instance initializer reads the static stringTable, which static initialization has
     * already filled by the time any instance is created. Entry i is the three-string pattern for
     * grid row i + 1.
     */
    private String keySymbols[][] = {
        {
            stringTable[0], stringTable[1], stringTable[2]
        }, {
            stringTable[3], stringTable[4], stringTable[5]
        }, {
            stringTable[6], stringTable[7], stringTable[8]
        }, {
            stringTable[9], stringTable[10], stringTable[11]
        }
    };
    private static boolean assertionsOff;
    private static String stringTable[];
    public static int phase;

    static 
    {
        initStrings();
    }

    private static void initStrings()
    {
        boolean flag = assertionsOff;
        if (flag) {
            return;
        } else
        {
            // Fourteen entries: twelve for the four patterns and the last two for the extra tool's
            // two-string pattern.
            String as[] = new String[14];
            as[0] = StringDecoder.decode("", 218026370);
            as[1] = StringDecoder.decode("", -230825913);
            as[2] = StringDecoder.decode("", -1582191760);
            as[3] = StringDecoder.decode("", 1584673996);
            as[4] = StringDecoder.decode("", -641928161);
            as[5] = StringDecoder.decode("", 1956288581);
            as[6] = StringDecoder.decode("", 2002181251);
            as[7] = StringDecoder.decode("", -419213273);
            as[8] = StringDecoder.decode("", -602653073);
            as[9] = StringDecoder.decode("", 1775930139);
            as[10] = StringDecoder.decode("", 811108428);
            as[11] = StringDecoder.decode("", 1629011344);
            as[12] = StringDecoder.decode("", 1075294061);
            as[13] = StringDecoder.decode("", -1811956863);
            stringTable = as;
            return;
        }
    }

    public ToolRecipes()
    {
        // The row index is shape plus one and the column index is material; every row must have as
        // many columns as row 0, because addRecipes indexes each row by the material column.
        Object aobj[][] = new Object[5][5];
        Object aobj1[] = new Object[5];
        aobj1[0] = Blocks.toolMaterialBlock0;
        aobj1[1] = Blocks.toolMaterialBlock1;
        aobj1[2] = DisplayEntry.entryJukebox;
        aobj1[3] = DisplayEntry.toolMaterial3;
        aobj1[4] = DisplayEntry.entrySign;
        aobj[0] = aobj1;
        Object aobj2[] = new Object[5];
        aobj2[0] = DisplayEntry.toolShape0Material0;
        aobj2[1] = DisplayEntry.toolShape0Material1;
        aobj2[2] = DisplayEntry.toolShape0Material2;
        aobj2[3] = DisplayEntry.toolShape0Material3;
        aobj2[4] = DisplayEntry.toolShape0Material4;
        aobj[1] = aobj2;
        Object aobj3[] = new Object[5];
        aobj3[0] = DisplayEntry.toolShape1Material0;
        aobj3[1] = DisplayEntry.toolShape1Material1;
        aobj3[2] = DisplayEntry.toolShape1Material2;
        aobj3[3] = DisplayEntry.toolShape1Material3;
        aobj3[4] = DisplayEntry.toolShape1Material4;
        aobj[2] = aobj3;
        Object aobj4[] = new Object[5];
        aobj4[0] = DisplayEntry.toolShape2Material0;
        aobj4[1] = DisplayEntry.toolShape2Material1;
        aobj4[2] = DisplayEntry.toolShape2Material2;
        aobj4[3] = DisplayEntry.toolShape2Material3;
        aobj4[4] = DisplayEntry.toolShape2Material4;
        aobj[3] = aobj4;
        Object aobj5[] = new Object[5];
        aobj5[0] = DisplayEntry.toolShape3Material0;
        aobj5[1] = DisplayEntry.toolShape3Material1;
        aobj5[2] = DisplayEntry.toolShape3Material2;
        aobj5[3] = DisplayEntry.toolShape3Material3;
        aobj5[4] = DisplayEntry.toolShape3Material4;
        aobj[4] = aobj5;
        ingredientGrid = aobj;
    }

    public final void addRecipes(RecipeRegistry2 reciperegistry2)
    {
        boolean flag = assertionsOff;
        if (flag)
            return;
        // Row 0 holds the materials; rows 1..n hold the tool made from each material with the matching shape
        for (int i1 = 0; i1 < ingredientGrid[0].length; i1++)
        {
            Object obj = ingredientGrid[0][i1];
            // Shapes run over the grid rows minus the material row, 4 here, and this count must
            // not exceed the 4 patterns in keySymbols. For example, column 2 with shape 1 outputs
            // toolShape1Material2 from keySymbols[1], with # bound to entryTnt and X bound to
            // entryJukebox.
            for (int i = 0; i < ingredientGrid.length - 1; i++)
            {
                // Output rows must hold DisplayEntry values, while row 0 may hold other types such
                // as the Blocks entries.
                DisplayEntry displayentry = (DisplayEntry)ingredientGrid[i + 1][i1];
                reciperegistry2.addShaped(new ItemStack(displayentry), new Object[] {
                    keySymbols[i], Character.valueOf('#'), DisplayEntry.entryTnt, Character.valueOf('X'), obj
                });
            }
        }
        // Added once after the loop's 20 recipes, making 21 in all.
        reciperegistry2.addShaped(new ItemStack(DisplayEntry.extraTool), new Object[] {
            stringTable[12], stringTable[13], Character.valueOf('#'), DisplayEntry.entryJukebox
        });
    }

}
