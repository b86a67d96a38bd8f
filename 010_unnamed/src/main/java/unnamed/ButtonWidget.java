package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/**
 * A button of a screen: a labelled box drawn from the widget texture, lit while the mouse is over
 * it and greyed while disabled.
 */
public class ButtonWidget extends DrawUtils {
    protected int width;
    protected int height;
    public int xPosition;
    public int yPosition;
    public String label;
    public int buttonId;
    public boolean enabled;
    public boolean visible;
    /** Whether the mouse was over the button when it was last drawn. */
    protected boolean hovered;

    public ButtonWidget(int id, int x, int y, String label) {
        this(id, x, y, 200, 20, label);
    }

    public ButtonWidget(int id, int x, int y, int width, int height, String label) {
        this.enabled = true;
        this.visible = true;
        this.buttonId = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.label = label;
    }

    /** 0 while disabled, 1 normally, 2 while the mouse is over it: the row of the texture drawn. */
    protected int getHoverState(boolean hovered) {
        if (!this.enabled) {
            return 0;
        }
        return hovered ? 2 : 1;
    }

    public void drawButton(Minecraft minecraft, int mouseX, int mouseY) {
        if (!this.visible) {
            return;
        }
        TextWrapper font = minecraft.fontRenderer;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.textureManager.loadTextureId("/gui/gui.png"));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.hovered = mouseX >= this.xPosition && mouseY >= this.yPosition
                && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
        boolean hovered = this.hovered;
        int state = this.getHoverState(hovered);
        this.drawTexturedModalRect(this.xPosition, this.yPosition, 0, 46 + state * 20, this.width / 2, this.height);
        this.drawTexturedModalRect(this.xPosition + this.width / 2, this.yPosition, 200 - this.width / 2,
                46 + state * 20, this.width / 2, this.height);
        this.drawExtras(minecraft, mouseX);
        int color = !this.enabled ? -6250336 : hovered ? 16777120 : 14737632;
        drawCenteredString(font, this.label, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, color);
    }

    /** Drawn over the box before the label; sliders draw their knob here. */
    protected void drawExtras(Minecraft minecraft, int mouseX) {
    }

    /** Whether a click at the point presses this button. */
    public boolean mousePressed(Minecraft minecraft, int mouseX, int mouseY) {
        return this.enabled && this.visible && mouseX >= this.xPosition && mouseY >= this.yPosition
                && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }
}
