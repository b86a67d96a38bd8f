package unnamed;

/**
 * Told when the slots of a slot node change.
 */
public interface Child {
	void visit(SlotNode node);
}
