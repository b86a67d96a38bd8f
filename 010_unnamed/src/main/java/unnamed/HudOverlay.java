/*
 * Full-screen view that paints a gradient background with a title above a subtitle, and ignores
 * key presses and update ticks.
 */
package unnamed;

public final class HudOverlay extends GuiScreenBase
{
    private String title;
    private String subtitle;
    
    @Override
    protected final void keyTyped(final char c, final int n) {
    }
    
    @Override
    public final void updateScreen() {
    }
    
    @Override
    public final void drawScreen(final int n, final int n2, final float n3) {
        this.drawGradientRect(0, 0, this.width, this.height, -12574688, -11530224);
        // Both lines are centred on half the screen width; the superclass draws after the text.
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 90, 16777215);
        this.drawCenteredString(this.fontRenderer, this.subtitle, this.width / 2, 110, 16777215);
        super.drawScreen(n, n2, n3);
    }
}
