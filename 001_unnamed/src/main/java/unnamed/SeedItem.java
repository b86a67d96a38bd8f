package unnamed;

/**
 * Seeds: used on the top of farmland with an empty cell above, they plant their crop block there
 * and are used up.
 */
public final class SeedItem extends Block {
	private final int cropBlockId;

	public SeedItem(int id, int cropBlockId) {
		super(id);
		this.cropBlockId = cropBlockId;
	}

	@Override
	public final boolean onBlockActivated(Tile stack, MoveTableBuilder player, World3 world, int x, int y, int z, int side) {
		if(side != 1) {
			return false;
		}
		if(world.getBlockId(x, y, z) == Blocks4.block60.blockId && world.getBlockId(x, y + 1, z) == 0) {
			world.setBlock(x, y + 1, z, this.cropBlockId);
			--stack.count;
			return true;
		}
		return false;
	}
}
