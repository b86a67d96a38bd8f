/*
 * Flips a visible flag and draws text at double scale on each call to onStart. A translucent
 * full-screen rectangle is drawn only when visible was true before the flip, so it shows on every
 * other call. The public constructor passes randomDelay() to Cooldown2.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ToggleOverlay extends Cooldown2
{
    public static boolean debugOff;

    private static String[] strings;

    private boolean visible = false;

    static
    {
        // strings Initialization
        String[] aString;

        aString = new String[2];
        aString[0] = StringDecoder.decode("", -1099381316);
        aString[1] = StringDecoder.decode("", -1706447220);

        strings = aString;
    }

    public ToggleOverlay()
    {
        this(randomDelay());
    }

    @Override
    public final void onStart()
    {
        final boolean debugOff = ToggleOverlay.debugOff;
        if (!debugOff)
        {
            // Built from the current display size, so the positions below follow the window.
            ScaledResolution sr = new ScaledResolution(this.mc.gameSettings, this.mc.displayWidth, this.mc.displayHeight);

            if (!debugOff)
            {
                if (visible)
                {
                    if (debugOff)return;
                    DrawUtils.drawRect(0, 0, sr.getScaledWidth(), sr.getScaledHeight(), -1342242816);
                    if (debugOff)return;
                }

                if (!debugOff)
                {
                    // The flip comes after the rectangle check, so the value read above is the one
                    // from the previous call.
                    this.visible = (!this.visible);

                    GL11.glScalef(2.0F, 2.0F, 2.0F);
                    final TextWrapper fontRenderer = this.mc.fontRenderer;
                    final String string = strings[0];
                    // Under the 2x scale, a quarter of the scaled width is the middle of the
                    // screen, and the string is centred by half of strings[1]'s measured width.
                    final int x = sr.getScaledWidth() / 4 - this.mc.fontRenderer.measureWidth(strings[1]) / 2;
                    // An eighth of the scaled height lands a quarter of the way down the screen
                    // once scaled by 2.
                    final int y = sr.getScaledHeight() / 8;
                    final int color = -65536;
                    fontRenderer.drawString(string, x, y, color);

                    return;
                }
            }
        }
    }

    private ToggleOverlay(int paramInt)
    {
        super(paramInt);
    }
}
