/*
 * Places a new block beside the clicked face when activated. It rejects the bottom face and
 * positions whose getBiome(...).isFlagA() is false, steps to the neighbour and checks
 * block63.canPlaceBlockAt there. The top face gets block63 rotated from the yaw; side faces get
 * block68 with the face as its value. Then one is taken from tile.count and any tile entity there
 * goes to onCraftingEvent.
 */
package unnamed;

public final class MoveApplier extends Block
{
    public MoveApplier(int itemId)
    {
        super(67);
        this.resistance = 64;
        this.hardness = 1;
    }

    @Override
    public final boolean onBlockActivated(Tile tile, MoveTableBuilder entity, World3 blocks, int x, int y, int z, int face)
    {
        if (face == 0)
        {
            return false;
        }

        if (!blocks.getBiome(x, y, z).isFlagA())
        {
            return false;
        }

        // Step to the neighbouring position on the clicked face
        if (face == 1)
        {
            ++y;
        }

        if (face == 2)
        {
            --z;
        }

        if (face == 3)
        {
            ++z;
        }

        if (face == 4)
        {
            --x;
        }

        if (face == 5)
        {
            ++x;
        }

        if (!Blocks4.block63.canPlaceBlockAt(blocks, x, y, z))
        {
            return false;
        }

        if (face == 1)
        {
            // Yaw is turned into one of 16 steps: yaw 0 gives 180*16/360 = 8, plus 0.5 floors to
            // 8; yaw 90 gives 12; &15 keeps the result in 0..15.
            blocks.setBlock(x, y, z, Blocks4.block63.blockId, MathUtil4.floorInt((double)((entity.rotationYaw + 180.0F) * 16.0F / 360.0F) + 0.5D) & 15);
        }
        else
        {
            blocks.setBlock(x, y, z, Blocks4.block68.blockId, face);
        }

        // The count drops only after a successful placement; every earlier return leaves it
        // unchanged.
        --tile.count;
        SignEntity tileEntity = (SignEntity)blocks.getTileEntity(x, y, z);

        if (tileEntity != null)
        {
            entity.onCraftingEvent(tileEntity);
        }

        return true;
    }
}
