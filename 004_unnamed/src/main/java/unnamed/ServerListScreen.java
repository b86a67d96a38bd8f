/*
 * A screen for typing a server address directly: a text field seeded from the last saved server,
 * plus select and cancel buttons. Select copies the text into the supplied server data and reports
 * true to the parent screen; cancel reports false. Closing the screen writes the text back to the
 * settings.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class ServerListScreen extends GuiScreenBase 
{
	private final GuiScreenBase parentScreen;
	
	private final ServerData serverData;
	private GuiTextField addressField;

	public ServerListScreen(GuiScreenBase inputScreen, ServerData serverdata) {
		parentScreen = inputScreen;
		serverData = serverdata;
	}

	@Override
	public void updateScreen() {
		addressField.updateCursorCounter();
	}

	@Override
	public void initGui() {
		Language translator = Language.getInstance();

		// Turned off again in onGuiClosed.
		Keyboard.enableRepeatEvents(true);
		buttonList.clear();
		buttonList.add(new ButtonWidget(0, width / 2 - 100, height / 4 + 96 + 12,
				translator.translate("selectServer.select")));
		buttonList.add(new ButtonWidget(1, width / 2 - 100, height / 4 + 120 + 12,
				translator.translate("gui.cancel")));
		// Rebuilt on each initGui; updateScreen and the input handlers need initGui to have run
		// first.
		addressField = new GuiTextField(fontRenderer, width / 2 - 100, 116, 200, 20);
		addressField.setMaxStringLength(128);
		addressField.setFocused(true);
		addressField.setText(mc.gameSettings.lastServer);
		((ButtonWidget) buttonList.get(0)).enabled = addressField.getText().length() > 0 && addressField
				.getText().split(":").length > 0;
	}

	@Override
	public void onGuiClosed() {
		// Whichever button closed the screen, the field text is written back to the last server setting
		// and the options are saved.
		Keyboard.enableRepeatEvents(false);
		mc.gameSettings.lastServer = addressField.getText();
		mc.gameSettings.saveOptions();
	}

	@Override
	protected void actionPerformed(ButtonWidget guibutton) 
	{
		// Enter routes here even when select is disabled, so this guard blocks an empty or
		// colon-only address.
		if (!guibutton.enabled) {
			return;
		}

		if (guibutton.buttonId == 1) {
				parentScreen.confirmClicked(false, 0);
		} else if (guibutton.buttonId == 0) {
			// Set before confirmClicked so the parent reads the new address.
			serverData.ip = addressField.getText();
			parentScreen.confirmClicked(true, 0);
		}
	}

	@Override
	protected void keyTyped(char c, int i) {
		// The enabled state is recomputed only when the field consumed the key; for example ":"
		// splits to an empty array, so select stays disabled just as for empty text.
		if (addressField.keyTyped(c, i)) {
			((ButtonWidget) buttonList.get(0)).enabled = addressField.getText().length() > 0 && addressField
					.getText().split(":").length > 0;
		} else if (i == 28) {
			// Enter key acts as the select button
			actionPerformed((ButtonWidget) buttonList.get(0));
		}
	}

	@Override
	protected void mouseClicked(int i, int j, int k) 
	{
		super.mouseClicked(i, j, k);
		addressField.mouseClicked(i, j, k);
	}

	@Override
	public void drawScreen(int i, int j, float f) 
	{
		Language translator = Language.getInstance();

		drawDefaultBackground();
		drawCenteredString(
			fontRenderer,
			translator.translate("selectServer.direct"),
			width / 2, height / 4 - 60 + 20, 16777215
		);
		drawString(
			fontRenderer,
			translator.translate("addServer.enterIp"),
			width / 2 - 100, 100, 10526880
		);
		addressField.drawTextBox();
		super.drawScreen(i, j, f);
	}
}
