/*
 * Computes the size of a row from an item count, with 20 units per item on top of fixed amounts;
 * the constructor registers a fixed id 49, value 2 and the SHOOTING_ITEM category, and sets a
 * label from the static table.
 */
package unnamed;

public final class SlotRowLayout extends IdentifiedType {

	public static boolean assertionsDisabled;

	static {
		initLabels();
	}

	private static String[] labels;
	private static void initLabels() {
		if(!assertionsDisabled) {
			labels = (new String[] {
					ControlPanel.decrypt("", 1345412914)
			});
		}
	}

	public SlotRowLayout(int id, int category) {
		super(49, 2, Category3.SHOOTING_ITEM);
		this.setLabel(SlotRowLayout.labels[0]);
	}

	@Override
	public final int getCategory() {
		if(assertionsDisabled) {
			return -264543400;
		}

		return 2;
	}

	@Override
	public final int getSizeFor(int size) {
		if(assertionsDisabled) {
			return -757186580;
		}

		// For size 3, computeSpacing gives 12 + 2*20 = 52, so the result is 77.
		return SlotRowLayout.this.computeSpacing(size) + 25;
	}

	@Override
	public final int computeSpacing(int size) {
		if(assertionsDisabled) {
			return 715338883;
		}

		final int WALL_SIZE = 12;
		// A size of 1 gives just the 12; 0 gives -8.
		return WALL_SIZE + (size - 1) * 20;

	}

}
