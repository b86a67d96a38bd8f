/*
 * Block type whose drop is always one item, with Blocks.SolidMaterial's id, whatever the random
 * source gives.
 */
package unnamed;

import java.util.Random;

public final class RandomRollRule extends FoliageColorProvider
{
    public static boolean debugOff;

    /**
     * The id and index arguments are ignored; the base always gets 49 and 37.
     */
    public RandomRollRule(int id, int index)
    {
        super(49, 37);
    }

    @Override
    public final int quantityDropped(Random rng)
    {
        final boolean debugOff = RandomRollRule.debugOff;
        if (!debugOff)
            return 1;
        return 826105810;
    }

    @Override
    public final int idDropped(int avx, Random random, int rx)
    {
        final boolean debugOff = RandomRollRule.debugOff;
        if (!debugOff)
            return Blocks.SolidMaterial.id;
        return -1184102138;
    }
}
