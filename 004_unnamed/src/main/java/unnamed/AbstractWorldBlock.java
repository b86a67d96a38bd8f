/*
 * Block base that keeps the inherited handlers and adds world effects: an update also marks its
 * position changed, and activation asks the block found there.
 */
package unnamed;

public abstract class AbstractWorldBlock extends Blocks implements WorldBlockHandler {
    protected AbstractWorldBlock(int id, BlockSettings settings) {
        super(id, settings);
        // Flag set only once the superclass constructor has finished.
        initialized = true;
    }

    @Override
    public void onBlockAdded(World2 world, int x, int y, int z) {
        super.onBlockAdded(world, x, y, z);
    }

    @Override
    public void onBlockUpdate(World2 world, int x, int y, int z, int data, int flags) {
        super.onBlockUpdate(world, x, y, z, data, flags);
        world.markChanged(x, y, z);
    }

    @Override
    public boolean onBlockActivated(World2 world, int x, int y, int z, int data, int flags) {
        super.onBlockActivated(world, x, y, z, data, flags);
        Block3 block = world.findBlock(x, y, z);
        // No block at the position means activation reports false.
        if (block != null) {
            return block.isValid(data, flags);
        }
        return false;
    }
}
