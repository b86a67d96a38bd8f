package unnamed;

import java.util.Random;

public final class BlockPlacementFeature
extends WorldGenerator2
{

    // constructors
    public BlockPlacementFeature(int i)
    {
        blockId = i;
    }

    // members
    private int blockId;

    @Override
    public final boolean generate(World2 world, Random random, int x, int y, int z)
    {
        // The solid block must sit both above and below.
        if(world.getBlockId(x, y + 1, z) != Blocks.BlockSolid.id)
        {
            return false;
        }
        if(world.getBlockId(x, y - 1, z) != Blocks.BlockSolid.id)
        {
            return false;
        }
        // The target cell must hold id 0 or the solid block itself.
        if(world.getBlockId(x, y, z) != 0 && world.getBlockId(x, y, z) != Blocks.BlockSolid.id)
        {
            return false;
        }
        // count horizontal neighbours made of the solid block
        int j = 0;
        if(world.getBlockId(x - 1, y, z) == Blocks.BlockSolid.id)
        {
            j++;
        }
        if(world.getBlockId(x + 1, y, z) == Blocks.BlockSolid.id)
        {
            j++;
        }
        if(world.getBlockId(x, y, z - 1) == Blocks.BlockSolid.id)
        {
            j++;
        }
        if(world.getBlockId(x, y, z + 1) == Blocks.BlockSolid.id)
        {
            j++;
        }
        int k = 0;
        if(world.isAirBlock(x - 1, y, z))
        {
            k++;
        }
        if(world.isAirBlock(x + 1, y, z))
        {
            k++;
        }
        if(world.isAirBlock(x, y, z - 1))
        {
            k++;
        }
        if(world.isAirBlock(x, y, z + 1))
        {
            k++;
        }
        // Places only when exactly three sides are the solid block and exactly one side is air;
        // any other counts leave the world unchanged yet still return true.
        if(j == 3 && k == 1)
        {
            world.setBlock(x, y, z, blockId);
            // setBlock comes first, so place sees the new id.
            world.generating = true;
            Blocks.blockTypes[blockId].updateTick(world, x, y, z, random);
            world.generating = false;
        }
        return true;
    }
}
