/*
 * Base for a screen of clickable buttons: init stores the game, its font renderer and the screen
 * size, empties the button list and calls setup so a subclass can fill it. handleInput drains
 * queued mouse events, then keyboard events. A left press calls buttonClicked, with a click sound,
 * for each button under the cursor, and the next left release calls onPress on the last of them.
 * Drawing helpers paint the buttons and either a gradient or a tiled-texture background.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ButtonListScreen2 extends GuiDrawUtils {

    /** A reference to the Game object. */
    protected Minecraft game;

    /**
     * The width of the screen object.
     */
    public int width;

    /**
     * The height of the screen object.
     */
    public int height;

    /**
     * The List of buttons defined for the screen.
     */
    protected List buttons;

    public boolean mouseHandled;
    protected FontRenderer hoveredRegion;
    /**
     * Last button a left press landed on; it is kept until the next left release fires its
     * onPress, even if the cursor has moved off it by then, and is then cleared.
     */
    private Button hoveredButton;
    
    public ButtonListScreen2() {
        buttons = new ArrayList();
        mouseHandled = false;
        hoveredButton = null;
    }

    public void drawButtons(int x, int y, float background) {
        for (int i = 0; i < buttons.size(); ++i) {
            ((Button)buttons.get(i)).drawButton(game, x, y);
        }
    }

    protected void keyTyped(char character, int code) { //esc
        
        if (code == 1) {
            game.displayGuiScreen((ButtonListScreen2)null);
            game.setIngameFocus();
        }
    }

    public static String getClipboardText(){
        try 
        {
            Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents((Object)null);

            // Returns null when the clipboard holds no text flavor; any failure while reading it
            // is also caught and turned into null.
            if (contents == null || !contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                return null;
            }

            String text = (String)contents.getTransferData(DataFlavor.stringFlavor);
            return text;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    protected void mouseClicked(int x, int y, int button) {
        
        if (button == 0) {
            // Every button under the cursor is clicked, so overlapping buttons each get
            // buttonClicked and a sound, while hoveredButton ends up as the last of them in list
            // order.
            for (int i = 0; i < buttons.size(); ++i) {
                Button candidate = (Button)buttons.get(i);

                if (candidate.isMouseOver(game, x, y)) {
                    hoveredButton = candidate; 
                    game.soundManager.playSound("random.click", 1.0F, 1.0F);
                    buttonClicked(candidate);
                }
            }
        } 
    }

    /**
     * Called when a mouse button is released; notifies the last pressed button.
     */
    protected void mouseReleased(int x, int y, int type) {
        if (hoveredButton != null && type == 0) {
            hoveredButton.onPress();
            hoveredButton = null;
        }
    }

    protected void buttonClicked(Button button) {
    }
    
    public final void init(Minecraft minecraft, int screenWidth, int screenHeight) {
        game = minecraft;
        hoveredRegion = minecraft.fontRenderer;
        width = screenWidth;
        height = screenHeight;
        // The list is cleared before setup so a repeated init rebuilds the buttons rather than
        // adding duplicates; the fields are set first so setup can lay out with width and height.
        buttons.clear();
        setup();
    }

    /**
     * Adds the buttons (and other controls) to the screen in question. Called from init.
     */
    public void setup() {
    }

    /**
     * Handles mouse and keyboard input.
     */
    public final void handleInput() {
        while(Mouse.next()) {
            handleMouseInput();
        }

        while(Keyboard.next()) {
            handleKeyboardInput();
        }
    }
    
    public final void handleMouseInput() {
        
        if (Mouse.getEventButtonState()) {
            // Raw coordinates are scaled by width/scaledWidth and height/scaledHeight, and y is
            // flipped so 0 is the top: with width 320 and scaledWidth 640, eventX 100 gives 50;
            // with height 240 and scaledHeight 480, eventY 478 gives 0.
            mouseClicked(Mouse.getEventX() * width / game.scaledWidth, height - Mouse.getEventY() * height / game.scaledHeight - 1, Mouse.getEventButton());
        } else { 
            // Any event without a pressed state goes here, but mouseReleased acts only on button
            // 0.
            mouseReleased(Mouse.getEventX() * width / game.scaledWidth, height - Mouse.getEventY() * height / game.scaledHeight - 1, Mouse.getEventButton());
        }
    }
    
    /**
     * Handles a keyboard event; F11 toggles fullscreen.
     */
    public final void handleKeyboardInput() {
        if (Keyboard.getEventKeyState()) {
            // This key is consumed here and never reaches keyTyped; key-up events are ignored
            // entirely.
            if (Keyboard.getEventKey() == 87) {
                game.toggleFullscreen();
                return;
            }
            keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        };
    }

    public void onClose() {
    }

    public void tick() { }

    public final void tryDrawBackground() {
        int offset = 0;
        ButtonListScreen2 screen = this;
        
        
        if (game.theWorld != null) {
            // With a world loaded, a full-screen gradient is drawn over it; otherwise the tiled
            // texture is drawn with no scroll offset.
            screen.drawGradientRect(0, 0, screen.width, screen.height, -1072689136, -804253680);
        } else {   
            screen.drawDirtBackground(offset);
        }
    }
    
    private void drawBackgroundFallback(int offset) {
        if (game.theWorld != null) {
            drawGradientRect(0, 0, width, height, -1072689136, -804253680);
        } else {   
            drawDirtBackground(0);
        }
    }

    public final void drawDirtBackground(int offset) {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG); 
        VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, game.textureManager.getTexture("/gui/background.png"));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        tessellator.startDrawingQuads();
        tessellator.setColorRgb(4210752);
        // The texture coordinates divide the size by 32, so the texture repeats every 32 units: a
        // 320-wide screen gives u from 0 to 10, ten tiles across, and offset shifts v to scroll it
        // vertically.
        tessellator.addVertexWithUV(0.0D, (double)height, 0.0D, 0.0D, (double)((float)offset + (float)height / 32.0F));
        tessellator.addVertexWithUV((double)width, (double)height, 0.0D, (double)((float)width / 32.0F), (double)((float)offset + (float)height / 32.0F));
        tessellator.addVertexWithUV((double)width, 0.0D, 0.0D, (double)((float)width / 32.0F), (double)(offset + 0));
        tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, (double)(offset + 0));
        tessellator.draw();
    }
    
    /**
     * Returns whether this screen pauses the game.
     */
    public boolean doesPauseGame() {
        return true;
    }

    public void onFocusChanged(boolean state, int cycleTime) {
    }
}
