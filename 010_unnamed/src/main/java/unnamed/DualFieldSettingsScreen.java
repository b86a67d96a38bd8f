/*
 * Edits two text values of a ProfileData object and reports the outcome to a parent screen.
 * initGui builds the confirm (id 0) and cancel (id 1) buttons and two text fields filled from the
 * settings. keyTyped forwards each key to both fields, toggles focus on tab, presses confirm on
 * return and recomputes whether confirm is enabled. Only confirm writes the field text back before
 * calling parentScreen.confirmClicked(true, 0); cancel reports false and writes nothing. initGui
 * must run before the other callbacks, since they use the fields and buttonList.get(0).
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public final class DualFieldSettingsScreen extends GuiScreenBase {

    /**
     * Filled once by the static initializer: entries 0–1 label the buttons, 2–4 are split patterns
     * used for validation, and 5–7 are the title and field labels passed to
     * MessageCatalog.translate.
     */
    private static String[] labelKeys;

    private GuiTextField nameField;
    private GuiScreenBase parentScreen;
    private GuiTextField seedField;
    private ProfileData settings;

    static {
        initLabelKeys();
    }

    /**
     * Fires when a button is clicked.
     */
    @Override
    protected final void actionPerformed(ButtonWidget button) {
        // keyTyped calls this directly on return, so this check is what blocks saving while
        // confirm is disabled.
        if (!button.enabled)
            return;
        if (button.buttonId == 1) {
            parentScreen.confirmClicked(false, 0);
            return;
        }
        if (button.buttonId != 0) {
            return;
        }
        settings.primaryName = nameField.getText();
        settings.secondaryName = seedField.getText();
        parentScreen.confirmClicked(true, 0);
    }

    /**
     * Called when the screen is unloaded. Used to disable keyboard repeat
     * events
     */
    @Override
    public final void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Decodes the label lookup keys.
     */
    private static void initLabelKeys() {
        labelKeys = new String[] {
                StringDecoder.decode(
                        "",
                        -753328000),
                StringDecoder.decode(
                        "",
                        -1407005974),
                StringDecoder.decode("", -1679227486),
                StringDecoder.decode("", 263180738),
                StringDecoder.decode("", 1897780539),
                StringDecoder.decode("",
                        462404522),
                StringDecoder.decode(
                        "",
                        -2139764104),
                StringDecoder.decode(
                        "", 2093446168) };
    }

    public DualFieldSettingsScreen(GuiScreenBase parentScreen, ProfileData settings) {
        this.parentScreen = parentScreen;
        this.settings = settings;
    }

    /**
     * Called from the main game loop to update the screen.
     */
    @Override
    public final void updateScreen() {
        nameField.updateCursorCounter();
        seedField.updateCursorCounter();
    }

    /**
     * Fired when a key is typed.
     */
    @Override
    protected final void keyTyped(char c, int keyCode) {
        nameField.keyTyped(c, keyCode);
        seedField.keyTyped(c, keyCode);
        // When neither field is focused, tab focuses the name field.
        if (c == '\t')
            if (nameField.isFocused()) {
                nameField.setFocused(false);
                seedField.setFocused(true);
            } else {
                nameField.setFocused(true);
                seedField.setFocused(false);
            }
        // Return fires confirm before the enabled flag below is recomputed, so it uses the state
        // left by the previous key or by initGui.
        if (c == '\r')
            actionPerformed((ButtonWidget) buttonList.get(0));
        ((ButtonWidget) buttonList.get(0)).enabled = (seedField.getText().length() > 0)
                && seedField.getText().split(labelKeys[3]).length > 0 && nameField.getText().length() > 0;
        // Confirm needs both fields non-empty, and the seed split by labelKeys[3] must leave at
        // least one piece (Java's split returns an empty array for text made only of pattern
        // matches). Then the trimmed seed split by labelKeys[4] may give at most two pieces; three
        // pieces disable it.
        if (((ButtonWidget) buttonList.get(0)).enabled) {
            String[] arrayOfString = seedField.getText().trim().split(labelKeys[4]);
            if (arrayOfString.length > 2) {
                ((ButtonWidget) buttonList.get(0)).enabled = false;
            }
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        MessageCatalog message = MessageCatalog.getInstance();
        drawDefaultBackground();
        // The title is white (0xFFFFFF) at height/4 - 40, and the grey (0xA0A0A0) labels at y 63
        // and 104 sit just above the fields placed at y 76 and 116.
        drawCenteredString(fontRenderer, message.translate(labelKeys[5]), width / 2, height / 4 - 60 + 20, 16777215);
        drawString(fontRenderer, message.translate(labelKeys[6]), width / 2 - 100, 63, 10526880);
        drawString(fontRenderer, message.translate(labelKeys[7]), width / 2 - 100, 104, 10526880);
        nameField.drawTextBox();
        seedField.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /**
     * Called when the mouse is clicked.
     */
    @Override
    protected final void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        seedField.mouseClicked(mouseX, mouseY, mouseButton);
        nameField.mouseClicked(mouseX, mouseY, mouseButton);
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public final void initGui() {
        MessageCatalog message = MessageCatalog.getInstance();
        // Turned off again in onGuiClosed.
        Keyboard.enableRepeatEvents(true);
        // Clearing stops a repeated call from adding duplicate buttons and keeps confirm at index
        // 0, which keyTyped relies on.
        buttonList.clear();
        buttonList.add(new ButtonWidget(0, width / 2 - 100, height / 4 + 96 + 12, message.translate(labelKeys[0])));
        buttonList.add(new ButtonWidget(1, width / 2 - 100, height / 4 + 120 + 12, message.translate(labelKeys[1])));
        // Both fields are rebuilt on every call and reloaded from settings, so unsaved edits are
        // lost.
        nameField = new GuiTextField(fontRenderer, width / 2 - 100, 76, 200, 20);
        nameField.setFocused(true);
        nameField.setText(settings.primaryName);
        seedField = new GuiTextField(fontRenderer, width / 2 - 100, 116, 200, 20);
        seedField.setMaxStringLength(128);
        // This is the same enabled test as in keyTyped but splits by labelKeys[2] and skips the
        // two-piece limit, so a loaded seed may start with confirm enabled until a key is typed.
        seedField.setText(settings.secondaryName);
        ((ButtonWidget) buttonList.get(0)).enabled = (seedField.getText().length() > 0)
                && seedField.getText().split(labelKeys[2]).length > 0 && nameField.getText().length() > 0;
    }
}
