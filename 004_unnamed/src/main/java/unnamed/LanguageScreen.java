/*
 * Shows a scrollable language list with a done button that returns to the parent screen. init
 * builds the controls, actionPerformed routes clicks, updateScreen counts ticks down, and
 * drawScreen draws everything and calls the client's refresh whenever that counter has run out.
 */
package unnamed;

public class LanguageScreen extends GuiScreenBase
{
    protected GuiScreenBase parentScreen;
    private int refreshTicks;
    private LanguageList languageList;
	final BGLPlatform environment;
	Panel2 doneButton;

    public LanguageScreen(GuiScreenBase parent, BGLPlatform environment)
    {
        // Starting at -1 makes the first drawScreen refresh at once, leaving the counter at 19.
        refreshTicks = -1;
        parentScreen = parent;
        this.environment = environment;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
	public void init()
    {
        Language i18n = Language.getInstance();
        buttonList.add(doneButton = new Panel2(6, width / 2 - 75, height - 38, i18n.translate("gui.done")));
        languageList = new LanguageList(this);
        // Ids 7 and 8 go to the list's scroll buttons, and actionPerformed passes every id except
        // 5 and 6 to the list.
        languageList.registerScrollButtons(buttonList, 7, 8);
    }

    @Override
	protected void actionPerformed(GuiButton button)
    {
        if (!button.enabled)
        {
            return;
        }

        switch (button.id)
        {
        case 5:
            break;

        case 6:
            client.displayGuiScreen((GuiScreenBase) (Object) parentScreen);
            break;

        default:
            languageList.actionPerformed(button);
            break;
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        languageList.drawScreen(mouseX, mouseY, partialTicks);

        // Refresh roughly once every 20 ticks
        if (refreshTicks <= 0)
        {
            ((GameClient)client.gameClient).refresh();
            // Adding instead of resetting keeps any overdue ticks, so a counter at -25 becomes -5
            // and the next draw refreshes again.
            refreshTicks += 20;
        }

        Language i18n = Language.getInstance();
        drawCenteredString(fontRenderer, i18n.translate("options.language"), width / 2, 16, 16777215);
        drawCenteredString(fontRenderer, (new StringBuilder()).append("(").append(i18n.translate("options.languageWarning")).append(")").toString(), width / 2, height - 56, 8421504);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
	public void updateScreen()
    {
        super.updateScreen();
        refreshTicks--;
    }
}
