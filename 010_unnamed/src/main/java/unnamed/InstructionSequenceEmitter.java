/*
 * Builds a fixed list of shapeless recipes and passes each one to the given RecipeRegistry2
 * through addShapeless, in a set order. The list has sixteen recipes that turn a dyePowder of each
 * damage, plus a BitOps item, into a BitOps block. Then come dye recipes made from flowers and
 * from two or three dyePowder stacks, and a final four-input recipe. The static caseSelector, read
 * after the other recipes are passed on, decides whether the method ever reaches that last recipe
 * and returns.
 */
package unnamed;

public final class InstructionSequenceEmitter {

    /**
     * This is shared by every caller because it is static and public, and it is read only once per
     * call. Its value at that moment chooses the path, so it must be set before emitSequence runs.
     */
    public static int caseSelector;

    /**
     * The first statement already calls sink.addShapeless, so sink must not be null. Each call
     * passes every recipe again, so two calls hand the sink duplicates.
     */
    public static void emitSequence(RecipeRegistry2 sink) {
        // One recipe per damage value 0..15. The result's metadata comes from
        // ColorBlock.complementLowNibble(i), so the input damage i and the output metadata need not
        // match.
        for (int i = 0; i < 16; i++) {
            // In each ingredient array the dye stack comes first and the BitOps item second. The
            // BitOps item is looked up in DisplayEntry.itemsList by Blocks.BitOps.blockId, always
            // with damage 0 and a count of 1.
            sink.addShapeless(
                new ItemStack(Blocks.BitOps, 1, ColorBlock.complementLowNibble(i)),
                new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, i),
                             new ItemStack(DisplayEntry.itemsList[Blocks.BitOps.blockId], 1, 0)});
        }

        // Each flower recipe takes one ingredient, a block or item object rather than an
        // ItemStack, and yields two or three dyePowder.
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 2, 11),
            new Object[]{Blocks.commonFlower});
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 2, 1),
            new Object[]{Blocks.rareFlower});
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 3, 15),
            new Object[]{DisplayEntry.entryFlower});
        // Each two-dye mix yields 2 of the result damage, with one stack of each input damage.
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 2, 9),
            new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, 1), new ItemStack(DisplayEntry.dyePowder, 1, 15)});
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 2, 14),
            new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, 1), new ItemStack(DisplayEntry.dyePowder, 1, 11)});
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 2, 10),
            new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, 2), new ItemStack(DisplayEntry.dyePowder, 1, 15)});
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 2, 8),
            new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, 0), new ItemStack(DisplayEntry.dyePowder, 1, 15)});
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 2, 7),
            new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, 8), new ItemStack(DisplayEntry.dyePowder, 1, 15)});
        // This gives the same output damage as the recipe before it, but from damage 0 plus two of
        // damage 15, so it yields 3 instead of 2.
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 3, 7),
            new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, 0), new ItemStack(DisplayEntry.dyePowder, 1, 15), new ItemStack(DisplayEntry.dyePowder, 1, 15)});
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 2, 12),
            new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, 4), new ItemStack(DisplayEntry.dyePowder, 1, 15)});
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 2, 6),
            new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, 4), new ItemStack(DisplayEntry.dyePowder, 1, 2)});
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 2, 5),
            new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, 4), new ItemStack(DisplayEntry.dyePowder, 1, 1)});
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 2, 13),
            new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, 5), new ItemStack(DisplayEntry.dyePowder, 1, 9)});
        // Damage 13 is also made by the two-input recipe above. This three-input version skips the
        // intermediate damage 5 and 9 steps and yields 3.
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 3, 13),
            new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, 4), new ItemStack(DisplayEntry.dyePowder, 1, 1), new ItemStack(DisplayEntry.dyePowder, 1, 9)});

        // A selector of 0 or outside 1..10 falls through to the last recipe; 1..10 never return
        if (caseSelector >= 1 && caseSelector <= 10) {
            int state;

            // The mapping is 1 to 0, 2 to 1, 4 to 2, 5 to 3, 6 and 10 to 4, and 9 to 5.
            switch (caseSelector) {
                case 1:
                    state = 0;
                    break;
                case 2:
                    state = 1;
                    break;
                case 4:
                    state = 2;
                    break;
                case 5:
                    state = 3;
                    break;
                case 6:
                case 10:
                    state = 4;
                    break;
                case 9:
                    state = 5;
                    break;
                default:
                    // 3, 7 and 8
                    for (;;) {
                    }
            }

            // The states form a closed cycle with no exit
            for (;;) {
                // Starting from 0, the states run 0, 3, 5, 4, 2, 1 and back to 0, so any starting
                // state visits all six in that order.
                switch (state) {
                    case 0:
                        int x = 2;
                        state = 3;
                        break;
                    case 1:
                        int y = 10;
                        state = 0;
                        break;
                    case 2:
                        int z = 9;
                        state = 1;
                        break;
                    case 3:
                        int w = 0;
                        state = 5;
                        break;
                    case 4:
                        int v = 10;
                        state = 2;
                        break;
                    default:
                        int u = 9;
                        state = 4;
                        break;
                }
            }
        }

        // This takes four inputs, one of damage 4, two of damage 1 and one of damage 15, and
        // yields 4 of damage 13. It is the third recipe for that output.
        sink.addShapeless(
            new ItemStack(DisplayEntry.dyePowder, 4, 13),
            new Object[]{new ItemStack(DisplayEntry.dyePowder, 1, 4), new ItemStack(DisplayEntry.dyePowder, 1, 1), new ItemStack(DisplayEntry.dyePowder, 1, 1), new ItemStack(DisplayEntry.dyePowder, 1, 15)});
    }
}
