package unnamed;

public class WeightedNode extends NodeBase {
	/**
	 * Every instance is built with this one shared array, in this order.
	 */
	private static PollingThread[] ENTRIES = {
			PollingThread.ENTRY_FIRST,
			PollingThread.ENTRY_SECOND,
			PollingThread.ENTRY_THIRD,
			PollingThread.ENTRY_FOURTH,
			PollingThread.ENTRY_FIFTH,
			PollingThread.ENTRY_SIXTH,
			PollingThread.ENTRY_SEVENTH,
			PollingThread.ENTRY_EIGHTH};

	protected WeightedNode(int index, Shape shape) {
		super(index, 3, shape, ENTRIES);
	}
	
	// Threads of the favoured categories always get the full weight.
	@Override
	public float weight(ItemStack stack, PollingThread thread) {
		// A null thread skips the category check and falls through to the base weight.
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
