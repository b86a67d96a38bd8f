/*
 * Gives a block a block entity whose lifetime follows the block. onBlockAdded stores a new entity
 * from getDefaultState at the position, and onBlockRemoved deletes it. Block events go first to
 * the parent and then to any entity stored at that position.
 */
package unnamed;

/**
 * Parent {@link Blocks} class for blocks that carry a {@link BlockEntity}.
 *
 */
public abstract class AbstractDirectionalBlock extends Blocks
{
    /**
     * @param id The integer block id.
     */
    protected AbstractDirectionalBlock(final int id, final StateNode material)
    {
	super(id, material);
	// The flag is set after the parent constructor has run, so the parent cannot leave it unset.
	hasTileEntity = true;
    }
    
    /**
     * @param id The integer block id.
     */
    protected AbstractDirectionalBlock(final int id, final int index, final StateNode material)
    {
	super(id, index, material);
	hasTileEntity = true;
    }
    
    @Override
    public void onBlockEventReceived(final World2 world, final int x, final int y, final int z, final int id, final int dir)
    {
	super.onBlockEventReceived(world, x, y, z, id, dir);

	final BlockEntity tileEntity = world.getTileEntity(x, y, z);
	// No entity may be stored at the position, so the event then goes only to the parent handler.
	if (tileEntity != null)
	{
	    tileEntity.onBlockEvent(id, dir);
	}
    }
    
    @Override
    public void onBlockAdded(final World2 world, final int x, final int y, final int z)
    {
	super.onBlockAdded(world, x, y, z);
	// getDefaultState is called once for each placement, and its result is stored at this
	// position.
	world.setTileEntity(x, y, z, getDefaultState());
    }
    
    protected abstract BlockEntity getDefaultState();
    
    @Override
    public void onBlockRemoved(final World2 world, final int x, final int y, final int z)
    {
	super.onBlockRemoved(world, x, y, z);
	world.removeTileEntity(x, y, z);
    }
}
