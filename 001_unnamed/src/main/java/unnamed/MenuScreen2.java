package unnamed;

public final class MenuScreen2 extends ButtonListScreen2 {

    private String firstLabel = "1";
    private String secondLabel = "2";


    @Override
    public final void setup() {
    }

    @Override
    public final void drawButtons(int mouseX, int mouseY, float partialTicks) {
        // Background first, so the labels and buttons paint over it.
        drawGradientRect(0, 0, width, height, 0xFF402020, 0xFF501010);
        drawCenteredString(hoveredRegion, firstLabel, width / 2, 90, 0xFFFFFF);
        drawCenteredString(hoveredRegion, secondLabel, width / 2, 110, 0xFFFFFF);

        // Buttons are drawn last and appear above both labels.
        super.drawButtons(mouseX, mouseY, partialTicks);
    }
    /**
     * Empty override; keys get no handling from the superclass here.
     */
    @Override
    protected final void keyTyped(char typedChar, int keyCode) {


    }
}
