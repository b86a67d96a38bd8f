/*
 * A TNT block that turns into a primed TNT entity instead of staying placed. A powered neighbour
 * primes it and clears the tile. Being blown up spawns a primed entity with a shorter, randomised
 * fuse.
 */
package unnamed;

import java.util.Random;

public class TntBlock extends Block2
{
    public TntBlock(int id, int texture)
    {
        super(id, texture, Material.TNT);
    }

    // Bottom, top and sides use neighbouring texture slots.
    @Override
    public int getTexture(int side)
    {
        if (side == 0)
        {
            return textureIndex + 2;
        }
        else
        {
            return side == 1 ? textureIndex + 1 : textureIndex;
        }
    }

    @Override
    public void neighborChanged(Level level, int x, int y, int z, int neighborId)
    {
        // The id check skips id 0, so the blocks table is only indexed for a real neighbour block.
        if (neighborId > 0 && Block2.blocks[neighborId].isSignalSource() && level.hasNeighborSignal(x, y, z))
        {
            // The primed entity is spawned before the tile is set to 0, while the block is still
            // in place.
            primeTnt(level, x, y, z, 0);
            level.setTile(x, y, z, 0);
        }
    }

    @Override
    public int tickRate(Random random)
    {
        return 0;
    }

    // An explosion that destroys the block spawns primed TNT with a shortened, randomised fuse.
    @Override
    public void onBlockDestroyedByExplosion(Level level, int x, int y, int z)
    {
        PrimedTnt entity = new PrimedTnt(level, x + 0.5F, y + 0.5F, z + 0.5F);
        // The fuse must be at least 4, or nextInt gets a zero bound; for example, a fuse of 80
        // becomes 20 to 39.
        entity.fuse = level.random.nextInt(entity.fuse / 4) + entity.fuse / 8;
        level.addEntity(entity);
    }

    @Override
    public void primeTnt(Level level, int x, int y, int z, int data)
    {
        // The entity and fuse sound are only created when the level is not client side; data is
        // ignored.
        if (!level.isClientSide)
        {
            PrimedTnt entity = new PrimedTnt(level, x + 0.5F, y + 0.5F, z + 0.5F);
            level.addEntity(entity);
            level.playSound(entity, "random.fuse", 1.0F, 1.0F);
        }
    }
}
