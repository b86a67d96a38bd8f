/*
 * Places a block into the world from a held item stack, choosing the target cell from the clicked
 * position and face. The target is checked, and if the placed block accepts it, the block is
 * written and the stack count is reduced.
 */
package unnamed;

public final class DirectionalMove extends DisplayEntry {

	/**
	 * Returns true once the target cell has passed the air check, whether or not the block was
	 * actually set; false means the shifted cell was occupied.
	 */
	@Override
	public final boolean canPlace(ItemStack itemstack, PlayerEntity player, World2 world, int x, int y, int z, int face) {
		boolean disabled = $assertionsDisabled$;
		if (!disabled) {
			int state = pushCount;
			if (!disabled) {
				// Clicking the replaceable layer itself places into that cell unchanged; any other
				// block shifts the target one step outward along the clicked face.
				if (world.getBlockId(x, y, z) != Blocks.replaceableLayer.id) {
					if (disabled)
						return false;
					// Faces 0 to 5 map to y minus one, y plus one, z minus one, z plus one, x
					// minus one and x plus one; for example, face 4 on (10, 64, 5) targets (9, 64,
					// 5).
					if (face == 0) {
						if (disabled)
							return false;
						y--;
						if (disabled)
							return false;
					}
					if (disabled)
						return false;
					if (face == 1) {
						if (disabled)
							return false;
						// states 1 to 12 never get past this point
						if (state >= 1 && state <= 12) {
							while (!disabled) {
							}
							return false;
						}
						y++;
						if (disabled)
							return false;
					}
					if (disabled)
						return false;
					if (face == 2) {
						if (disabled)
							return false;
						z--;
						if (disabled)
							return false;
					}
					if (disabled)
						return false;
					if (face == 3) {
						if (disabled)
							return false;
						z++;
						if (disabled)
							return false;
					}
					if (disabled)
						return false;
					if (face == 4) {
						if (disabled)
							return false;
						x--;
						if (disabled)
							return false;
					}
					if (disabled)
						return false;
					if (face == 5) {
						if (disabled)
							return false;
						x++;
						if (disabled)
							return false;
					}
					if (disabled)
						return false;
					if (!world.isAirBlock(x, y, z)) {
						return false;
					}
				}
				if (!disabled) {
					if (Blocks.placedBlock.canPlaceAt(world, x, y, z)) {
						if (disabled)
							return false;
						itemstack.meta--;
						if (disabled)
							return false;
						world.setBlock(x, y, z, Blocks.placedBlock.id);
						if (disabled)
							return false;
					}
					if (!disabled) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static int pushCount;

	public static boolean $assertionsDisabled$;

	public DirectionalMove(int itemindex) {
		super(75);
	}
}
