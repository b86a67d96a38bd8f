package unnamed;

public final class ControlsScreen extends ButtonListScreen2
{
	private ButtonListScreen2 parentScreen;
	
    private String title;
    
    private GameOptions options;
    
    // Index of the key binding waiting for a key press, or -1 if none
    private int bindingIndex;

    public ControlsScreen(ButtonListScreen2 parent, GameOptions options)
    {
        this.title = "Controls";
        this.bindingIndex = -1;
        this.parentScreen = parent;
        this.options = options;
    }

    @Override
    public final void setup()
    {
        for (int i = 0; i < this.options.keyBindings.length; ++i)
        {
            // Two columns: index i sits in column i % 2 and row i >> 1, rows 24 apart; i = 3 lands
            // at width / 2 + 5, height / 6 + 24.
            this.buttons.add(new StyledItem(i, this.width / 2 - 155 + i % 2 * 160, this.height / 6 + 24 * (i >> 1), this.options.getKeyDescription(i)));
        }

        this.buttons.add(new Button(200, this.width / 2 - 100, this.height / 6 + 168, "Done"));
    }

    @Override
    protected final void buttonClicked(Button button)
    {
        // Restores plain labels so an earlier pending choice loses its marker; buttons are indexed
        // by binding index, so binding buttons must stay first.
        for (int i = 0; i < this.options.keyBindings.length; ++i)
        {
            ((Button)this.buttons.get(i)).label = this.options.getKeyDescription(i);
        }

        if (button.buttonId == 200)
        {
            this.game.displayGuiScreen(this.parentScreen);
        }
        else
        {
            this.bindingIndex = button.buttonId;
            button.label = (new StringBuilder()).append("> ").append(this.options.getKeyDescription(button.buttonId)).append(" <").toString();
        }
    }

    @Override
    protected final void keyTyped(char keyChar, int keyCode)
    {
        // While one is pending, every key becomes the binding and never reaches the parent
        // handler.
        if (this.bindingIndex >= 0)
        {
            this.options.setKeyBinding(this.bindingIndex, keyCode);
            ((Button)this.buttons.get(this.bindingIndex)).label = this.options.getKeyDescription(this.bindingIndex);
            this.bindingIndex = -1;
        }
        else
        {
            super.keyTyped(keyChar, keyCode);
        }
    }

    @Override
    public final void drawButtons(int mouseX, int mouseY, float partialTicks)
    {
        this.tryDrawBackground();
        this.drawCenteredString(this.hoveredRegion, this.title, this.width / 2, 20, 0xffffff);
        super.drawButtons(mouseX, mouseY, partialTicks);
    }
}
