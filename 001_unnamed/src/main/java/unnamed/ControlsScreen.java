/*
 * Shows a screen with one button per key binding, laid out in two columns, plus a Done button.
 * Clicking a binding button arms it by storing its index in bindingIndex. The next key press is
 * then saved to the options, and that button's label is restored. initGui adds the binding buttons
 * first, so entry i of buttonList is binding i; actionPerformed and keyTyped both depend on that
 * order.
 */
package unnamed;

public final class ControlsScreen extends GuiScreenBase
{
	private GuiScreenBase parentScreen;
	
    private String title;
    
    private GameOptions options;
    
    // Index of the key binding waiting for a key press, or -1 if none
    private int bindingIndex;

    public ControlsScreen(GuiScreenBase parent, GameOptions options)
    {
        this.title = "Controls";
        this.bindingIndex = -1;
        this.parentScreen = parent;
        this.options = options;
    }

    @Override
    public final void initGui()
    {
        for (int i = 0; i < this.options.keyBindings.length; ++i)
        {
            // Even indices go in the left column and odd ones in the right, with 24-pixel rows.
            // For example, i = 3 gives x = width/2 + 5 and y = height/6 + 24.
            this.buttonList.add(new StyledItem(i, this.width / 2 - 155 + i % 2 * 160, this.height / 6 + 24 * (i >> 1), this.options.getKeyDescription(i)));
        }

        this.buttonList.add(new ButtonWidget(200, this.width / 2 - 100, this.height / 6 + 168, "Done"));
    }

    @Override
    protected final void actionPerformed(ButtonWidget button)
    {
        // Resets every binding label, so a button that was armed earlier loses its "> <" markers
        // when any button is clicked.
        for (int i = 0; i < this.options.keyBindings.length; ++i)
        {
            ((ButtonWidget)this.buttonList.get(i)).label = this.options.getKeyDescription(i);
        }

        if (button.buttonId == 200)
        {
            this.mc.displayGuiScreen(this.parentScreen);
        }
        else
        {
            // For binding buttons, the button id is the binding index.
            this.bindingIndex = button.buttonId;
            button.label = (new StringBuilder()).append("> ").append(this.options.getKeyDescription(button.buttonId)).append(" <").toString();
        }
    }

    @Override
    protected final void keyTyped(char keyChar, int keyCode)
    {
        // While a binding is armed, the key press only sets that binding and never reaches the
        // superclass handler.
        if (this.bindingIndex >= 0)
        {
            this.options.setKeyBinding(this.bindingIndex, keyCode);
            ((ButtonWidget)this.buttonList.get(this.bindingIndex)).label = this.options.getKeyDescription(this.bindingIndex);
            // Disarms after a single key, so later presses are handled normally.
            this.bindingIndex = -1;
        }
        else
        {
            super.keyTyped(keyChar, keyCode);
        }
    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 20, 0xffffff);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
