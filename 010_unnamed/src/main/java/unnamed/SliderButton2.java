/*
 * A fixed-size horizontal slider button bound to a game option. A press inside the button maps the
 * cursor to a 0..1 value, stores it through gameSettings, refreshes the label from the option's
 * display string and starts dragging. While dragging, each drawExtras call repeats that update,
 * and mouseReleased ends it.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public final class SliderButton2 extends ButtonWidget
{

    public SliderButton2(int id, int x, int y, What option, String text, float value)
    {
        super(id, x, y, 150, 20, text);
        this.setting = null;
        this.setting = option;
        this.sliderValue = value;
    }

    @Override
    protected final int getHoverState(boolean hovered)
    {
        return 0;
    }

    @Override
    protected final void drawExtras(Minecraft minecraft, int mouseX)
    {
        if (!visible)
        {
            return;
        }

        if (dragging)
        {
            // The track excludes a 4-pixel margin at each end, so with xPosition 10, width 150 and
            // mouseX 89 the value is (89-14)/142 ≈ 0.528.
            sliderValue = (float) (mouseX - (xPosition + 4)) / (width - 8);

            if (sliderValue < 0.0F)
            {
                sliderValue = 0.0F;
            }

            if (sliderValue > 1.0F)
            {
                sliderValue = 1.0F;
            }

            minecraft.gameSettings.setOptionFloatValue(setting, sliderValue);
            label = minecraft.gameSettings.getOptionDisplayString(setting);
        }

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        if (minecraft.darkBackground)
        {
            // The knob is tinted red when the client's darkBackground flag is set.
            GL11.glColor4f(1.0F, 0.0F, 0.0F, 1.0F);
        }

        // The knob is drawn as two 4-pixel halves taken from texture columns 0 and 196. Its left
        // edge reaches width-8 at value 1.0, so the 8-pixel knob ends flush with the right edge.
        drawTexturedModalRect(xPosition + (int) (sliderValue * (width - 8)), yPosition, 0, 66, 4, 20);
        drawTexturedModalRect(xPosition + (int) (sliderValue * (width - 8)) + 4, yPosition, 196, 66, 4, 20);
    }

    @Override
    public final boolean mousePressed(Minecraft minecraft, int mouseX, int mouseY)
    {
        if (super.mousePressed(minecraft, mouseX, mouseY))
        {
            // Maps the cursor position onto the 0..1 slider range
            sliderValue = (float) (mouseX - (xPosition + 4)) / (width - 8);

            if (sliderValue < 0.0F)
            {
                sliderValue = 0.0F;
            }

            if (sliderValue > 1.0F)
            {
                sliderValue = 1.0F;
            }

            minecraft.gameSettings.setOptionFloatValue(setting, sliderValue);
            label = minecraft.gameSettings.getOptionDisplayString(setting);
            // Dragging keeps drawExtras tracking the cursor until mouseReleased clears it.
            dragging = true;
            return true;
        }

        return false;
    }

    @Override
    public final void mouseReleased(int mouseX, int mouseY)
    {
        dragging = false;
    }

    private float sliderValue = 1.0F;
    private What setting;
    private boolean dragging = false;
}
