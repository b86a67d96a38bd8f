/*
 * Steps one cell from the clicked block toward the given side, then places Blocks4.block55 there
 * if that cell is empty and accepts it.
 */
package unnamed;

public final class AdjacentPlaceItem extends Block {

	public AdjacentPlaceItem(int id) {
		super(75);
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

		// An occupied cell returns false; an empty cell returns true even when placement is
		// refused, and count drops only on an actual placement.
		if(world.getBlockId(x, y, z) != 0) {
			return false;
		} else {
			if(Blocks4.block55.canPlaceBlockAt(world, x, y, z)) {
				stack.count--;
				world.setBlock(x, y, z, Blocks4.block55.blockId);
			}

			return true;
		}
	}
}
