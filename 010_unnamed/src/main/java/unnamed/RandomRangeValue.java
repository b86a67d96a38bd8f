/*
 * Each method gives the block's drops, whose id always comes from the dispenser entry and whose
 * count is drawn at random with an optional bonus. When assertionsDisabled is set, each method
 * returns a fixed constant instead.
 */
package unnamed;

import java.util.Random;

public final class RandomRangeValue extends Blocks
{

    public static boolean assertionsDisabled;

    public RandomRangeValue(int i, int j, StateNode statenode)
    {
        super(89, 105, statenode);
    }

    @Override
    public final int quantityDroppedWithBonus(int i, Random random)
    {
        if(!assertionsDisabled)
        {
            // The raw sum runs from 2 to 4+i before MathUtil3.clamp gets bounds 1 and 4; for
            // example, i=2 with rolls 1 and 2 gives 5. A negative i makes nextInt's bound zero or
            // less, so Random throws.
            return MathUtil3.clamp(2 + random.nextInt(3) + random.nextInt(i + 1), 1, 4);
        }
        return -503186995;
    }

    @Override
    public final int quantityDropped(Random random)
    {
        if(!assertionsDisabled)
        {
            // This yields 2, 3 or 4 with equal chance, the same base the bonus version starts
            // from.
            return 2 + random.nextInt(3);
        }
        return -1458952305;
    }

    @Override
    public final int idDropped(int i, Random random, int j)
    {
        if(!assertionsDisabled)
        {
            return DisplayEntry.entryDispenser.id;
        }
        return 424125549;
    }
}
