/*
 * Drops a stack the same way as the parent class, but always returns a new leather tile.
 */
package unnamed;

public final class CraftingContainer3 extends ConsumableItem {
	public CraftingContainer3(int width, int height) {
		super(26, 10);
	}

	@Override
	public final Tile onBlockDroppedStack(Tile stack, World3 world, MoveTableBuilder builder) {
		super.onBlockDroppedStack(stack, world, builder);
		return new Tile(Items3.leather);
	}

}
