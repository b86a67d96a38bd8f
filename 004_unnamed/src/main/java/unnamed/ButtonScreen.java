package unnamed;

public class ButtonScreen extends ListScreen {

    private String label;

    public ButtonScreen(GuiScreenBase screen, String title, String subtitle, String label, int id) {
        super(screen, title, subtitle, id);
        this.label = label;
    }

    @Override
    public void init() {
        // Buttons sit on one row 160 pixels apart, with left edges at center minus 155 and center
        // plus 5.
        buttons.add(new Panel2(0, width / 2 - 155, height / 6 + 112, firstLabel));
        buttons.add(new Panel2(1, width / 2 - 155 + 160, height / 6 + 112, secondLabel));
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        super.render(mouseX, mouseY, partialTicks);
        // 16777215 is 0xFFFFFF.
        drawCenteredString(renderer, label, width / 2, 110, 16777215);
    }
}
