package unnamed;

/**
 * Two-button confirmation; either answer is passed to the parent screen together with the value
 * given at construction.
 */
public final class ConfirmScreen4 extends ButtonListScreen2 {

	private ButtonListScreen2 parentScreen;
	private String line1;
	private String line2;
	private int callbackValue;

	public ConfirmScreen4(ButtonListScreen2 parent, String firstLine, String secondLine, int value) {
		parentScreen = parent;
		line1 = firstLine;
		line2 = secondLine;
		callbackValue = value;
	}

	@Override
	public final void setup() {
		// "Yes" and "No" sit side by side, 160 px apart, starting 155 px left of center.
		buttons.add(new StyledItem(0, width / 2 - 155, height / 6 + 96, "Yes"));
		buttons.add(new StyledItem(1, width / 2 - 155 + 160, height / 6 + 96, "No"));
	}

	@Override
	protected final void buttonClicked(ButtonWidget button) {
		// Button id 0 is "Yes", so true means confirmed.
		parentScreen.onFocusChanged(button.buttonId == 0, callbackValue);
	}

	@Override
	public final void drawButtons(int mouseX, int mouseY, float partialTicks) {
		tryDrawBackground();
		drawCenteredString(hoveredRegion, line1, width / 2, 70, 0xffffff);
		drawCenteredString(hoveredRegion, line2, width / 2, 90, 0xffffff);
		super.drawButtons(mouseX, mouseY, partialTicks);
	}
}
