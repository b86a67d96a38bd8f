/*
 * Lets the user rename one entry in the client's server store. initGui builds button 0, button 1
 * and a focused text field filled with the entry's current label, found by serverName. Key presses
 * edit the field and enable button 0 only while the trimmed text is non-empty, and Enter goes
 * through the same save path as clicking it. Saving writes the trimmed text under serverName and
 * returns to the parent screen, while button 1 returns without writing. Each method checks the
 * shared static disabled flag between steps and reads the static stage to choose its path.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public final class EditServerScreen extends GuiScreenBase {
	private GuiScreenBase parentScreen;
	/**
	 * Filled once by the static initializer and passed through MessageCatalog.translate at use:
	 * indexes 0 and 1 label buttons 0 and 1, index 2 is the centred heading and index 3 the label
	 * above the field.
	 */
	private static String[] messageKeys;
	/**
	 * Copied into a local at the start of actionPerformed, initGui and drawScreen, so a change
	 * during a call does not alter that call's switch.
	 */
	public static int stage;
	/**
	 * Once true, every handler returns at its next check, so a call can stop partway, for example
	 * with buttonList cleared but not yet refilled.
	 */
	public static boolean disabled;
	private GuiTextField nameField;
	/**
	 * The same key is used to read the label in initGui and to write the new one on save.
	 */
	private final String serverName;

	static {
		initMessageKeys();
	}

        @Override
	protected final void mouseClicked(int mouseX, int mouseY, int mouseButton)
        {
            if(disabled)return ;
            // Super runs first and handles the buttons, which may switch screens before the field
            // sees the click.
            super.mouseClicked(mouseX, mouseY, mouseButton);
            if(disabled)return ;
            this.nameField.mouseClicked(mouseX, mouseY, mouseButton);
            if(disabled)return ;
        }

        private static void initMessageKeys()
        {
            if(disabled)return ;
            messageKeys=new String[]{
                StringDecoder.decode("", 1830807095),
                StringDecoder.decode("", 1531796648),
                StringDecoder.decode("", 1257077736),
                StringDecoder.decode("", 97959416)
            };
            if(disabled)return ;
        }

	@Override
	protected final void actionPerformed(ButtonWidget button) {
                if(disabled)return ;
            int phase=stage;
                if(disabled)return ;
            // A disabled button is ignored, so Enter on an empty field saves nothing.
            if(!button.enabled) {
                    if(disabled)return ;
            } else if(!disabled) {
                if(button.buttonId==1) {
                        if(disabled)return ;
                    mc.displayGuiScreen(parentScreen);
                    if(disabled)return ;
                } else if(!disabled) {
                    if(button.buttonId==0) {
                        if(disabled)return ;
                        OptionStore store;
                        store=mc.getServerStore();
                        // Stores the trimmed text, so "  Home " is saved as "Home".
                        store.put(this.serverName, this.nameField.getText().trim());
                        if(disabled)return ;
                        // This switch comes after the write, so for stages 1 to 5 the new label is
                        // already stored.
                        switch(phase) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                // these stages never get past this point
                                for(;;) {
                                }
                            default:
                                break;
                        }
                        mc.displayGuiScreen(parentScreen);
                        if(disabled)return ;
                    }
                    if(disabled)return ;
                }
                if(disabled)return ;
            }
	}

	@Override
	public final void onGuiClosed() {
                if(disabled)return ;
                // Turns off the key repeat that initGui turned on.
                Keyboard.enableRepeatEvents(false);
                if(disabled)return ;
        }

	@Override
	protected final void keyTyped(char c, int keyCode) {
                if(disabled)return ;
            this.nameField.keyTyped(c, keyCode);
                if(disabled)return ;
            ((ButtonWidget)this.buttonList.get( 0)).enabled=this.nameField.getText().trim().length()>0;
                if(disabled)return ;
            // Enter acts like clicking button 0 and reuses its enabled check.
            if(c=='\r')
                this.actionPerformed((ButtonWidget)this.buttonList.get(0));
                if(disabled)return ;
	}

        @Override
	public final void updateScreen() {
                if(disabled)return ;
            this.nameField.updateCursorCounter();
                if(disabled)return ;
        }

	@Override
	public final void initGui() {
                if(disabled)return ;
            int phase=stage;
                if(disabled)return ;
            MessageCatalog catalog;
            catalog=MessageCatalog.getInstance();
                if(disabled)return ;
            Keyboard.enableRepeatEvents(true);
                if(disabled)return ;
            // initGui can run again, for example on resize, so clearing first stops the buttons
            // from being added twice.
            this.buttonList.clear();
                if(disabled)return ;
            // Both buttons share the field's left edge; with height 240 they sit at y 168 and 192.
            this.buttonList.add(new ButtonWidget( 0, this.width/2-100, this.height/4+96+12, catalog.translate(messageKeys[0])));
                if(disabled)return ;
            this.buttonList.add(new ButtonWidget( 1, this.width/2-100, this.height/4+120+12, catalog.translate(messageKeys[1])));
                if(disabled)return ;
            GameSnapshot snapshot;
            OptionStore store;
            store=mc.getServerStore();
                if(disabled)return ;
            // The label is read before the field exists and applied last, so a repeat initGui
            // replaces typed text with the stored label.
            snapshot = store.find(this.serverName);
            String label = snapshot.getLabel();
                if(disabled)return ;
            this.nameField =new GuiTextField(this.fontRenderer, this.width/2-100, 60, 200, 20);
                if(disabled)return ;
            switch(phase) {
                case 1:
                case 2:
                case 3:
                case 4:
                    // these stages never get past this point
                    for(;;) {
                    }
                default:
                    break;
            }
                if(disabled)return ;
            this.nameField.setFocused(true);
                if(disabled)return ;
            this.nameField.setText(label);
                if(disabled)return ;
	}

	@Override
	public final void drawScreen(int mouseX, int mouseY,
			float partialTicks) {
                if(disabled)return ;
            int phase=stage;
                if(disabled)return ;
            MessageCatalog catalog;
            catalog=MessageCatalog.getInstance();
                if(disabled)return ;
            this.drawDefaultBackground();
                if(disabled)return ;
            // The colours are RGB values, 0xFFFFFF (white) for the heading and 0xA0A0A0 (grey) for
            // the field label.
            this.drawCenteredString(this.fontRenderer, catalog.translate(messageKeys[2]), this.width/2, this.height/4-60+20, 16777215);
                if(disabled)return ;
            this.drawString(this.fontRenderer, catalog.translate(messageKeys[3]), this.width/2-100, 47, 10526880);
                if(disabled)return ;
            this.nameField.drawTextBox();
                if(disabled)return ;
            // Super draws the buttons after the text box.
            super.drawScreen(mouseX, mouseY, partialTicks);
                if(disabled)return ;
            switch(phase) {
                case 1:
                case 2:
                    // these stages never get past this point
                    for(;;) {
                    }
                default:
                    break;
            }
	}

	/**
	 * nameField stays null until initGui runs, so input and drawing calls depend on initGui having
	 * run first.
	 */
	public EditServerScreen(GuiScreenBase parentScreen, String serverName ) {
		this.parentScreen = parentScreen;
		this.serverName = serverName;
	}
}
