package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * A screen of the main client class: a list of buttons over a background, laid out for the
 * scaled size of the display, with the input of the display handed to it while it is in view.
 */
public class GuiScreenBase extends DrawUtils {
    public Minecraft mc;
    public int width;
    public int height;
    protected List buttonList = new ArrayList();
    protected TextWrapper fontRenderer;
    private ButtonWidget selectedButton;
    /** Whether the game keeps its own keyboard and mouse input while the screen is in view (container screens clear it). */
    public boolean allowInput;

    /** Lays the screen out anew for the client and the scaled size given, then builds its buttons. */
    public void setWorldAndResolution(Minecraft minecraft, int width, int height) {
        this.mc = minecraft;
        this.fontRenderer = minecraft.fontRenderer;
        this.width = width;
        this.height = height;
        this.buttonList.clear();
        this.initGui();
    }

    /** Builds the buttons of the screen. */
    public void initGui() {
    }

    /** Called once a tick while the screen is in view. */
    public void updateScreen() {
    }

    /** Draws the buttons; subclasses draw their content first. */
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < this.buttonList.size(); ++i) {
            ((ButtonWidget) this.buttonList.get(i)).drawButton(this.mc, mouseX, mouseY);
        }
    }

    /** Called when a button of the screen is clicked. */
    protected void actionPerformed(ButtonWidget button) {
    }

    /** Escape closes the screen. */
    protected void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.mc.displayGuiScreen(null);
        }
    }

    /** A left click on an enabled button presses it, with a click. */
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0) {
            return;
        }
        for (int i = 0; i < this.buttonList.size(); ++i) {
            ButtonWidget button = (ButtonWidget) this.buttonList.get(i);
            if (button.mousePressed(this.mc, mouseX, mouseY)) {
                this.selectedButton = button;
                this.mc.soundManager.playSound("random.click", 1.0F, 1.0F);
                this.actionPerformed(button);
            }
        }
    }

    /** Releasing the left button lets go of the pressed button. */
    protected void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        if (this.selectedButton != null && mouseButton == 0) {
            this.selectedButton.mouseReleased(mouseX, mouseY);
            this.selectedButton = null;
        }
    }

    /** Hands the pending mouse and keyboard events to the screen. */
    public void handleInput() {
        while (Mouse.next()) {
            this.handleMouseInput();
        }
        while (Keyboard.next()) {
            this.handleKeyboardInput();
        }
    }

    /** One mouse event, in the scaled coordinates of the screen. */
    public void handleMouseInput() {
        int x = Mouse.getEventX() * this.width / this.mc.displayWidth;
        int y = this.height - Mouse.getEventY() * this.height / this.mc.displayHeight - 1;
        if (Mouse.getEventButtonState()) {
            this.mouseClicked(x, y, Mouse.getEventButton());
        } else if (Mouse.getEventButton() != -1) {
            this.mouseReleased(x, y, Mouse.getEventButton());
        }
    }

    /** One keyboard event; F11 switches full screen. */
    public void handleKeyboardInput() {
        if (Keyboard.getEventKeyState()) {
            if (Keyboard.getEventKey() == Keyboard.KEY_F11) {
                this.mc.toggleFullscreen();
                return;
            }
            this.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    /** The answer of a yes/no screen that this screen opened, with the id it gave that screen. */
    public void confirmClicked(boolean result, int id) {
    }

    public void onConfirmResult(boolean result, int id) {
        this.confirmClicked(result, id);
    }

    /** Draws a text in a dark box beside the mouse, as the hover text of a button. */
    public void drawTooltip(String text, int mouseX, int mouseY) {
        if (text == null || text.length() == 0) {
            return;
        }
        int x = mouseX + 12;
        int y = mouseY - 12;
        int textWidth = this.fontRenderer.measureWidth(text);
        this.drawGradientRect(x - 3, y - 3, x + textWidth + 3, y + 8 + 3, -1073741824, -1073741824);
        this.fontRenderer.drawStringWithShadow(text, x, y, -1);
    }

    /** Called when the screen leaves view. */
    public void onGuiClosed() {
    }

    /** Whether the game pauses while the screen is in view. */
    public boolean doesGuiPauseGame() {
        return true;
    }

    /** The background of the screen: the world darkened when one is loaded, else the plain backdrop. */
    public void drawDefaultBackground() {
        this.drawBackground(0);
    }

    public void drawBackground() {
        this.drawBackground(0);
    }

    public void drawBackground(int tint) {
        if (this.mc.hasWorld()) {
            this.drawGradientRect(0, 0, this.width, this.height, -1072689136, -804253680);
        } else {
            this.drawBackdrop(tint);
        }
    }

    /** The plain backdrop even while a world is loaded (part 001's terrain download screen). */
    public void drawDirtBackground(int tint) {
        this.drawBackdrop(tint);
    }

    /** Tiles the backdrop texture over the screen, darkened, scrolled down by the tint. */
    private void drawBackdrop(int tint) {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.textureManager.loadTextureId("/gui/background.png"));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
        float tile = 32.0F;
        batch.beginQuads();
        batch.setColorRgb(4210752);
        batch.addVertexWithTexCoord(0.0D, this.height, 0.0D, 0.0D, this.height / tile + tint);
        batch.addVertexWithTexCoord(this.width, this.height, 0.0D, this.width / tile, this.height / tile + tint);
        batch.addVertexWithTexCoord(this.width, 0.0D, 0.0D, this.width / tile, tint);
        batch.addVertexWithTexCoord(0.0D, 0.0D, 0.0D, 0.0D, tint);
        batch.flush();
    }
}
