/*
 * A 12 by 19 button drawn from the trading texture, which picks its sprite cell by state: the base
 * class enabled flag and hover choose the column, and the flag passed at construction chooses the
 * row.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

class TradingButton extends ButtonWidget
{
    private final boolean enabled;

    public TradingButton(int id, int x, int y, boolean enabled)
    {
        super(id, x, y, 12, 19, "");

        this.enabled = enabled;
    }

    @Override
    public void drawButton(Minecraft minecraft, int mouseX, int mouseY)
    {
        if (!visible)
        {
            return;
        }

        minecraft.textureManager.bindTexture("/gui/trading.png");

        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        final boolean hovered = mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;

        int texY = 0;
        int texX = 176;

        // The base class flag, hidden by the field of the same name, takes priority over hover:
        // disabled uses texture x 200, hovered uses 188, and otherwise 176.
        if (!super.enabled)
        {
            texX += width * 2;
        }
        else if (hovered)
        {
            texX += width;
        }

        if (!enabled)
        {
            texY += height;
        }

        drawTexturedModalRect(xPosition, yPosition, texX, texY, width, height);
    }
}
