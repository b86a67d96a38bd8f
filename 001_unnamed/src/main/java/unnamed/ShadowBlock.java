/*
 * A translucent block with render type 13 that is neither opaque nor a full cube. It deals 1
 * damage with a null source to any entity that collides with it. Its constructor passes fixed
 * values to the superclass, and its tick and block-event handlers do nothing.
 */
package unnamed;

import java.util.Random;

public final class ShadowBlock extends Blocks4
{
    protected ShadowBlock(int i, int j)
    {
        super(81, 70, Material2.PLAIN_K);
        setTranslucent(true);
    }

    @Override
	public final void updateTick(World3 world, int i, int j, int l, Random random)
    {
    }

    @Override
	public final BoundingBox getCollisionBoundingBox(World3 world, int i, int j, int l)
    {
        // The collision box is inset by 1/16 on all four sides and the top. For the block at
        // (0,0,0) it spans 0.0625 to 0.9375 horizontally and 0 to 0.9375 vertically.
        return BoundingBox.getBoundingBox((float)i + 0.0625F, j, (float)l + 0.0625F, (float)(i + 1) - 0.0625F, (float)(j + 1) - 0.0625F, (float)(l + 1) - 0.0625F);
    }

    @Override
	public final BoundingBox getSelectedBoundingBox(World3 world, int i, int j, int l)
    {
        // The selection box has the same sides but reaches the full block height.
        return BoundingBox.getBoundingBox((float)i + 0.0625F, j, (float)l + 0.0625F, (float)(i + 1) - 0.0625F, (float)(j + 1), (float)(l + 1) - 0.0625F);
    }

    @Override
	public final int getDamageDropped(int i)
    {
        // An argument of 1 gives one less than damageDropped and 0 gives one more; any other value
        // gives it unchanged. For example, 5 becomes 4, 6 or 5.
        if (i == 1)
        {
            return damageDropped - 1;
        }

        if (i == 0)
        {
            return damageDropped + 1;
        } else
        {
            return damageDropped;
        }
    }

    @Override
	public final boolean isFullCube()
    {
        return false;
    }

    @Override
	public final boolean isOpaqueCube()
    {
        return false;
    }

    @Override
	public final int getRenderType()
    {
        return 13;
    }

    @Override
	public final boolean canPlaceBlockAt(World3 world, int i, int j, int l)
    {
        // This gives the same answer as the superclass check.
        if (!super.canPlaceBlockAt(world, i, j, l))
        {
            return false;
        } else
        {
            return true;
        }
    }

    @Override
	public final void onBlockEvent(World3 world, int i, int j, int k, int l)
    {
    }

    @Override
	public final boolean canBlockStay(World3 world, int i, int j, int k)
    {
        // Once placed, the block is never removed by this check.
        return true;
    }

    @Override
	public final void onEntityCollidedWithBlock(World3 world, int i, int j, int k, Entity8 entity)
    {
        entity.attackEntityFrom(null, 1);
    }
}
