/*
 * A base menu screen that keeps a list of TexturedButton entries, draws them, turns LWJGL mouse
 * and keyboard events into press and release calls, and paints a background. setWorldAndResolution
 * must run first: it stores the client and screen size, empties the entry list and calls initGui
 * for a subclass to refill it. handleInput drains the mouse queue, then the keyboard queue. A left
 * press records the hovered entry and calls onEntrySelected, and the matching release is passed
 * back to that same entry before it is cleared.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class EntrySelectScreen extends DrawUtils
{
    protected Minecraft mc;

    public int screenWidth;
    public int screenHeight;
    
    /**
     * Raw list whose elements drawScreen and mouseClicked cast to TexturedButton, so adding any
     * other type throws ClassCastException there.
     */
    protected List entries;
    public boolean scrollable;

    protected TextWrapper fontRenderer;

    /**
     * The entry pressed with the left button is kept until the release, so the release reaches it
     * even if the cursor has moved off it.
     */
    private TexturedButton selectedEntry;

    public EntrySelectScreen() {
        this.entries = new ArrayList();
        this.scrollable = false;
        this.selectedEntry = null;
    }

    public void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
        for (int i = 0; i < this.entries.size(); ++i) {
            ((TexturedButton) this.entries.get(i)).drawButton(this.mc, mouseX, mouseY);
        }
    }

    protected void keyTyped(final char typedChar, final int keyCode) {
        // 1 is the Escape key: close the screen
        if (keyCode == 1) {
            this.mc.displayGuiScreen(null);
            this.mc.setIngameFocus();
        }
    }

    /**
     * Gives null when the clipboard is empty or holds no text, and also when reading it throws,
     * since every exception is swallowed.
     */
    public static String getClipboardString() {
        try {
            final Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
            if (contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                return (String) contents.getTransferData(DataFlavor.stringFlavor);
            }
        }
        catch (Exception ex) {}
        return null;
    }

    protected void mouseClicked(final int mouseX, final int mouseY, final int button) {
        if (button == 0) {
            // The loop does not stop at the first hit, so each hovered entry gets its own click
            // sound and callback, and with overlapping entries the last one becomes selectedEntry.
            for (int i = 0; i < this.entries.size(); ++i) {
                final TexturedButton entry = (TexturedButton) this.entries.get(i);
                if (entry.isHovered(this.mc, mouseX, mouseY)) {
                    this.selectedEntry = entry;
                    this.mc.soundManager.playSound("random.click", 1.0f, 1.0f);
                    this.onEntrySelected(entry);
                }
            }
        }
    }

    protected void mouseMovedOrUp(final int mouseX, final int mouseY, final int button) {
        // Only a left-button release clears the selection; a press with no hovered entry leaves
        // selectedEntry null, so nothing is forwarded.
        if (this.selectedEntry != null && button == 0) {
            this.selectedEntry.mouseReleased(mouseX, mouseY);
            this.selectedEntry = null;
        }
    }

    protected void onEntrySelected(final TexturedButton entry) {
    }

    public void setWorldAndResolution(final Minecraft minecraft, final int width, final int height) {
        this.mc = minecraft;
        this.fontRenderer = minecraft.fontRenderer;
        this.screenWidth = width;
        this.screenHeight = height;
        // Clearing before initGui makes a resize rebuild the entries rather than add a second
        // copy.
        this.entries.clear();
        this.initGui();
    }

    public void initGui() {
    }

    public void handleInput() {
        while (Mouse.next()) {
            this.handleMouseInput();
        }
        while (Keyboard.next()) {
            this.handleKeyboardInput();
        }
    }

    public void handleMouseInput() {
        // Convert window pixel coordinates to screen coordinates with the Y axis flipped
        if (Mouse.getEventButtonState()) {
            // Example: screenWidth 427, displayWidth 854 and event X 200 give 100; screenHeight
            // 240, displayHeight 480 and event Y 100 give 240 - 50 - 1 = 189.
            this.mouseClicked(Mouse.getEventX() * this.screenWidth / this.mc.displayWidth, this.screenHeight - Mouse.getEventY() * this.screenHeight / this.mc.displayHeight - 1, Mouse.getEventButton());
        }
        else {
            this.mouseMovedOrUp(Mouse.getEventX() * this.screenWidth / this.mc.displayWidth, this.screenHeight - Mouse.getEventY() * this.screenHeight / this.mc.displayHeight - 1, Mouse.getEventButton());
        }
    }

    public void handleKeyboardInput() {
        if (Keyboard.getEventKeyState()) {
            // 87 is F11
            if (Keyboard.getEventKey() == 87) {
                this.mc.toggleFullscreen();
                // Returning here keeps F11 from also reaching keyTyped.
                return;
            }
            this.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    public void onGuiClosed() {
    }

    public void updateScreen() {
    }

    public void drawDefaultBackground() {
        this.drawBackground(0);
    }

    public void drawBackground(final int offset) {
        // With a world loaded, a translucent gradient is drawn instead of the tiled texture.
        if (this.mc.hasWorld()) {
            this.drawGradientRect(0, 0, this.screenWidth, this.screenHeight, -1072689136, -804253680);
        }
        else {
            this.drawBackgroundTexture(offset);
        }
    }

    public void drawBackgroundTexture(final int offset) {
        // 2896 = GL_LIGHTING, 2912 = GL_FOG, 3553 = GL_TEXTURE_2D
        GL11.glDisable(2896);
        GL11.glDisable(2912);
        final VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        GL11.glBindTexture(3553, this.mc.textureManager.loadTextureId("/gui/background.png"));
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // One texture tile covers 32 screen units, so a screen 320 wide gets U up to 10 and
        // repeats the texture ten times; offset only shifts V, scrolling the tiles vertically.
        final float scale = 32.0f;
        tessellator.startDrawingQuads();
        tessellator.setColorRgb(4210752);
        tessellator.addVertexWithUV(0.0, this.screenHeight, 0.0, 0.0, this.screenHeight / scale + offset);
        tessellator.addVertexWithUV(this.screenWidth, this.screenHeight, 0.0, this.screenWidth / scale, this.screenHeight / scale + offset);
        tessellator.addVertexWithUV(this.screenWidth, 0.0, 0.0, this.screenWidth / scale, 0 + offset);
        tessellator.addVertexWithUV(0.0, 0.0, 0.0, 0.0, 0 + offset);
        tessellator.draw();
    }

    public boolean doesGuiPauseGame() {
        // Defaults to pausing; subclasses override it to keep the game running.
        return true;
    }

    public void onToggle(final boolean enabled, final int index) {
    }

}
