/*
 * Shows a title and message with Yes and No buttons, then passes whether Yes was pressed, along
 * with the stored state value, to the parent screen.
 */
package unnamed;

public class ConfirmScreen3
       extends BaseScreen
{
    private BaseScreen parent;
    private String title;
    private String message;
    /**
     * Handed back unchanged to the parent with the answer.
     */
    private int state;

    public ConfirmScreen3(BaseScreen parent, String title,
                          String message, int state)
    {
        this.parent = parent;
        this.title = title;
        this.message = message;
        this.state = state;
    }

    @Override
    public void init()
    {
        // The two buttons start 160 pixels apart, with the first placed 155 pixels left of the
        // screen centre.
        buttons.add(new SizedButton(0, width / 2 - 155 + 0, height / 6 + 96, "Yes"));
        buttons.add(new SizedButton(1, width / 2 - 155 + 160, height / 6 + 96, "No"));
    }

    @Override
    protected void confirm(Button button)
    {
        // button 0 is "Yes", anything else counts as "No"
        parent.handleResult(button.id == 0, state);
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks)
    {
        renderBackground();
        drawCenteredString(font, title, width / 2, 70, 0xFFFFFF);
        drawCenteredString(font, message, width / 2, 90, 0xFFFFFF);
        super.render(mouseX, mouseY, partialTicks);
    }
}
