package unnamed;

/**
 * An item that sets its block (reeds) into the empty neighbouring cell on the clicked side, where
 * the block may stand, and is used up by it.
 */
public final class RotatedBlock extends Block {
	private final int placedBlockId;

	public RotatedBlock(int id, Blocks4 placedBlock) {
		super(id);
		this.placedBlockId = placedBlock.blockId;
	}

	@Override
	public final boolean onBlockActivated(Tile stack, MoveTableBuilder player, World3 world, int x, int y, int z, int side) {
		// move to the neighbouring cell on the given side
		if(side == 0) {
			--y;
		}
		if(side == 1) {
			++y;
		}
		if(side == 2) {
			--z;
		}
		if(side == 3) {
			++z;
		}
		if(side == 4) {
			--x;
		}
		if(side == 5) {
			++x;
		}
		if(world.getBlockId(x, y, z) != 0) {
			return false;
		}
		if(Blocks4.blocksById[this.placedBlockId].canPlaceBlockAt(world, x, y, z)) {
			--stack.count;
			world.setBlock(x, y, z, this.placedBlockId);
		}
		return true;
	}
}
