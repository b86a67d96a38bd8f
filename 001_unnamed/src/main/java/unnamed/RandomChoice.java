package unnamed;

import java.util.Random;

public class RandomChoice extends Block2
{
    public RandomChoice(int blockId, int textureIndex)
    {
        super(blockId, textureIndex, Material2.blockedFlags);
    }

    @Override
    public int idDropped(int metadata, Random random)
    {
        return Block2.leavesBlock.blockId;
    }
}
