/*
 * Shows a yes/no dialog with a title and message, then passes the player's choice and the stored
 * index back to the screen that opened it through confirmClicked.
 */
package unnamed;

public class ConfirmScreen extends GuiScreenBase
{
    private GuiScreenBase parent;
    private String title;
    private String message;
    /**
     * Returned unchanged with the answer so the parent can match it to its question.
     */
    private int index;

    public ConfirmScreen(GuiScreenBase parent, String title, String message, int index)
    {
        this.parent = parent;
        this.title = title;
        this.message = message;
        this.index = index;
    }

    @Override
    public void initGui()
    {
        // Both buttons sit on one row at height/6+96, offset -155 and +5 from centre; at width 320
        // that puts them at x 5 and 165.
        buttonList.add(new ButtonWidget(0, width / 2 - 155 + 0, height / 6 + 96, "Yes"));
        buttonList.add(new ButtonWidget(1, width / 2 - 155 + 160, height / 6 + 96, "No"));
    }

    @Override
    protected void actionPerformed(ButtonWidget button)
    {
        // Button 0 is "Yes"; the parent receives the answer along with the index it asked about
        parent.confirmClicked(button.buttonId == 0, index);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick)
    {
        drawDefaultBackground();
        drawCenteredString(fontRenderer, title, width / 2, 70, 16777215);
        drawCenteredString(fontRenderer, message, width / 2, 90, 16777215);
        super.drawScreen(mouseX, mouseY, partialTick);
    }
}
