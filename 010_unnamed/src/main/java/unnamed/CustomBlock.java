/*
 * A flat block one sixty-fourth of a block high with a collision box matching those bounds. It
 * always uses the same green colour and render type 23. It stays in place only on a cornerNode
 * block with metadata 0, or whenever the Minecraft check is true.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public final class CustomBlock extends FungusBlock
{

    protected CustomBlock(int i, int j)
    {
        super(111, 76);
        setBlockBounds(0.0F, 0.0F, 0.0F, 1F, 0.015625F, 1.0F);
    }

    @Override
    public final boolean canPlaceBlockAt(World2 world, int i, int j, int k)
    {
        return super.canPlaceBlockAt(world, i, j, k);
    }

    @Override
    protected final boolean isSafeNeighbor(int i)
    {
        // The parent's neighbour check accepts only the soilBlock id.
        return i == Blocks.soilBlock.blockId;
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(World2 world, int i, int j, int k)
    {
        // The box follows the block's own bounds offset by its position. For the block at (10, 64,
        // 3) it spans y from 64 to 64.015625.
        return BoundingBox.fromBounds(i + minX, j + minY, k + minZ, i + maxX, j + maxY, k + maxZ);
    }

    @Override
    public final int getRenderColor(int i)
    {
        return 0x208030;
    }

    @Override
    public final int colorMultiplier(BlockAccess2 blockaccess, int i, int j, int k)
    {
        return 0x208030;
    }

    @Override
    public final int getMapColor()
    {
        return 0x208030;
    }

    @Override
    public final int getRenderType()
    {
        return 23;
    }

    @Override
    public final boolean canBlockStay(World2 world, int i, int j, int k)
    {
        // If this check returns true, the block stays no matter what is below it.
        if (Minecraft.iIi1iI11l11llll())
        {
            return true;
        }
        // Heights outside 0 to 255 are rejected before the world is queried. This keeps j - 1 from
        // reaching below the world.
        if (j < 0 || j >= 256)
        {
            return false;
        }
        StateNode material = world.getMaterial(i, j - 1, k);
        // The block below must have supportMaterial and a metadata of 0.
        if (material == StateNode.cornerNode && world.getBlockMetadata(i, j - 1, k) == 0)
        {
            return true;
        } else
        {
            return false;
        }
    }
}
