/*
 * A block with PLAIN material whose drop is always the leaves block id, whatever the metadata or
 * random source.
 */
package unnamed;

import java.util.Random;

public class RandomChoice extends Blocks4
{
    public RandomChoice(int blockId, int textureIndex)
    {
        super(blockId, textureIndex, Material2.PLAIN);
    }

    @Override
    public int idDropped(int metadata, Random random)
    {
        return Blocks4.leavesBlock.blockId;
    }
}
