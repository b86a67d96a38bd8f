package unnamed;

/**
 * A set of numbered slots that a {@link TaskPoller} reads and fills: each slot holds one stack.
 */
public interface Task {
	/** The stack in the slot, or null. */
	ItemStack eventAt(int slot);

	/** Takes up to count items out of the slot and returns them as a stack, or null. */
	ItemStack eventAt(int slot, int count);

	/** Puts the stack into the slot. */
	void process(int slot, ItemStack stack);

	/** The most items one slot holds. */
	int pendingCount();

	/** Called after a slot changed. */
	void run();
}
