/*
 * Draws a labelled rectangular GUI button from the shared "/gui/gui.png" texture and tests whether
 * a mouse point falls inside it. drawButton works out hover with the same half-open rectangle test
 * as isMouseOver and turns it into a texture row through getHoverState. It then draws the two
 * texture halves, calls the drawBackground hook, and draws the label in one of three colours. Each
 * call reads the global Minecraft.rand and Minecraft.shaking, so blanking, flicker, jitter and
 * tint change from frame to frame.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class Button
extends GuiDrawUtils {

    protected int width = 200;
    private int height = 20;
    public int posX;
    public int posY;
    public String label;
    public int buttonId;
    public boolean visible = true;
    public boolean enabled = true;

    public Button(int buttonId, int posX, int posY, String label) {
        this(buttonId, posX, posY, 200, 20, label);
    }

    protected Button(int buttonId, int posX, int posY, int width, int height, String label) {
        this.buttonId = buttonId;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.label = label;
    }

    /**
     * Returns the texture row index: 0 when hidden, 2 when visible and hovered, otherwise 1.
     * drawButton uses it as v = 46 + state * 20, so a hovered button reads from row 86.
     */
    protected int getHoverState(boolean mouseOver) {
        int state = 1;
        if (!this.visible) {
            state = 0;
        } else if (mouseOver) {
            state = 2;
        }
        return state;
    }

    public final void drawButton(Minecraft mc, int mouseX, int mouseY) {
        
        // A disabled button draws nothing at all, while a hidden one still draws, with the grey
        // label colour.
        if (!this.enabled) {
            return;
        }
        String text = this.label;
        // Bounds are half-open: with posX 10 and width 200, x from 10 to 209 counts as hovered,
        // and visibility is not checked here.
        boolean hovered = mouseX >= this.posX && mouseY >= this.posY && mouseX < this.posX + this.width && mouseY < this.posY + this.height;
        int x = this.posX;
        int y = this.posY;
        // Occasionally blanks the label; while shaking, a hovered button jitters by up to two pixels.
        if (Minecraft.rand.nextInt(16) == 0) {
            text = "";
        }
        if (Minecraft.shaking && hovered) {
            if (Minecraft.rand.nextBoolean()) {
                x = (int) ((double) x + Math.random() * 2.0);
                y = (int) ((double) y + Math.random() * 2.0);
            } else {
                x = (int) ((double) x - Math.random() * 2.0);
                y = (int) ((double) y - Math.random() * 2.0);
            }
        }
        FontRenderer font = mc.fontRenderer;
        GL11.glBindTexture(3553, mc.textureManager.loadTexture("/gui/gui.png"));
        if (Minecraft.shaking) {
            GL11.glColor4d(Math.random(), Math.random(), Math.random(), 1.0);
        } else {
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        }
        int hoverState = this.getHoverState(hovered);
        // The background is occasionally skipped for a flicker effect.
        if (Minecraft.rand.nextInt(16) != 0) {
            this.drawTexturedModalRect(x, y, 0, 46 + hoverState * 20, this.width / 2, this.height);
            // The right half starts at u = 200 - width / 2, so a 100-wide button takes u 0 to 49
            // and 150 to 199, keeping both ends of the 200-wide strip.
            this.drawTexturedModalRect(x + this.width / 2, y, 200 - this.width / 2, 46 + hoverState * 20, this.width / 2, this.height);
        }
        this.drawBackground(mc, mouseX);
        if (!this.visible) {
            // Centres 8-pixel text vertically: a height of 20 puts the label 6 pixels down.
            this.drawCenteredString(font, text, x + this.width / 2, y + (this.height - 8) / 2, -6250336);
            return;
        }
        if (hovered) {
            this.drawCenteredString(font, text, x + this.width / 2, y + (this.height - 8) / 2, 16777120);
            return;
        } else {
            this.drawCenteredString(font, text, x + this.width / 2, y + (this.height - 8) / 2, 14737632);
        }
    }

    protected void drawBackground(Minecraft mc, int mouseX) {
    }

    public void onPress() {
    }

    /**
     * Unlike drawButton, hit testing checks visible but ignores enabled.
     */
    public boolean isMouseOver(Minecraft mc, int mouseX, int mouseY) {
        if (!this.visible) {
            return false;
        }
        if (mouseX >= this.posX && mouseY >= this.posY && mouseX < this.posX + this.width && mouseY < this.posY + this.height) {
            return true;
        }
        return false;
    }
}
