package unnamed;

import java.util.Random;

public final class TntBlock2 extends Blocks4
{
    public TntBlock2(int par1, int par2)
    {
        super(46, 8, Material2.FLAGGED_B);
    }

    /**
     * Determines the damage on the item the block drops.
     */
    @Override
    public final int getDamageDropped(int par1)
    {
        // With damageDropped 5, par1 values 0, 1 and anything else give 7, 6 and 5.
        return par1 == 0 ? this.damageDropped + 2 : (par1 == 1 ? this.damageDropped + 1 : this.damageDropped);
    }

    /**
     * Detonates the block and clears it when the given block qualifies and the position passes the world check.
     */
    @Override
    public final void onBlockEvent(World3 par1World, int par2, int par3, int par4, int par5)
    {
        // Checking par5 > 0 keeps id 0 out of the blocksById lookup.
        if (par5 > 0 && Blocks4.blocksById[par5].canProvidePower())
        {
            if (par1World.isBlockPowered(par2, par3, par4))
            {
                // The primed entity is spawned before the block is cleared to 0.
                this.onNeighborChange(par1World, par2, par3, par4, 0);
                par1World.setBlock(par2, par3, par4, 0);
            }
        }
    }

    @Override
    public final int quantityDropped(Random par1Random)
    {
        // The block itself never drops.
        return 0;
    }

    @Override
    public final void onBlockDestroyedByExplosion(World3 par1World, int par2, int par3, int par4)
    {
        PrimedTnt var5 = new PrimedTnt(par1World, (float)par2 + 0.5F, (float)par3 + 0.5F, (float)par4 + 0.5F);
        // With fuse 80 this gives nextInt(20) + 10, so 10 to 29 ticks; fuse must be at least 4 for
        // nextInt to get a positive bound.
        var5.fuse = par1World.random.nextInt(var5.fuse / 4) + var5.fuse / 8;
        par1World.addTile(var5);
    }

    /**
     * Spawns a primed TNT entity at the given position and plays the fuse sound, unless the world is remote.
     */
    @Override
    public final void onNeighborChange(World3 par1World, int par2, int par3, int par4, int par5)
    {
        // Remote worlds spawn no entity and play no sound.
        if (par1World.isRemote)
        {
            return;
        }
        else
        {
            PrimedTnt var6 = new PrimedTnt(par1World, (float)par2 + 0.5F, (float)par3 + 0.5F, (float)par4 + 0.5F);
            par1World.addTile(var6);
            par1World.playSoundAtEntity(var6, "random.fuse", 1.0F, 1.0F);
        }
    }
}
