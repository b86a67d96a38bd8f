/*
 * Shows a translated title above a translated, wrapped message, with one back button that reopens
 * the parent screen. The title is translated once in the constructor, but the message is wrapped
 * in initGui against the current screen width.
 */
package unnamed;

import java.util.List;

public class ButtonListScreen extends GuiScreenBase {

	private String title;
	private String messageKey;
	private Object[] args;
	private List lines;
	private final GuiScreenBase parent;

    public ButtonListScreen(GuiScreenBase parent, String titleKey, String messageKey, Object... args) {
        Language i18n = Language.getInstance();
        this.parent = parent;
        this.title = i18n.translate(titleKey);
        this.messageKey = messageKey;
        this.args   = args;
    }

    /**
     * Key input is ignored on this screen.
     */
    @Override
    protected void keyTyped(char typedChar, int keyCode) {}

    @Override
    public void initGui() {
        Language i18n = Language.getInstance();
        // Clearing first stops repeated initGui calls from stacking duplicate back buttons.
        buttonList.clear();
        buttonList.add(new ButtonWidget(0, width / 2 - 100, height / 4 + 120 + 12, i18n.translate("gui.back")));
        // Wrapping to width minus 50 keeps centred lines narrower than the screen, for example 270
        // pixels on a 320-wide screen.
        if (args != null)
            lines = fontRenderer.wrapLines(i18n.translate(messageKey, args), width - 50);
        else {
            lines = fontRenderer.wrapLines(i18n.translate(messageKey), width - 50);
        }
    }

    @Override
    protected void actionPerformed(ButtonWidget button) {
        // Id 0 is the back button added in initGui.
        if (button.buttonId == 0) {
            mc.displayGuiScreen(parent);
        }
    }


    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        drawCenteredString(fontRenderer, title, width / 2, height / 2 - 50, 0xAAAAAA);
        // Message lines start 20 pixels below the title, each one font height lower.
        int y = height / 2 - 30;
        // This stays null until initGui has run.
        if (lines != null) {
            for (String line : (List<String>) lines) {
                drawCenteredString(fontRenderer, line, width / 2, y, 0xFFFFFF);
                y += fontRenderer.fontHeight;
            }
        }

        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
