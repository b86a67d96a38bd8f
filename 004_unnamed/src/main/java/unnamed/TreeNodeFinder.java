package unnamed;

/**
 * Matches a board holding exactly one node and at least one branch, and nothing else.
 */
public class TreeNodeFinder implements NodeSource {
	@Override
	public boolean hasSingleChild(final Board board, final World2 world) {
		// { branches+ node }
		int num_branches = 0;
		ItemStack branch_or_node = null;
		for (int i = 0; i < board.size(); i++) {
			final ItemStack value = board.get(i);
			if (null != value) {
				if (value.getKind() == ItemKind.NODE.type) {
					// Only one node is allowed
					if (null != branch_or_node) {
						return false;
					}
					branch_or_node = value;
				} else if (value.getKind() == ItemKind.BRANCH.type) {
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
	public ItemStack findChild(final Board board) {
		int num_branches = 0;
		ItemStack branch_or_node = null;
		// This repeats the scan in hasSingleChild, so the two must be changed together.
		for (int i = 0; i < board.size(); i++) {
			final ItemStack value = board.get(i);
			if (null != value) {
				if (value.getKind() == ItemKind.NODE.type) {
					// Only one node is allowed
					if (null != branch_or_node) {
						return null;  // A node to a node
					}
					branch_or_node = value;
				} else if (value.getKind() == ItemKind.BRANCH.type) {
					num_branches += 1;
				} else {
					return null;  // Not a branch or node
				}
			}
		}
		if (null != branch_or_node && num_branches >= 1) {
			// New node sized by the branch count plus one
			final ItemStack node = new ItemStack(ItemKind.NODE, num_branches + 1, branch_or_node.getSource());
			// If the matched node is incomplete, the new node gets no parent.
			if (branch_or_node.isComplete()) {
				node.setParent(branch_or_node.getParent());  // carry over the original node's parent
			}
			return node;
		}
		return null;
	}

	@Override
	public int getTypeId() {
		return 9;
	}

	@Override
	public ItemStack createEmpty() {
		return null;
	}
}
