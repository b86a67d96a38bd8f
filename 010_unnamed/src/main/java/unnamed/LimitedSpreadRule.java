/*
 * Places the value block into the air directly above a threshold block, only when used on side 1,
 * and uses up one from the stack's meta.
 */
package unnamed;

public final class LimitedSpreadRule extends DisplayEntry {
	public LimitedSpreadRule(int blockId, int topBlock, int placeTarget) {
		super(blockId);
		this.value = topBlock;
		this.threshold = placeTarget;
	}

	@Override
	public final boolean canPlace(ItemStack stack, PlayerEntity player, World2 world, int x, int y, int z, int side) {
		if (side != 1) {
			return false;
		}

		// An occupied cell above the target or a different target block both give false, with
		// nothing placed or consumed.
		if (world.getBlockAt(x, y, z) == this.threshold) {
			if (world.isAirBlock(x, y + 1, z)) {
				world.setBlockWithNotify(x, y + 1, z, this.value);
				--stack.meta;
				return true;
			}

			return false;
		}

		return false;
	}

	private int value;
	private int threshold;
}
