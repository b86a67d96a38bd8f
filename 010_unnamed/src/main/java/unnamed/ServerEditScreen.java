/*
 * Fills a name field and an address field from the given ServerData each time the screen is laid
 * out. After every key it checks the address to decide whether done is enabled. The fields are
 * written back into that same ServerData only when done is pressed or Enter is typed. Done and
 * cancel both report to the parent screen through confirmClicked with id 0.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * Edits the name and the address of one server of the server list. Done writes both into the
 * server given and answers the screen that opened it with true; cancel answers false.
 */
public class ServerEditScreen extends GuiScreenBase {
    /**
     * Receives the single confirmClicked call made when done or cancel is chosen.
     */
    private final GuiScreenBase parentScreen;
    private final ServerData serverData;
    private GuiTextField nameField;
    private GuiTextField addressField;

    public ServerEditScreen(GuiScreenBase parentScreen, ServerData serverData) {
        this.parentScreen = parentScreen;
        this.serverData = serverData;
    }

    @Override
    public void updateScreen() {
        // Needs initGui to have run first, since both fields are created there and are null before
        // it.
        this.nameField.updateCursorCounter();
        this.addressField.updateCursorCounter();
    }

    @Override
    public void initGui() {
        MessageCatalog catalog = MessageCatalog.getInstance();
        Keyboard.enableRepeatEvents(true);
        // Clearing first keeps another call of initGui from adding duplicate buttons. Done must
        // stay at index 0 because updateDoneButton and keyTyped fetch it by that index.
        this.buttonList.clear();
        // Done sits at height / 4 + 108 and cancel 24 pixels lower. With a height of 240 that puts
        // them at y 168 and y 192.
        this.buttonList.add(new ButtonWidget(0, this.width / 2 - 100, this.height / 4 + 96 + 12, catalog.translate("gui.done")));
        this.buttonList.add(new ButtonWidget(1, this.width / 2 - 100, this.height / 4 + 120 + 12, catalog.translate("gui.cancel")));
        this.nameField = new GuiTextField(this.fontRenderer, this.width / 2 - 100, 76, 200, 20);
        this.nameField.setFocused(true);
        // Each layout rebuilds the fields from serverData, so they show the stored name and
        // address.
        this.nameField.setText(this.serverData.name);
        this.addressField = new GuiTextField(this.fontRenderer, this.width / 2 - 100, 116, 200, 20);
        this.addressField.setMaxStringLength(128);
        this.addressField.setText(this.serverData.ip);
        this.updateDoneButton();
    }

    /** Done is enabled while the address holds something besides colons. */
    private void updateDoneButton() {
        // split drops trailing empty strings, so ':' or '::' gives an empty array and disables
        // done. 'host:25565' gives two parts and enables it.
        String address = this.addressField.getText();
        ((ButtonWidget) this.buttonList.get(0)).enabled = address.length() > 0 && address.split(":").length > 0;
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    protected void actionPerformed(ButtonWidget button) {
        // Enter reaches here with done even when done is disabled, so this check is what keeps a
        // rejected address from being saved.
        if (!button.enabled) {
            return;
        }
        if (button.buttonId == 1) {
            this.parentScreen.confirmClicked(false, 0);
        } else if (button.buttonId == 0) {
            // Both fields are written back only here; cancel leaves serverData untouched.
            this.serverData.name = this.nameField.getText();
            this.serverData.ip = this.addressField.getText();
            this.parentScreen.confirmClicked(true, 0);
        }
    }

    @Override
    protected void keyTyped(char c, int keyCode) {
        this.nameField.keyTyped(c, keyCode);
        this.addressField.keyTyped(c, keyCode);
        // The key has already gone to both fields. Tab then flips the focus of each, which swaps
        // focus as long as exactly one of them was focused.
        if (keyCode == Keyboard.KEY_TAB) {
            this.nameField.setFocused(!this.nameField.isFocused());
            this.addressField.setFocused(!this.addressField.isFocused());
        } else if (keyCode == Keyboard.KEY_RETURN) {
            // Uses the enabled state set after the previous key, because updateDoneButton runs
            // only after this.
            this.actionPerformed((ButtonWidget) this.buttonList.get(0));
        }
        this.updateDoneButton();
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        this.nameField.mouseClicked(mouseX, mouseY, mouseButton);
        this.addressField.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        MessageCatalog catalog = MessageCatalog.getInstance();
        this.drawDefaultBackground();
        drawString(this.fontRenderer, catalog.translate("addServer.name"), this.width / 2 - 100, 63, 10526880);
        drawString(this.fontRenderer, catalog.translate("addServer.enterIp"), this.width / 2 - 100, 104, 10526880);
        this.nameField.drawTextBox();
        this.addressField.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
