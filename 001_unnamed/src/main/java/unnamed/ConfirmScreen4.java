/*
 * A yes/no dialog draws two text lines above two buttons. Either click reports the choice, with
 * the value stored at construction, to the parent screen.
 */
package unnamed;

public final class ConfirmScreen4 extends GuiScreenBase {

	private GuiScreenBase parentScreen;
	private String line1;
	private String line2;
	private int callbackValue;

	public ConfirmScreen4(GuiScreenBase parent, String firstLine, String secondLine, int value) {
		parentScreen = parent;
		line1 = firstLine;
		line2 = secondLine;
		callbackValue = value;
	}

	@Override
	public final void initGui() {
		buttonList.add(new StyledItem(0, width / 2 - 155, height / 6 + 96, "Yes"));
		// The 160-pixel offset puts No to the right of Yes, at the same height.
		buttonList.add(new StyledItem(1, width / 2 - 155 + 160, height / 6 + 96, "No"));
	}

	@Override
	protected final void actionPerformed(ButtonWidget button) {
		// Button id 0 is Yes, so any other id counts as No. The stored value is passed back
		// unchanged.
		parentScreen.confirmClicked(button.buttonId == 0, callbackValue);
	}

	@Override
	public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRenderer, line1, width / 2, 70, 0xffffff);
		drawCenteredString(fontRenderer, line2, width / 2, 90, 0xffffff);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
