/*
 * Builds and runs a title menu screen: initGui lays out five buttons whose captions come from a
 * static label table filled once at class load, and actionPerformed maps each button id to another
 * screen or game action. drawScreen renders a background, a pulsing caption timed by the ticks
 * counter that updateScreen advances, and a centered heading.
 */
package unnamed;

/**
 * Title screen of the game.
 */
public final class TitleScreen extends GuiScreenBase {
	
	private int frameCounter = 0;
	private static String[] labels;
	
	static {
		// The table must exist before any instance builds buttons, so the static initializer
		// creates it.
		TitleScreen.initLabels();
	}
	
	private int ticks = 0;
	public static int stage = 0;

	@Override
	public final void initGui() {
		this.frameCounter = 0;
		this.buttonList.clear();
		this.buttonList.add(new ButtonWidget(1, this.width / 2 - 100, this.height / 4 + 120 - 16,
			Translator.lookup(TitleScreen.labels[0])));

		// When a world exists, the first button (id 1) shows labels[1] instead of labels[0].
		if (this.mc.hasWorld()) {
			((ButtonWidget)this.buttonList.get(0)).label = Translator.lookup(TitleScreen.labels[1]);
		}
		this.buttonList.add(new ButtonWidget(4, this.width / 2 - 100, this.height / 4 + 24 - 16,
			Translator.lookup(TitleScreen.labels[2])));
		this.buttonList.add(new ButtonWidget(0, this.width / 2 - 100, this.height / 4 + 96 - 16,
			Translator.lookup(TitleScreen.labels[3])));
		this.buttonList.add(new ButtonWidget(5, this.width / 2 - 100, this.height / 4 + 48 - 16, 98, 20,
			Translator.lookup(TitleScreen.labels[4])));
		this.buttonList.add(new ButtonWidget(6, this.width / 2 + 2, this.height / 4 + 48 - 16, 98, 20,
			Translator.lookup(TitleScreen.labels[5])));
	}

	@Override
	protected final void actionPerformed(ButtonWidget button) {
		switch (button.buttonId) {
		case 0:
			this.mc.displayGuiScreen(new OptionsScreen3(this, this.mc.gameSettings));
			break;
		case 1:
			this.mc.stats.recordCount(ActionType.entry1004, 1);
			if (this.mc.hasWorld()) {
				this.mc.world.loadResources();
			}

			this.mc.setWorld((World2)null);
			this.mc.displayGuiScreen(new PanoramaMenuScreen());
			break;
		case 4:
			// Id 4 closes the GUI and returns focus to play, then falls through to the shared
			// break with ids 2 and 3.
			this.mc.displayGuiScreen((GuiScreenBase)null);
			this.mc.setIngameFocus();
		case 2:
		case 3:
		default:
			break;
		case 5:
			if (!this.mc.loadingWorld)
				this.mc.displayGuiScreen(new MapScreen(this.mc.stats));
			break;
		case 6:
			this.mc.displayGuiScreen(new MenuScreen(this, this.mc.stats));
		}
	}

	@Override
	public final void updateScreen() {
		super.updateScreen();
		++this.ticks;
	}

	@Override
	public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.drawBackground();
		boolean hidden = this.mc.world.quickSave(this.frameCounter++);
		// The pulsing text is always shown unless hidden, then only for the first 20 ticks
		if (!hidden || this.ticks < 20) {
			// Example: with ticks 13 and partialTicks 0.5, f is 0.35, and the cosine step gives
			// about 0.68. Brightness always stays between 0.6 and 1.0, so each channel is 153 to
			// 255.
			float f = (this.ticks % 10 + partialTicks) / 10.0F;
			f = MathUtil3.cos(f * 3.1415927F * 2.0F) * 0.2F + 0.8F;
			int y = (int)(255.0F * f);
			// The same value goes into the red, green and blue bytes, which gives grey.
			int rgb = y << 16 | y << 8 | y;
			this.drawString(this.fontRenderer, TitleScreen.labels[6], 8, this.height - 16, rgb);
		}
		// 16777215 is 0xFFFFFF, which is white.
		this.drawCenteredString(this.fontRenderer, TitleScreen.labels[7], this.width / 2, 40, 16777215);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	private static void initLabels() {
		TitleScreen.labels = new String[]{
			StringDecoder.decode("",-899250717),
			StringDecoder.decode("",-31186877),
			StringDecoder.decode("",-474558904),
			StringDecoder.decode("",687725412),
			StringDecoder.decode("",580344742),
			StringDecoder.decode("",1298842292),
			StringDecoder.decode("",2027228529),
			StringDecoder.decode("",984650389),
		};
	}
}
