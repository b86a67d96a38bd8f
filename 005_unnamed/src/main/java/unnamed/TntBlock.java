/*
 * Turns this block into a CarpetBlock entity at the centre of its cell. neighborChanged ignites
 * and then clears the block once a power-providing neighbour leaves it indirectly powered. explode
 * spawns the entity with a shortened random fuse, and the block drops nothing.
 */
package unnamed;

import java.util.Random;

public class TntBlock extends MouseGrabber {

    public TntBlock(int id, int texture) {
        super(id, texture, Material.TNT);
    }

    @Override
    public int getTexture(int side) {
        if (side == 0) {
            return texture + 2;
        } else if (side == 1) {
            return texture + 1;
        } else {
            return texture;
        }
    }

    @Override
    public void neighborChanged(Level2 level, int x, int y, int z, int neighborId) {
        // Id 0 is rejected before blocks is indexed.
        if (neighborId > 0 && blocks[neighborId].canProvidePower() && level.isBlockIndirectlyPowered(x, y, z)) {
            ignite(level, x, y, z, 0);
            // The block is cleared even on a remote level, where ignite spawns nothing.
            level.setBlock(x, y, z, 0);
        }
    }

    @Override
    public int quantityDropped(Random random) {
        return 0;
    }

    @Override
    public void explode(Level2 level, int x, int y, int z) {
        CarpetBlock entity = new CarpetBlock(level, x + 0.5F, y + 0.5F, z + 0.5F);
        // A fuse of 80 becomes 10 to 29; a fuse below 4 makes nextInt throw.
        entity.fuse = level.rand.nextInt(entity.fuse / 4) + entity.fuse / 8;
        level.spawnEntity(entity);
    }

    @Override
    public void ignite(Level2 level, int x, int y, int z, int power) {
        if (level.isRemote) {
            return;
        }

        CarpetBlock entity = new CarpetBlock(level, x + 0.5F, y + 0.5F, z + 0.5F);
        level.spawnEntity(entity);
        level.playSound(entity, "random.fuse", 1.0F, 1.0F);
    }
}
