/*
 * Base screen that keeps a list of widgets, draws them, and turns queued LWJGL mouse and keyboard
 * events into click, release and key callbacks. init(Minecraft, int, int) stores the client and
 * size, empties the widget list and then calls the no-argument init hook. handleInput reads mouse
 * events, scaled into screen units, and then keyboard events. A left click on a widget records it
 * as focused, so the next left release is passed to that widget. The background is either a
 * gradient or a tiled textured quad.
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

public class GameScreen extends DropperRule
{

    protected Minecraft minecraft;
    public int width;
    public int height;
    protected List widgets = new ArrayList();
    public boolean active = false;
    protected TextRenderer textRenderer;
    /**
     * Set by a left click that lands on a widget and cleared by the next left release, so each
     * release reaches only the widget that was pressed.
     */
    private Widget focusedWidget = null;

    public void render(int mouseX, int mouseY, float partialTicks)
    {
        for(int i = 0; i < widgets.size(); i++)
        {
            Widget widget = (Widget)widgets.get(i);
            widget.draw(minecraft, mouseX, mouseY);
        }

    }

    protected void keyTyped(char typedChar, int keyCode)
    {
        if(keyCode == 1)
        {
            minecraft.a(null);
            minecraft.e();
        }
    }

    public static String getClipboardText()
    {
        try
        {
            Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);

            if(contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor))
            {
                String text = (String)contents.getTransferData(DataFlavor.stringFlavor);
                return text;
            }
        }
        catch(Exception exception) {}

        // Reached when the clipboard is empty, holds no text, or throws, because all exceptions
        // are swallowed above.
        return null;
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        if(mouseButton == 0)
        {
            // Every widget is tested, not just the first hit, so if widgets overlap, each one hit
            // fires actionPerformed and the last one hit stays focused.
            for(int i = 0; i < widgets.size(); i++)
            {
                Widget widget = (Widget)widgets.get(i);

                if(widget.mousePressed(minecraft, mouseX, mouseY))
                {
                    focusedWidget = widget;
                    ((SoundManager)(Object)minecraft.A).playSound("random.click", 1.0F, 1.0F);
                    actionPerformed(widget);
                }
            }

        }
    }

    protected void mouseReleased(int mouseX, int mouseY, int mouseButton)
    {
        if(focusedWidget != null && mouseButton == 0)
        {
            focusedWidget.mouseReleased(mouseX, mouseY);
            focusedWidget = null;
        }
    }

    protected void actionPerformed(Widget widget)
    {
    }

    public void init(Minecraft minecraft, int width, int height)
    {
        this.minecraft = minecraft;
        textRenderer = (TextRenderer)(Object)minecraft.o;
        this.width = width;
        this.height = height;
        // Clearing the list before the hook runs keeps a repeated init from adding widgets a
        // second time. The client and size are set first so the hook can use them.
        widgets.clear();
        init();
    }

    public void init()
    {
    }

    public void handleInput()
    {
        // All pending mouse events are handled before any keyboard event in the same call.
        while(Mouse.next())
        {
            handleMouse();
        }
        while(Keyboard.next())
        {
            handleKeyboard();
        }
    }

    public void handleMouse()
    {
        if(Mouse.getEventButtonState())
        {
            // Integer math scales the raw coordinate by width over minecraft.c, e.g. 400 * 427 /
            // 854 = 200. LWJGL counts Y from the bottom, so Y is flipped: with height 240, d 480
            // and raw Y 0, the result is 240 - 0 - 1 = 239.
            int mouseX = (Mouse.getEventX() * width) / minecraft.c;
            int mouseY = height - (Mouse.getEventY() * height) / minecraft.d - 1;
            mouseClicked(mouseX, mouseY, Mouse.getEventButton());
        } else
        {
            int mouseX = (Mouse.getEventX() * width) / minecraft.c;
            int mouseY = height - (Mouse.getEventY() * height) / minecraft.d - 1;
            mouseReleased(mouseX, mouseY, Mouse.getEventButton());
        }
    }

    public void handleKeyboard()
    {
        if(Keyboard.getEventKeyState())
        {
            // This key returns before keyTyped, so subclasses never see it. Key releases are
            // ignored entirely.
            if(Keyboard.getEventKey() == 87)
            {
                minecraft.h();
                return;
            }

            keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    public void updateScreen()
    {
    }

    public void onGuiClosed()
    {
    }

    public void renderBackground()
    {
        drawBackground(0);
    }

    public void drawBackground(int offset)
    {
        if(minecraft.e != null)
        {
            drawGradientRect(0, 0, width, height, -1072689136, -804253680);
        } else
        {
            drawDirtBackground(offset);
        }
    }

    public void drawDirtBackground(int offset)
    {
        // Lighting and fog are turned off so they do not tint the flat quad.
        GL11.glDisable(2896 /*GL_LIGHTING*/);
        GL11.glDisable(2912 /*GL_FOG*/);
        TessellatorHolder tessellator = TessellatorHolder.instance;
        int textureId = ((TextureManager)(Object)minecraft.n).loadTexture("/gui/background.png");
        GL11.glBindTexture(3553 /*GL_TEXTURE_2D*/, textureId);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // One texture repeat spans 32 screen units, so a width of 320 gives U from 0 to 10, which
        // is ten tiles. The offset shifts V to scroll the pattern vertically.
        float textureScale = 32F;
        tessellator.startDrawingQuads();
        // 0x404040 darkens the texture to a quarter of its brightness.
        tessellator.setColorOpaque(0x404040);
        tessellator.addVertexWithUV(0D, height, 0D, 0.0D, height / textureScale + offset);
        tessellator.addVertexWithUV(width, height, 0D, width / textureScale, height / textureScale + offset);
        tessellator.addVertexWithUV(width, 0D, 0D, width / textureScale, 0 + offset);
        tessellator.addVertexWithUV(0D, 0D, 0D, 0.0D, 0 + offset);
        tessellator.draw();
    }

    public boolean doesPauseGame()
    {
        return true;
    }

    public void onFlagChanged(boolean flag, int type)
    {
    }
}
