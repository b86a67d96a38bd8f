/*
 * A PLAIN_C block that drops one item per break, with its drop id chosen from its own block id.
 */
package unnamed;

import java.util.Random;

public final class MushroomFeature extends Blocks4
{

    public MushroomFeature(int id, int meta)
    {
        super(id, meta, Material2.PLAIN_C);
    }

    @Override
    public final int idDropped(int i, Random random)
    {
	// Air ids drop leaves, grass ids drop tall grass, and every other id drops itself.
	if (blockId == Blocks4.air.blockId)
	    return GameItem.leaves.blockId;
	else if (blockId == Blocks4.grass.blockId)
	    return GameItem.tallGrass.blockId;
	else
	    return blockId;
    }

    @Override
    public final int quantityDropped(Random random)
    {
        return 1;
    }
}
