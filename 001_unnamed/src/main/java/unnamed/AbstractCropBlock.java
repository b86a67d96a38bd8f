/*
 * Block base that, when placed, stores a tile entity made by the subclass's alwaysFalse factory,
 * and when destroyed, removes that position's tile entity from its chunk.
 */
package unnamed;

public abstract class AbstractCropBlock extends Blocks4 {
    protected AbstractCropBlock(int id, Material2 flags) {
        super(id, flags);
        blockedFlags[id] = true;
    }

    protected AbstractCropBlock(int id, int damage, Material2 flags) {
        super(id, damage, flags);
    }

    @Override
    public void onBlockPlaced(World3 world, int x, int y, int z) {
        super.onBlockPlaced(world, x, y, z);
        world.setTileEntity(x, y, z, alwaysFalse());
    }

    protected abstract TileEntity alwaysFalse();
    @Override
    public void onBlockDestroyed(World3 world, int x, int y, int z) {
        super.onBlockDestroyed(world, x, y, z);
        // The chunk index is the coordinate shifted right by 4, and & 15 gives the offset inside
        // it, so x = 37 gives chunk 2, offset 5.
        Chunk2 chunk = world.getChunk(x >> 4, z >> 4);
        if(chunk != null) {
            chunk.removeChunkBlockTileEntity(x & 15, y, z & 15);
        }
    }
}
