/*
 * Block subclass that always passes 89 and 105 to its parent, ignoring i and j, and drops the
 * block id of the static material.
 */
package unnamed;

import java.util.Random;

public final class ConstantHeightFeature extends Blocks4
{

    public ConstantHeightFeature(int i, int j, Material2 material)
    {
        super(89, 105, material);
    }

    @Override
    public final int idDropped(int i, Random random)
    {
        return BlockBase.material.blockId;
    }
}
