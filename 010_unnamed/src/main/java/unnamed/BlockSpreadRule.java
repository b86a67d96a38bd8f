/*
 * Turns use of the item on a block whose id passes PowerWireBlock.isWireConnectable into a new
 * RailCart entity. The entity is spawned only when the world is not remote, and one is taken from
 * the stack's meta in every case. Each step returns false once the static disabled flag is set.
 */
package unnamed;

public final class BlockSpreadRule extends DisplayEntry {
	public static boolean disabled;
	private int spreadLimit;
	public static int seed;
	
	public BlockSpreadRule(final int n, final int spreadLimit) {
		super(n);
		this.level = 1;
		this.spreadLimit = spreadLimit;
	}
	
	@Override
	public final boolean canPlace(final ItemStack itemStack, final PlayerEntity playerEntity, final World2 world2, final int n, final int n2, final int n3, final int n4) {
		final int seed = BlockSpreadRule.seed;
		if (BlockSpreadRule.disabled) {
			return false;
		}
		final int blockId = world2.getBlockId(n, n2, n3);
		if (BlockSpreadRule.disabled) {
			return false;
		}
		if (PowerWireBlock.isWireConnectable(blockId)) {
			if (BlockSpreadRule.disabled) {
				return false;
			}
			if (!world2.isRemote) {
				if (BlockSpreadRule.disabled) {
					return false;
				}
				// Adding 0.5 to each coordinate centres the entity in the block, so block (3, 64,
				// -2) gives (3.5, 64.5, -1.5); spreadLimit is passed on unchanged.
				world2.spawnEntity(new RailCart(world2, n + 0.5f, n2 + 0.5f, n3 + 0.5f, this.spreadLimit));
				if (BlockSpreadRule.disabled) {
					return false;
				}
			}
			--itemStack.meta;
			if (BlockSpreadRule.disabled) {
				return false;
			}
			return true;
		}
		else {
			return false;
		}
	}
}
