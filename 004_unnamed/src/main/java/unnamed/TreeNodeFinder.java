package unnamed;

/**
 * Matches a board holding exactly one node and at least one branch, and nothing else.
 */
public class TreeNodeFinder implements Collidable {
	@Override
	public boolean intersects(final ItemContainer board) {
		// { branches+ node }
		int num_branches = 0;
		ItemStack branch_or_node = null;
		for (int i = 0; i < board.capacity(); i++) {
			final ItemStack value = board.getEntry(i);
			if (null != value) {
				if (value.kind == DisplayEntry.map.id) {
					// Only one node is allowed
					if (null != branch_or_node) {
						return false;
					}
					branch_or_node = value;
				} else if (value.kind == DisplayEntry.emptyMap.id) {
					num_branches += 1;
				} else {
					return false;
				}
			}
		}
		// Empty slots are skipped, so an empty board, a lone node or branches without a node all
		// fail.
		return branch_or_node != null && num_branches > 0;
	}

	@Override
	public ItemStack getCenter(final ItemContainer board) {
		int num_branches = 0;
		ItemStack branch_or_node = null;
		// This repeats the scan in hasSingleChild, so the two must be changed together.
		for (int i = 0; i < board.capacity(); i++) {
			final ItemStack value = board.getEntry(i);
			if (null != value) {
				if (value.kind == DisplayEntry.map.id) {
					// Only one node is allowed
					if (null != branch_or_node) {
						return null;  // A node to a node
					}
					branch_or_node = value;
				} else if (value.kind == DisplayEntry.emptyMap.id) {
					num_branches += 1;
				} else {
					return null;  // Not a branch or node
				}
			}
		}
		if (null != branch_or_node && num_branches >= 1) {
			// New node sized by the branch count plus one
			final ItemStack node = new ItemStack(DisplayEntry.map, num_branches + 1, branch_or_node.getPower());
			// If the matched node is incomplete, the new node gets no parent.
			if (branch_or_node.hasSubTag()) {
				node.setTag(branch_or_node.getTag());  // carry over the original node's parent
			}
			return node;
		}
		return null;
	}

	@Override
	public int getId() {
		return 9;
	}

	/** What the recipe makes, as the statistics of crafted items read it: a map (its number and tag come from the grid). */
	@Override
	public ItemStack getBounds() {
		return new ItemStack(DisplayEntry.map);
	}
}
