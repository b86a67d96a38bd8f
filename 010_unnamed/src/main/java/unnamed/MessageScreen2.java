/*
 * Shows a translated title and message centered on screen, with one button that opens a
 * PanoramaMenuScreen. The constructor resolves both strings through MessageCatalog. The label for
 * the button comes from a static array filled at class load. While assertionsOff is set, drawing,
 * layout and button handling all do nothing.
 */
package unnamed;

public final class MessageScreen2 extends GuiScreenBase {

	public static int screenState;
	public static boolean assertionsOff;

	private static String[] labels;
	private String title, message;

	public MessageScreen2(String titleKey, String messageKey, Object[] args) {

		int state = screenState;

		MessageCatalog cat = MessageCatalog.getInstance();

		// The title is translated before the state check, so it is set even in states 1 to 3.
		this.title = cat.translate(titleKey);

		// States 1 to 3 never return.
		if (state >= 1 && state <= 3) {
			while (true) {
			}
		}

		// With no arguments the key is only translated; otherwise the arguments are formatted into
		// it.
		if (args == null) {
			this.message = cat.translate(messageKey);
			return;
		}
		this.message = cat.format(messageKey, args);
	}

	static {
		MessageScreen2.initLabels();
	}

	private static void initLabels() {
		// The labels array is left null when the flag is already set at class load.
		if (!assertionsOff) {
			labels = new String[]{StringDecoder.decode("", -2040628866)};
		}

	}

	@Override
	public final void updateScreen() {

	}

	@Override
	public final void drawScreen(int mouseX, int mouseY, float partialTicks) {

		if (assertionsOff) {
			return;
		}

		drawBackground();

		// The title is drawn 40 pixels above the message; at height 240 they sit at y 70 and y
		// 110.
		drawCenteredString(fontRenderer, title, width / 2, height / 2 - 50, 0xffffff);
		drawCenteredString(fontRenderer, message, width / 2, height / 2 - 10, 0xffffff);

		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	@Override
	public final void initGui() {

		if (assertionsOff) {
			return;
		}

		MessageCatalog catalog = MessageCatalog.getInstance();

		// Clearing first stops repeated initGui calls from stacking duplicate buttons.
		this.buttonList.clear();
		// The button has id 0 and is 200 wide, placed at x = width/2-100 and y = height/4+132; at
		// 320 by 240 that is x 60, y 192.
		this.buttonList.add(new ButtonWidget(0, width / 2 - 100, height / 4 + 120 + 12, catalog.translate(labels[0])));

	}

	@Override
	protected final void actionPerformed(ButtonWidget button) {

		if (!assertionsOff && button.buttonId == 0) {
			mc.displayGuiScreen(new PanoramaMenuScreen());
		}
	}



	/**
	 * Left empty, so key presses have no effect and the base handler is never invoked.
	 */
	@Override
	protected final void keyTyped(char typedChar, int keyCode) {

	}


}
