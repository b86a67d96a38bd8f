/*
 * A block built with id 47, meta 35 and SORTED material that drops no items.
 */
package unnamed;

import java.util.Random;

public final class NoDropBlock extends Blocks4
{

    public NoDropBlock(int id, int meta)
    {
        super(47, 35, Material2.SORTED);
    }

    @Override
    public final int getDamageDropped(int i)
    {
        // Inputs of 1 or below give damage value 4, and larger inputs keep the inherited value.
        if(i <= 1)
        {
            return 4;
        } else
        {
            return super.damageDropped;
        }
    }

    @Override
    public final int quantityDropped(Random random)
    {
        return 0;
    }
}
