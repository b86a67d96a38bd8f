/*
 * Draws a clickable button from a shared GUI texture and tests the mouse against its rectangle.
 * drawButton picks a state from enabled and the pointer position, draws the sprite's two halves,
 * calls the empty mouseDragged hook, then draws the label in that state's color.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class TexturedButton extends DrawUtils {
	
    protected int width = 200;
    
    protected int height = 20;  
    
    public int id;  
    
    public int x;  
    
    public int y;  
    
    public String label;  
    
    public boolean enabled = true;  
    
    public boolean visible = true;  

    public TexturedButton(int id, int x, int y, String label) {
        this(id, x, y, 200, 20, label);
    }

    protected TexturedButton(int id, int x, int y, int i, int j, String label) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = i;
        this.height = j;
        this.label = label;
    }

    /**
     * Returns 0 when disabled whatever the focus, 2 when enabled and focused, else 1.
     */
    protected int getHoverState(boolean hasFocus) {
        int hoverState = 1;

        if (!enabled) {
            hoverState = 0;
        } else if (hasFocus) {
            hoverState = 2;
        }
        return hoverState;
    }

    public void drawButton(Minecraft mc, int clickPositionX, int clickPositionY) {
        if (!visible) {
            return;
        }
        
        TextWrapper fontRenderer = mc.fontRenderer;

        GL11.glBindTexture(3553, mc.textureManager.loadTextureId("/gui/gui.png"));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        // Left and top edges are inclusive, right and bottom exclusive, so a pointer at x + width
        // is outside.
        boolean hasFocus = (clickPositionX >= x) && (clickPositionY >= y) && (clickPositionX < (x + width)) && (clickPositionY < (y + height));
        int hoverState = getHoverState(hasFocus);
        // Each state is a 20-pixel row from v = 46, so state 2 samples from v = 86.
        drawTexturedModalRect(x, y, 0, 46 + hoverState * 20, width / 2, height);
        // Width 120 reads u 140 to 199, the right end of the 200-wide sprite.
        drawTexturedModalRect(x + width / 2, y, 200 - width / 2, 46 + hoverState * 20, width / 2, height);

        mouseDragged(mc, clickPositionX, clickPositionY);

        if (!enabled) {
            // For height 20 the text starts at y + 6.
            drawCenteredString(fontRenderer, label, x + width / 2, y + (height - 8) / 2, -6250336);
        } else if (hasFocus) {
            drawCenteredString(fontRenderer, label, x + width / 2, y + (height - 8) / 2, 16777120);
        } else {
            drawCenteredString(fontRenderer, label, x + width / 2, y + (height - 8) / 2, 14737632);
        }
    }

    protected void mouseDragged(Minecraft mc, int i, int j) {
    }

    public void mouseReleased(int i, int j) {
    }

    /**
     * Unlike the focus test in drawButton, a disabled button never counts as hovered.
     */
    public boolean isHovered(Minecraft mc, int mouseX, int mouseY) {
        return (enabled) && (mouseX >= x) && (mouseY >= y) && (mouseX < x + width) && (mouseY < y + height);
    }
}
