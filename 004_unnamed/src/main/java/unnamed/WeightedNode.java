/*
 * A node over eight fixed entry blocks whose weighting gives threads in three favoured categories
 * matchedWeight and sends every other thread, null included, to the base rule.
 */
package unnamed;

public class WeightedNode extends NodeBase {
	private static Blocks[] ENTRIES = {
			Blocks.ENTRY_FIRST,
			Blocks.ENTRY_SECOND,
			Blocks.ENTRY_THIRD,
			Blocks.ENTRY_FOURTH,
			Blocks.ENTRY_FIFTH,
			Blocks.ENTRY_SIXTH,
			Blocks.ENTRY_SEVENTH,
			Blocks.ENTRY_EIGHTH};

	protected WeightedNode(int index, Shape shape) {
		super(index, 3, shape, ENTRIES);
	}
	
	// Threads of the favoured categories always get the full weight.
	@Override
	public float weight(ItemStack stack, Blocks thread) {
		// Checking null first lets a missing thread fall through to the base weight instead of
		// failing on its category.
		if(thread != null && (thread.category 
							== Category.FAVOURED_PRIMARY ||
				   thread.category 
							== Category.FAVOURED_SECONDARY ||
				   thread.category 
							== Category.FAVOURED_TERTIARY)) {
			return matchedWeight;
		} else return super.weight(stack, thread);
	}
}
