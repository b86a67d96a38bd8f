/*
 * Shows two caller-supplied lines of text centred over the default background, with a single
 * button that replaces this screen with a new TitleScreen. Ticks and key presses are ignored.
 */
package unnamed;

public final class PauseMenuScreen extends GuiScreenBase
{
	private String topLine;
	private String bottomLine;

	public PauseMenuScreen(String topText, String bottomText)
	{
		this.topLine = topText;
		this.bottomLine = bottomText;
	}

	/**
	 * Empty, so the screen does nothing on each tick.
	 */
	@Override
	public final void updateScreen()
	{
	}

	/**
	 * Empty override, so no key press has any effect while this screen is open.
	 */
	@Override
	protected final void keyTyped(char key, int keyCode)
	{
	}

	@Override
	public final void initGui()
	{
		// Clearing first keeps repeated initGui calls from stacking duplicate buttons.
		this.buttonList.clear();
		this.buttonList.add(new ButtonWidget(0, this.width / 2 - 100, this.height / 4 + 120 + 12, "Back to title screen"));
	}

	@Override
	protected final void actionPerformed(ButtonWidget par1button)
	{
		if (par1button.buttonId == 0)
		{
			this.mc.displayGuiScreen(new TitleScreen());
		}
	}

	@Override
	public final void drawScreen(int param1, int param2, float param3)
	{
		super.drawDefaultBackground();
		this.drawCenteredString(this.fontRenderer, this.topLine, this.width / 2, this.height / 2 - 50, 16777215);
		this.drawCenteredString(this.fontRenderer, this.bottomLine, this.width / 2, this.height / 2 - 10, 16777215);
		// Called last, so the button is drawn over the background and the text.
		super.drawScreen(param1, param2, param3);
	}
}
