/*
 * Shows a screen with one text field and two buttons for editing the owner profile's
 * secondaryName. Confirming, by button 0 or the Enter key, copies the field text into the profile
 * and calls the parent's confirmClicked(true, 0). Cancelling, by button 1, calls
 * confirmClicked(false, 0) and leaves the profile unchanged. The typed text outlives each instance
 * in a static field: onGuiClosed stores it and initGui puts it back. initGui must run before the
 * other handlers because it creates the text field.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public final class TextEntryScreen extends GuiScreenBase
{
    /**
     * Receives the result through confirmClicked, with true for confirm and false for cancel.
     */
    private final GuiScreenBase parentScreen;
    private final ProfileData owner;
    /**
     * Stays null until initGui runs, so updateScreen, keyTyped, drawScreen and mouseClicked need
     * initGui to have run first.
     */
    private GuiTextField textField;
    /**
     * Static, so every instance shares it and the text carries over from one opening to the next;
     * the static initializer seeds it from strings[0].
     */
    private static String savedText;

    /**
     * Filled by initStrings: entries 1, 2, 5 and 6 go through MessageCatalog.translate, and
     * entries 3 and 4 are split patterns used to decide whether confirm is enabled.
     */
    private static String[] strings = null;
    public static int state;
    public static boolean assertionsDisabled;
    static {
        if (!assertionsDisabled) {
            // initStrings must run before strings[0] is read on the next line.
            initStrings();
            if (!assertionsDisabled) savedText = strings[0];
        }
    }

    public TextEntryScreen(GuiScreenBase par1GuiScreen, ProfileData profile)
    {
        super();
        this.parentScreen = par1GuiScreen;
        this.owner = profile;
    } // TextEntryScreen(GuiScreenBase, ProfileData)

    @Override
    protected final void actionPerformed(ButtonWidget par1GuiButton)
    {
        if (!(true && assertionsDisabled)) {
            final int localState = state;
            // This check also covers Enter, because keyTyped calls this method with button 0 even
            // when that button is disabled.
            if (!par1GuiButton.enabled) return;
            if (par1GuiButton.buttonId == 1) {
                this.parentScreen.confirmClicked(false, 0);
                return;
            }
            switch (localState) {
                case 1: case 2: case 3: case 4: case 5:
                    // Flow guard: these states never return
                    while (true) { }
                default:
                    break;
            }
            if (par1GuiButton.buttonId == 0) {
                this.owner.secondaryName = this.textField.getText();
                this.parentScreen.confirmClicked(true, 0);
            }
            return;
        }
    } // actionPerformed(ButtonWidget)

    @Override
    public final void updateScreen()
    {
        if (!(true && assertionsDisabled)) {
            this.textField.updateCursorCounter();
            return;
        }
    } // updateScreen()

    private static void initStrings()
    {
        if (!(true && assertionsDisabled)) {
            final String[] arrayOfString = new String[7];
            arrayOfString[0] = StringDecoder.decode("", 1242618237);
            arrayOfString[1] = StringDecoder.decode("", 2085698284);
            arrayOfString[2] = StringDecoder.decode("", 431292155);
            arrayOfString[3] = StringDecoder.decode("", 1356119308);
            arrayOfString[4] = StringDecoder.decode("", 641818160);
            arrayOfString[5] = StringDecoder.decode("", 145209558);
            arrayOfString[6] = StringDecoder.decode("", 828101929);
            strings = arrayOfString;
            return;
        }
    } // initStrings()

    @Override
    public final void initGui()
    {
        if (!(true && assertionsDisabled)) {
            final int localState = state;
            final MessageCatalog localMessageCatalog = MessageCatalog.getInstance();
            // Key repeat is turned back off in onGuiClosed.
            Keyboard.enableRepeatEvents(true);
            // Clearing first keeps a repeated initGui call from adding a second pair of buttons.
            buttonList.clear();
            // Both buttons share the left edge width/2 - 100; with height 240, confirm sits at y
            // 60 + 96 + 12 = 168 and cancel at 192.
            this.buttonList.add(new ButtonWidget(0, this.width / 2 - 100, this.height / 4 + 96 + 12, localMessageCatalog.translate(strings[1])));
            this.buttonList.add(new ButtonWidget(1, this.width / 2 - 100, this.height / 4 + 120 + 12, localMessageCatalog.translate(strings[2])));
            // The field is 200 wide starting at width/2 - 100, so it is centred and lines up with
            // the buttons.
            this.textField = new GuiTextField(fontRenderer, this.width / 2 - 100, 116, 200, 20);
            switch (localState) {
                case 1: case 2: case 3: case 4:
                    // Flow guard: these states never return
                    while (true) { }
                default:
                    break;
            }
            this.textField.setMaxStringLength(128);
            this.textField.setFocused(true);
            // After the saved text is restored, confirm is enabled only when the text is non-empty
            // and splitting it leaves at least one piece.
            this.textField.setText(savedText);
            ((ButtonWidget) this.buttonList.get(0)).enabled = ((this.textField.getText().length() > 0) && (this.textField.getText().split(strings[3]).length > 0));
        }
    } // initGui()

    @Override
    public final void onGuiClosed()
    {
        if (!(true && assertionsDisabled)) {
            Keyboard.enableRepeatEvents(false);
            // Saves the text so the next initGui, in any instance, shows it again.
            savedText = this.textField.getText();
            return;
        }
    } // onGuiClosed()

    @Override
    protected final void keyTyped(char par1, int par2)
    {
        if (!(true && assertionsDisabled)) {
            this.textField.keyTyped(par1, par2);
            // 28 is LWJGL's Keyboard.KEY_RETURN; the enabled flag is recomputed only after this
            // call, so Enter acts on the flag left by the previous key.
            if (par2 == 28) actionPerformed((ButtonWidget) buttonList.get(0));
            ((ButtonWidget) this.buttonList.get(0)).enabled = ((this.textField.getText().length() > 0) && (this.textField.getText().split(strings[4]).length > 0));
            return;
        }
    } // keyTyped(char, int)

    @Override
    public final void drawScreen(int par1, int par2, float par3)
    {
        if (!(true && assertionsDisabled)) {
            final int localState = state;
            final MessageCatalog localMessageCatalog = MessageCatalog.getInstance();
            drawDefaultBackground();
            drawCenteredString(this.fontRenderer, localMessageCatalog.translate(strings[5]), this.width / 2, this.height / 4 - 60 + 20, 16777215);
            drawString(this.fontRenderer, localMessageCatalog.translate(strings[6]), this.width / 2 - 100, 100, 10526880);
            switch (localState) {
                case 1: case 2:
                    // Flow guard: these states never return
                    while (true) { }
                default:
                    break;
            }
            // The field is drawn after the background and labels, and super then draws the buttons
            // on top.
            this.textField.drawTextBox();
            super.drawScreen(par1, par2, par3);
        }
    } // drawScreen(int, int, float)

    @Override
    protected final void mouseClicked(int par1, int par2, int par3)
    {
        if (!(true && assertionsDisabled)) {
            super.mouseClicked(par1, par2, par3);
            // The field also receives the click so it can update its own focus and cursor.
            this.textField.mouseClicked(par1, par2, par3);
            return;
        }
    } // mouseClicked(int, int, int)
}
