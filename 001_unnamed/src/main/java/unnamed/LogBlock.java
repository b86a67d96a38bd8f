package unnamed;

/**
 * The painting (part 001's item, id 65): used on the side of a block, it hangs a picture
 * (EntityTile) there, facing out of that side, when one fits; the stack shrinks on both sides of a
 * connection, the picture is added only where the world is not remote.
 */
public final class LogBlock extends Block {

	public LogBlock(int id) {
		super(id);
	}

	@Override
	public boolean onBlockActivated(Tile stack, MoveTableBuilder player, World3 world, int x, int y, int z, int side) {
		// No hanging on the top or bottom face.
		if(side == 0 || side == 1) {
			return false;
		}
		// Faces 2, 4, 3 and 5 map to directions 0 to 3 in that order.
		int direction = 0;
		if(side == 4) {
			direction = 1;
		}
		if(side == 3) {
			direction = 2;
		}
		if(side == 5) {
			direction = 3;
		}
		EntityTile picture = new EntityTile(world, x, y, z, direction);
		if(picture.isPlacementValid()) {
			if(!world.isRemote) {
				world.addTile(picture);
			}
			--stack.count;
		}
		return true;
	}
}
