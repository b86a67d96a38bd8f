/*
 * A screen that shows one of three list widgets at a time, chosen by three buttons along the
 * bottom, with a fourth button that returns to the screen it was opened from. initGui builds the
 * lists and buttons, drawScreen paints the active list, a centered title and then the base screen,
 * and actionPerformed swaps the active list or goes back. The static initializer fills labels
 * before any instance exists, since the constructor reads it. drawSlotTexture and drawTexturedRect
 * paint an 18-pixel textured square with an item icon inset on it.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class MenuScreen extends GuiScreenBase {

    /**
     * Static and shared by every instance; with the value 0 every method runs to its end, while
     * values from 1 to 9 stall some methods in a loop.
     */
    public static int stateSwitch = 0;

    /**
     * Set by initGui, so drawScreen and actionPerformed need initGui to have run first.
     */
    private ScrollableSlotList activeWidget;
    private GuiScreenBase parentScreen;
    private String title;
    MappingCache settings;
    /**
     * Shown by default and selected by the button with id 1.
     */
    private SlotList musicButton;
    /**
     * Selected by the button with id 3.
     */
    private TabPanelList soundButton;
    /**
     * Selected by the button with id 2.
     */
    private SlotGridContainer fullscreenToggle;
    /**
     * Eleven entries: 0 is the first title, 1 the title key used by initGui, 2 to 9 button
     * captions, and 10 the texture name for the slot square.
     */
    private static String[] labels;
    private static EntityItemRenderer languageManager;

    public MenuScreen(GuiScreenBase parentScreen, MappingCache settings) {
        // A placeholder title that initGui replaces with a translated one.
        this.title = MenuScreen.labels[0];
        this.activeWidget = null;
        this.parentScreen = parentScreen;
        // States 1 and 2 never leave this loop
        if (stateSwitch == 1 || stateSwitch == 2) {
            while (true) {
            }
        }
        this.settings = settings;
    }

    private void addButtons() {
        int state = stateSwitch;
        MessageCatalog msgCatalog = MessageCatalog.getInstance();

        this.buttonList
                .add(new ButtonWidget(0, this.width / 2 + 4, this.height - 28, 150, 20, msgCatalog
                        .translate(MenuScreen.labels[6])));
        this.buttonList
                .add(new ButtonWidget(1, this.width / 2 - 154, this.height - 52, 100, 20, msgCatalog
                        .translate(MenuScreen.labels[7])));

        ButtonWidget fullscreenToggle;
        this.buttonList
                .add(fullscreenToggle = new ButtonWidget(2, this.width / 2 - 46, this.height - 52, 100,
                        20, msgCatalog.translate(MenuScreen.labels[8])));

        ButtonWidget soundButton;
        this.buttonList.add(soundButton = new ButtonWidget(3, this.width / 2 + 62, this.height - 52,
                100, 20, msgCatalog.translate(MenuScreen.labels[9])));

        if (this.fullscreenToggle.getSlotCount() == 0) {
            fullscreenToggle.enabled = false;
        }

        if (this.soundButton.getSlotCount() == 0) {
            soundButton.enabled = false;
        }

        // States 1 to 5 never leave this loop
        if (state >= 1 && state <= 5) {
            while (true) {
            }
        }
    }

    /**
     * Draws the slot square one pixel in from (x, y), then the icon of DisplayEntry.itemsList[u]
     * two pixels in, so the icon sits inside the frame.
     */
    void drawSlotTexture(int x, int y, int u) {
        int state = stateSwitch;
        this.drawTexturedRect(x + 1, y + 1, 0, 0);
        GL11.glEnable(32826);
        LightingHelper.beginItemRender();
        // States 1 and 2 never leave this loop
        if (state == 1 || state == 2) {
            while (true) {
            }
        }
        MenuScreen.languageManager.renderItemIcon(this.mc.textureManager, u, 0,
                DisplayEntry.itemsList[u].indexFor(0), x + 2, y + 2);
        LightingHelper.disableLighting();
        // Turns off the capability enabled above, so it does not carry over into later drawing.
        GL11.glDisable(32826);
    }

    /**
     * Draws an 18 by 18 quad at (x, y) using the 18 by 18 texture region whose top-left texel is
     * (u, v).
     */
    void drawTexturedRect(int x, int y, int u, int v) {
        int state = stateSwitch;
        int textureId = this.mc.textureManager.loadTextureId(MenuScreen.labels[10]);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        TextureManager.bindTexture(textureId);
        VertexBatchBuilder buffer = VertexBatchBuilder.SHARED;
        buffer.startDrawingQuads();
        // texture coordinates are in steps of 1/128
        buffer.addVertex(x, y + 18, this.zLevel, u * 0.0078125F, (v + 18) * 0.0078125F);
        buffer.addVertex(x + 18, y + 18, this.zLevel, (u + 18) * 0.0078125F, (v + 18) * 0.0078125F);
        buffer.addVertex(x + 18, y, this.zLevel, (u + 18) * 0.0078125F, v * 0.0078125F);
        buffer.addVertex(x, y, this.zLevel, u * 0.0078125F, v * 0.0078125F);
        // States 1 to 4 never leave this loop
        if (state >= 1 && state <= 4) {
            while (true) {
            }
        }
        // Submits the four vertices added above as one quad.
        buffer.draw();
    }

    private void drawSlotFrame(int x, int y) {
        this.drawTexturedRect(x, y, 0, 0);
    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // The list is painted first, so the title and the base screen's drawing land on top of it.
        this.activeWidget.drawScreen(mouseX, mouseY);
        // 16777215 is 0xFFFFFF, full red, green and blue.
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 20, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public final void initGui() {
        int state = stateSwitch;
        this.title = Translator.lookup(MenuScreen.labels[1]);
        this.musicButton = new SlotList(this);
        this.musicButton.setKeyBindings(1, 1);
        this.soundButton = new TabPanelList(this);
        this.soundButton.setKeyBindings(1, 1);
        this.fullscreenToggle = new SlotGridContainer(this);
        this.fullscreenToggle.setKeyBindings(1, 1);
        this.activeWidget = this.musicButton;

        // States 1 to 9 never leave this loop
        if (state >= 1 && state <= 9) {
            while (true) {
            }
        }

        MessageCatalog msgCatalog = MessageCatalog.getInstance();

        // The back button is 150 wide at height − 28. The three 100-wide buttons sit at height −
        // 52 with 8-pixel gaps; for a width of 320 they start at x = 6, 114 and 222.
        this.buttonList
                .add(new ButtonWidget(0, this.width / 2 + 4, this.height - 28, 150, 20, msgCatalog
                        .translate(MenuScreen.labels[2])));
        this.buttonList
                .add(new ButtonWidget(1, this.width / 2 - 154, this.height - 52, 100, 20, msgCatalog
                        .translate(MenuScreen.labels[3])));

        ButtonWidget fullscreenToggle;
        this.buttonList
                .add(fullscreenToggle = new ButtonWidget(2, this.width / 2 - 46, this.height - 52, 100,
                        20, msgCatalog.translate(MenuScreen.labels[4])));

        ButtonWidget soundButton;
        this.buttonList.add(soundButton = new ButtonWidget(3, this.width / 2 + 62, this.height - 52,
                100, 20, msgCatalog.translate(MenuScreen.labels[5])));

        // An empty list cannot be selected, because actionPerformed ignores disabled buttons.
        if (this.fullscreenToggle.getSlotCount() == 0) {
            fullscreenToggle.enabled = false;
        }

        if (this.soundButton.getSlotCount() == 0) {
            soundButton.enabled = false;
        }
    }

    static {
        // Runs once when the class loads, so labels[0] is ready when the first constructor runs.
        MenuScreen.initLabels();
        MenuScreen.languageManager = new EntityItemRenderer();
    }

    @Override
    protected final void actionPerformed(ButtonWidget button) {
        int state = stateSwitch;
        if (!button.enabled) {
            return;
        }

        // Ids 0 to 3 each return at once. Any other id falls through to the active list.
        if (button.buttonId == 0) {
            this.mc.displayGuiScreen(this.parentScreen);
            return;
        }

        if (button.buttonId == 1) {
            this.activeWidget = this.musicButton;
            return;
        }

        if (button.buttonId == 3) {
            this.activeWidget = this.soundButton;
            return;
        }

        if (button.buttonId == 2) {
            this.activeWidget = this.fullscreenToggle;
            return;
        }

        this.activeWidget.onKeyEvent(button);
        // States 1 to 9 never leave this loop
        if (state >= 1 && state <= 9) {
            while (true) {
            }
        }
    }

    /**
     * Fills labels in the index order that the rest of the class relies on.
     */
    private static void initLabels() {
        labels = new String[]{
                StringDecoder.decode("", -366314911),
                StringDecoder.decode("", 2085530547),
                StringDecoder.decode("", -1876654531),
                StringDecoder.decode("", -303423418),
                StringDecoder.decode("", 1930870394),
                StringDecoder.decode("", 1676168614),
                StringDecoder.decode("", -227580230),
                StringDecoder.decode("", 2014199356),
                StringDecoder.decode("", -1115152988),
                StringDecoder.decode("", 1534617497),
                StringDecoder.decode("", 481261114),};
        return;
    }

}
