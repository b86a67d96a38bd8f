/*
 * Draws a full-screen dark red gradient with two centred labels, then defers to the base screen
 * drawing.
 */
package unnamed;

public final class MenuScreen2 extends GuiScreenBase {

    private String firstLabel = "1";
    private String secondLabel = "2";


    @Override
    public final void initGui() {
    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // The gradient runs from the first colour at the top to the second colour at the bottom.
        drawGradientRect(0, 0, width, height, 0xFF402020, 0xFF501010);
        drawCenteredString(fontRenderer, firstLabel, width / 2, 90, 0xFFFFFF);
        drawCenteredString(fontRenderer, secondLabel, width / 2, 110, 0xFFFFFF);

        super.drawScreen(mouseX, mouseY, partialTicks);
    }
    /**
     * The empty body means typed keys trigger nothing here.
     */
    @Override
    protected final void keyTyped(char typedChar, int keyCode) {


    }
}
