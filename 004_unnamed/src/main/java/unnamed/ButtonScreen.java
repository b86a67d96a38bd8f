/*
 * Screen that puts two buttons in one row below the inherited title layout and draws an extra
 * centered label after the parent's drawing.
 */
package unnamed;

public class ButtonScreen extends TitledButtonScreen {

    private String label;

    public ButtonScreen(GuiScreenBase screen, String title, String subtitle, String label, int id) {
        super(screen, title, subtitle, id);
        this.label = label;
    }

    @Override
    public void initGui() {
        // With width 400 the buttons start at x 45 and 205, one row apart from nothing else.
        buttonList.add(new Panel2(0, width / 2 - 155, height / 6 + 112, primaryLabel));
        buttonList.add(new Panel2(1, width / 2 - 155 + 160, height / 6 + 112, secondaryLabel));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        // 16777215 is 0xFFFFFF, plain white text.
        drawCenteredString(fontRenderer, label, width / 2, 110, 16777215);
    }
}
