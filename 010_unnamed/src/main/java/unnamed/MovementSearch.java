/*
 * Handles using an item stack on a block. Each use aimed at a matching block takes one from the
 * stack's meta count and gives a potion stack.
 */
package unnamed;

public final class MovementSearch extends DisplayEntry {

	public MovementSearch(int i) {
		super(118);
	}

	@Override
	public final ItemStack processSubject(ItemStack state, World2 world, PlayerEntity mb) {
		Region2 target = this.computeTarget(world, mb, true);
		if (target != null) {
			if (target.kind == BlockKind.BLOCK) {
				if (world.getMaterial(target.x, target.y,
						target.width) == StateNode.cornerNode) {
					state.meta -= 1;
					// When the count reaches zero, the potion stack replaces the used stack
					// itself.
					if (state.meta <= 0) {
						return new ItemStack(DisplayEntry.potion);
					}
					// Drop the new stack when it cannot be added to the inventory
					if (!mb.inventory.addStack(new ItemStack(DisplayEntry.potion))) {
						mb.dropStack(new ItemStack(DisplayEntry.potion.id, 1, 0), false);
					}
				}
			}
		}
		return state;
	}
}
