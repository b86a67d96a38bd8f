/*
 * A slot type in category EFFECT_DEFINITION whose spacing grows linearly with slot number.
 */
package unnamed;

public final class MenuPanelSlot extends IdentifiedType {
	public static boolean assertionsOff;

	private static String[] tooltipLabels;

	static {
		initLabels();
	}

	@Override
	public final int getSizeFor(int sizeOf) {
		if (!assertionsOff) {
			// Calls the superclass computeSpacing directly, so the override below does not feed
			// into this size.
			return super.computeSpacing(sizeOf) + 50;
		} else {
			return -80103707;
		}
	}

	@Override
	public final int computeSpacing(int slotNumber) {
		if (!assertionsOff) {
			// Slot 1 sits at 10, and each later slot adds 20: slot 3 gives 10 + 20 * 2 = 50.
			return 10 + 20 * (slotNumber - 1);
		}
		return -270796268;
	}

	protected MenuPanelSlot(int slots1, int slots2) {
		super(20, 2, Category3.EFFECT_DEFINITION);
		setLabel(tooltipLabels[0]);
	}

	@Override
	public final int getCategory() {
		if (!assertionsOff) {
			return 2;
		} else {
			return -484334475;
		}
	}

	private static void initLabels() {
		boolean paranoid = assertionsOff;

		if (!paranoid) {
			tooltipLabels = new String[]{
				StringDecoder.decode("", 1332331059)
			};
		}
	}
}
