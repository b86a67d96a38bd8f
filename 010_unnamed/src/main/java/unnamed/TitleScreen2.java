/*
 * Draws a decoded string centred horizontally at double scale, covering the screen with a filled
 * rectangle on every other call to onStart.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class TitleScreen2 extends Cooldown2
{
    private boolean toggled = false;
    private static String[] strings;

    static {
        // Fills the string table at class load, before any instance can draw.
        initStrings();
    }
    
    private TitleScreen2(final int n) {
        super(n);
    }
    
    public TitleScreen2() {
        this(randomDelay());
    }
    
    @Override
    public final void onStart() {
        final ScaledResolution scaledResolution = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
        if (this.toggled) {
            DrawUtils.drawRect(0, 0, scaledResolution.getScaledWidth(), scaledResolution.getScaledHeight(), -805371904);
        }
        // Flipping after the check draws the rectangle on the second, fourth and later even calls.
        this.toggled = !this.toggled;
        GL11.glScalef(2.0f, 2.0f, 2.0f);
        // After glScalef doubles everything, a quarter of the scaled width is the screen centre:
        // width 320 gives 80, drawn at 160.
        final int n = scaledResolution.getScaledWidth() / 4 - mc.fontRenderer.measureWidth(TitleScreen2.strings[1]) / 2;
        final int n2 = scaledResolution.getScaledHeight() / 4;
        mc.fontRenderer.drawString(TitleScreen2.strings[0], n, n2, -65536);
    }
    
    private static void initStrings() {
        TitleScreen2.strings = new String[2];
        TitleScreen2.strings[0] = StringDecoder.decode("", 1761580095);
        TitleScreen2.strings[1] = StringDecoder.decode("", -1616729746);
    }
    
    public static boolean assertionsDisabled;
}
