/*
 * Builds a three-button screen. The constructor translates five table strings: one is the parent's
 * title, three are button labels and one is a message drawn centred below the heading. initGui
 * lays the buttons out in one row. Pressing the button with id 2 first runs the subclass's
 * onAction and then hands the parent the element at index 1 of the button list.
 */
package unnamed;

public abstract class ButtonScreen2 extends TitledButtonScreen {

	private String title;
	private String secondLabel;
	public ButtonScreen2(GuiScreenBase parent, String subtitle, int variant) {
		super(parent, Language.getInstance().translate(stringTable[0]), subtitle, variant);

		Language catalog = Language.getInstance();

		this.primaryLabel = catalog.translate(stringTable[1]);
		this.secondaryLabel = catalog.translate(stringTable[2]);
		this.secondLabel = catalog.translate(stringTable[3]);
		this.title = catalog.translate(stringTable[4]);
	}

	@Override
	public final void initGui() {
		// Each button is 100 wide and starts 105 after the previous one, leaving a 5-pixel gap; at
		// width 480 the left edges fall at 77, 182 and 287. The ids run 0, 2, 1 from left to
		// right, so the middle button is id 2.
		this.buttonList.add(new ButtonWidget(0, this.width / 3 - 83, this.height / 6 + 96, 100, 20, this.primaryLabel));
		this.buttonList.add(new ButtonWidget(2, this.width / 3 - 83 + 105, this.height / 6 + 96, 100, 20, this.secondLabel));
		this.buttonList.add(new ButtonWidget(1, this.width / 3 - 83 + 210, this.height / 6 + 96, 100, 20, this.secondaryLabel));
	}

	@Override
	public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
		super.drawScreen(mouseX, mouseY, partialTicks);
		this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 110, 16764108);
	}

	@Override
	protected final void actionPerformed(ButtonWidget button) {

		// Only id 2 is intercepted; any other id goes straight to the parent's handling.
		if (button.buttonId == 2) {
			this.onAction();
			// continue as if the second button had been pressed
			super.actionPerformed((ButtonWidget) this.buttonList.get(1));
		} else {
			super.actionPerformed(button);
		}

	}

	public abstract void onAction();

	private static String[] stringTable;
	static {
		stringTable = new String[] {
				StringDecoder.decode("", -1696962691),
				StringDecoder.decode("", 1635674770),
				StringDecoder.decode("", 1323984170),
				StringDecoder.decode("", 1933092252),
				StringDecoder.decode("", 1623410409) };
	}

}
