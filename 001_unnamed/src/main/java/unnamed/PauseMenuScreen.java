package unnamed;

public final class PauseMenuScreen extends ButtonListScreen2
{
	private String topLine;
	private String bottomLine;

	public PauseMenuScreen(String topText, String bottomText)
	{
		this.topLine = topText;
		this.bottomLine = bottomText;
	}

	/**
	 * Empty, so closing does nothing extra here.
	 */
	@Override
	public final void onClose()
	{
	}

	/**
	 * Overridden empty, so typed keys have no effect on this screen.
	 */
	@Override
	protected final void keyTyped(char key, int keyCode)
	{
	}

	@Override
	public final void setup()
	{
		// Cleared first so calling setup again does not stack duplicate buttons.
		this.buttons.clear();
		this.buttons.add(new Button(0, this.width / 2 - 100, this.height / 4 + 120 + 12, "Back to title screen"));
	}

	@Override
	protected final void buttonClicked(Button par1button)
	{
		if (par1button.buttonId == 0)
		{
			this.game.displayGuiScreen(new TitleScreen());
		}
	}

	@Override
	public final void drawButtons(int param1, int param2, float param3)
	{
		super.tryDrawBackground();
		// 16777215 is 0xFFFFFF, white text.
		this.drawCenteredString(this.hoveredRegion, this.topLine, this.width / 2, this.height / 2 - 50, 16777215);
		this.drawCenteredString(this.hoveredRegion, this.bottomLine, this.width / 2, this.height / 2 - 10, 16777215);
		super.drawButtons(param1, param2, param3);
	}
}
