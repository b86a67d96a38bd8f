/*
 * Builds the main menu's five buttons and opens the screen that matches each button's id, passing
 * itself so that screen can come back here.
 */
package unnamed;

/**
 * The main menu that the other screens return to: it opens the world list, the server list, the
 * pack list and the options, and quits the game.
 */
public final class PanoramaMenuScreen extends GuiScreenBase {
    @Override
    public final void initGui() {
        // Clearing first keeps a repeated call from doubling the buttons.
        this.buttonList.clear();
        // Rows start a quarter down plus 48 and step by 24, so a height of 240 gives rows at 108,
        // 132, 156 and 180.
        int top = this.height / 4 + 48;
        this.buttonList.add(new ButtonWidget(1, this.width / 2 - 100, top, "Worlds"));
        this.buttonList.add(new ButtonWidget(2, this.width / 2 - 100, top + 24, "Servers"));
        this.buttonList.add(new ButtonWidget(3, this.width / 2 - 100, top + 48, "Packs"));
        // The last row splits into two 98-wide buttons, from width/2-100 to -2 and from +2 to
        // +100, with a 4-pixel gap.
        this.buttonList.add(new ButtonWidget(0, this.width / 2 - 100, top + 72, 98, 20, "Settings"));
        this.buttonList.add(new ButtonWidget(4, this.width / 2 + 2, top + 72, 98, 20, "Quit"));
    }

    @Override
    protected final void actionPerformed(ButtonWidget button) {
        // Id 0 opens the options, 1 ServerListScreen2, 2 ServerSelectScreen and 3 GuiOpenFolder,
        // and 4 shuts the game down; other ids do nothing.
        switch (button.buttonId) {
            case 0:
                this.mc.displayGuiScreen(new OptionsScreen3(this, this.mc.gameSettings));
                break;
            case 1:
                this.mc.displayGuiScreen(new ServerListScreen2(this));
                break;
            case 2:
                this.mc.displayGuiScreen(new ServerSelectScreen(this));
                break;
            case 3:
                this.mc.displayGuiScreen(new GuiOpenFolder(this));
                break;
            case 4:
                this.mc.shutdown();
                break;
            default:
                break;
        }
    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
