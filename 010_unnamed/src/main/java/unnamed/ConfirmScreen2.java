/*
 * Shows a settings screen made of an EntryList and one done button, saves the GameSettings and
 * then returns to the screen that opened it. initGui must run before any draw or click, because it
 * creates both the button and the list that actionPerformed and drawScreen use. A click on the
 * done button (id 6) saves and closes, id 5 is ignored, and every other enabled button goes to the
 * list. fadeTimer is shared by drawScreen and updateScreen, so resource packs are unloaded on the
 * first draw and again about every 20 update ticks after that.
 */
package unnamed;

public final class ConfirmScreen2 extends GuiScreenBase
{
    /** A reference to the screen object that created this. Used for navigating between screens. */
    private GuiScreenBase parentScreen;

    /** Button to close the screen. */
    private ToolBlock doneButton;

    /** Reference to the GameSettings object. */
    private final GameSettings listener;
    private EntryList helper;
    /**
     * Starts at -1, so the first drawScreen call already sees a value at or below zero and unloads
     * the packs.
     */
    private int fadeTimer;
    public static int mode23;
    public static boolean assertionsDisabled;
    private static String[] labels;

    static
    {
        initStrings();
    }

    public ConfirmScreen2(GuiScreenBase par1GuiScreen, GameSettings par2GameSettings)
    {
        this.fadeTimer = -1;
        this.parentScreen = par1GuiScreen;
        this.listener = par2GameSettings;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public final void initGui()
    {
        if (assertionsDisabled)
        {
            return;
        }

        MessageCatalog catalog = MessageCatalog.getInstance();
        // Id 6 is the id actionPerformed treats as save and close; the button is placed 38 pixels
        // above the bottom edge and 75 pixels left of the centre.
        this.buttonList.add(this.doneButton = new ToolBlock(6, this.width / 2 - 75, this.height - 38, catalog.translate(labels[0])));
        // Rebuilt on each initGui call, so a reinitialised screen gets a fresh list; the list
        // receives this screen as its owner.
        this.helper = new EntryList(this);
        this.helper.setKeyBindings(7, 8);
    }

    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    @Override
    protected final void actionPerformed(ButtonWidget par1GuiButton)
    {
        // Disabled buttons are skipped entirely, so they neither close the screen nor reach the
        // list.
        if (!assertionsDisabled && par1GuiButton.enabled)
        {
            switch (par1GuiButton.buttonId)
            {
                case 5:
                    // Id 5 is consumed here and is not forwarded to the list.
                    return;

                case 6:
                    // Options are saved before leaving, so the parent screen sees the stored
                    // values.
                    this.listener.saveOptions();
                    this.mc.displayGuiScreen(this.parentScreen);
                    return;

                default:
                    // Any id other than 5 and 6 is handed to the list.
                    this.helper.onKeyEvent(par1GuiButton);
                    return;
            }
        }
    }

    @Override
    protected final void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        if (!assertionsDisabled)
        {
            super.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    protected final void mouseReleased(int mouseX, int mouseY, int mouseButton)
    {
        if (!assertionsDisabled)
        {
            super.mouseReleased(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        if (assertionsDisabled)
        {
            return;
        }

        // The list is drawn first, so the title, footer and buttons drawn later appear on top of
        // it.
        this.helper.drawScreen(mouseX, mouseY);

        // Example: the timer starts at -1, so the first draw unloads and sets it to 19;
        // updateScreen lowers it by one per tick, so after 19 ticks it reaches 0 and the next draw
        // unloads again. Extra draws between ticks unload only once, because the timer is positive
        // by then.
        if (this.fadeTimer <= 0)
        {
            this.mc.resourcePackManager.unloadAll();
            this.fadeTimer += 20;
        }

        switch (mode23)
        {
            case 1:
            case 2:
            case 3:
            case 4:
                // These modes never finish drawing.
                while (true)
                {
                }

            default:
                MessageCatalog catalog = MessageCatalog.getInstance();
                // Title drawn in 16777215 (0xFFFFFF, white), 16 pixels below the top edge.
                this.drawCenteredString(this.fontRenderer, catalog.translate(labels[1]), this.width / 2, 16, 16777215);
                // Only the middle label is translated; the first and last are joined around it
                // unchanged. Drawn in 8421504 (0x808080, grey), 56 pixels above the bottom edge.
                this.drawCenteredString(this.fontRenderer, new StringBuilder(labels[2]).append(catalog.translate(labels[3])).append(labels[4]).toString(), this.width / 2, this.height - 56, 8421504);
                // Called last so the buttons are painted over the text.
                super.drawScreen(mouseX, mouseY, partialTicks);
                return;
        }
    }

    /**
     * Gives other classes in the package the private settings object; returns null while the flag
     * is set.
     */
    static GameSettings getListener(ConfirmScreen2 screen)
    {
        return assertionsDisabled ? null : screen.listener;
    }

    static ToolBlock getDoneButton(ConfirmScreen2 screen)
    {
        return assertionsDisabled ? null : screen.doneButton;
    }

    @Override
    public final void updateScreen()
    {
        if (!assertionsDisabled)
        {
            super.updateScreen();
            // Lowered once per update tick; drawScreen unloads the packs when it falls to zero or
            // below.
            this.fadeTimer -= 1;
        }
    }

    /**
     * Decodes the label strings used by this screen.
     */
    private static void initStrings()
    {
        if (!assertionsDisabled)
        {
            // Filled once by the static initializer; initGui and drawScreen read indices 0 to 4,
            // so the array must keep five entries in this order.
            labels = new String[] {StringDecoder.decode("", -106871429), StringDecoder.decode("", -1762434236), StringDecoder.decode("", 1140688082), StringDecoder.decode("", 507859825), StringDecoder.decode("", 1301012890)};
        }
    }
}
