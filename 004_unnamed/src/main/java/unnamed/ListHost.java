package unnamed;

import org.lwjgl.input.Mouse;

/**
 * The settings screen of the player's own online world, opened by the world list's Edit button,
 * as far as its list (ListPanel) reads it: the players let into the world (ServerData.items), the
 * one selected, the list's box (lines 2 to 9 of the screen's layout, 12 pixels a line from a
 * quarter of its height) and a Done button back to the world list. Its wording and the rest of it
 * are given by no file (the program's own, README).
 */
class ListHost extends GuiScreenBase {
    final GuiScreenBase parentScreen;
    final ServerData entries;
    int selectedIndex = -1;
    int left;
    int right;
    int bottom;
    TextWrapper font;
    private ListPanel list;

    ListHost(GuiScreenBase parentScreen, ServerData world) {
        this.parentScreen = parentScreen;
        this.entries = world;
    }

    int getLineOffset(int line) {
        return this.height / 4 + line * 12;
    }

    @Override
    public void initGui() {
        this.font = this.fontRenderer;
        this.left = this.width / 2 - 100;
        this.right = this.width / 2 + 100;
        this.bottom = this.height - 40;
        this.buttonList.add(new ButtonWidget(0, this.width / 2 - 100, this.bottom + 12, Language.getInstance().translate("gui.done")));
        this.list = new ListPanel(this);
    }

    @Override
    protected void actionPerformed(ButtonWidget button) {
        this.mc.displayGuiScreen(this.parentScreen);
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        if (mouseButton == 0) {
            this.list.mouseClicked(mouseX, mouseY);
        }
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        this.list.scrollBy(-Integer.signum(Mouse.getEventDWheel()) * 12);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.list.draw();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
