/*
 * Paints a full-screen loading view: a tiled background, an optional progress bar and two centred
 * lines of text, then presents the frame with Display.update. setText and setTextForced set the
 * upper line and choose how every entry point reacts when minecraft.I1i1lii1IiI11ll is false:
 * forced mode returns silently, otherwise ScreenException is thrown. updateText sets the lower
 * line and forces an immediate redraw past the throttle in draw, which otherwise skips calls
 * closer than 100 apart in Minecraft.G().
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class BackgroundScreen implements Renderable {

    private Minecraft minecraft;
    private boolean forced;

    private String text = "";
    /**
     * Value of Minecraft.G() when the last frame was drawn; seeding it in the constructor makes a
     * draw right after construction fall inside the throttle window.
     */
    private long lastTime;
    /**
     * Lower text line; only updateText changes it.
     */
    private String nextText = "";

    public BackgroundScreen(Minecraft minecraft) {
        this.lastTime = Minecraft.G();
        this.forced = false;
        this.minecraft = minecraft;
    }

    public void setText(String text) {
        this.forced = false;
        this.setTextInternal(text);
    }

    public void setTextForced(String text) {
        this.forced = true;
        this.setTextInternal(text);
    }

    /**
     * The text is stored before the check, so it is kept even when the call returns early or
     * throws. Only the projection is set up here; nothing is drawn.
     */
    public void setTextInternal(String text) {
        this.text = text;
        // When the client is no longer running, forced mode returns quietly; otherwise ScreenException is
        // thrown.
        if(!this.minecraft.I1i1lii1IiI11ll) {
            if(this.forced)
                return;
            throw new ScreenException();
        }

        ScaledResolution sampler = new ScaledResolution((GameSettings) (Object) this.minecraft.gameSettings, this.minecraft.displayWidth, this.minecraft.displayHeight);
        GL11.glClear(256);

        GL11.glMatrixMode(5889);
        GL11.glLoadIdentity();

        // Bottom is scaledHeightD and top is 0, so y grows downward in scaled GUI units; the -200
        // translate places z=0 between the near and far planes.
        GL11.glOrtho(0.0f, sampler.scaledWidthD, sampler.scaledHeightD, 0.0f, 100.0f, 300.0f);
        GL11.glMatrixMode(5888);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0f, 0.0f, -200.0f);
    }

    public void updateText(String text) {
        if(!this.minecraft.I1i1lii1IiI11ll) {
            if(this.forced)
                return;
            throw new ScreenException();
        }

        // reset so the throttle in draw() lets this frame through
        lastTime = 0;
        nextText = text;
        // A widget of -1 fails the widget >= 0 test, so the progress bar is left out.
        draw(-1);
        // Cleared again so the next draw call is not throttled by the frame just drawn.
        lastTime = 0;
    }

    public void draw(int widget) {
        if(!this.minecraft.I1i1lii1IiI11ll) {
            if(this.forced)
                return;
            throw new ScreenException();
        }

        long now = Minecraft.G();
        if(now - lastTime < 100) return;
        lastTime = now;

        ScaledResolution sampler = new ScaledResolution((GameSettings) (Object) this.minecraft.gameSettings, this.minecraft.displayWidth, this.minecraft.displayHeight);
        int width = sampler.getScaledWidth();
        int height = sampler.getScaledHeight();

        GL11.glClear(256);
        GL11.glMatrixMode(5889);
        GL11.glLoadIdentity();

        GL11.glOrtho(0.0f, sampler.scaledWidthD, sampler.scaledHeightD, 0.0f, 100.0f, 300.0f);
        GL11.glMatrixMode(5888);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0f, 0.0f, -200.0f);
        GL11.glClear(16640);
        VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;

        ((TextureManager) (Object) this.minecraft.textureManager).bindTexture("/gui/background.png");

        // Texture coordinates are position / 32, so the image repeats every 32 scaled units; a
        // width of 320 spans 10 tiles.
        float tileSize = 32.0f;
        tessellator.startDrawingQuads();

        tessellator.setColorRgb(0x404040);
        float x = 0.0f;
        float y = height;
        // Corners go bottom-left, bottom-right, top-right, top-left.
        tessellator.addVertexWithUV(x + 0.0f, y + 0.0f, 0.0f, (x + 0.0f) / tileSize, (y + 0.0f) / tileSize);
        x = width;
        y = height;
        tessellator.addVertexWithUV(x + 0.0f, y + 0.0f, 0.0f, (x + 0.0f) / tileSize, (y + 0.0f) / tileSize);
        x = width;
        y = 0.0f;
        tessellator.addVertexWithUV(x + 0.0f, y + 0.0f, 0.0f, (x + 0.0f) / tileSize, (y + 0.0f) / tileSize);
        x = 0.0f;
        y = 0.0f;
        tessellator.addVertexWithUV(x + 0.0f, y + 0.0f, 0.0f, (x + 0.0f) / tileSize, (y + 0.0f) / tileSize);
        tessellator.draw();

        // progress bar: grey track, then green fill of the given length
        if(widget >= 0) {
            // The track is 100 wide and 2 tall, centred horizontally and 16 below the middle; with
            // width 320 it starts at x = 110. widget is the fill length in the same units and is
            // not clamped, so values above 100 run past the track.
            int buttonWidth = 100;
            int borderWidth = 2;
            x = width / 2 - buttonWidth / 2;
            y = height / 2 + 16;

            GL11.glDisable(3553);

            tessellator.startDrawingQuads();
            tessellator.setColorRgb(0x808080);
            tessellator.addVertex(x, y, 0.0f);
            tessellator.addVertex(x, y + borderWidth, 0.0f);
            tessellator.addVertex(x + buttonWidth, y + borderWidth, 0.0f);
            tessellator.addVertex(x + buttonWidth, y, 0.0f);
            tessellator.setColorRgb(0x80FF80);
            tessellator.addVertex(x, y, 0.0f);
            tessellator.addVertex(x, y + borderWidth, 0.0f);
            tessellator.addVertex(x + widget, y + borderWidth, 0.0f);
            tessellator.addVertex(x + widget, y, 0.0f);
            tessellator.draw();

            GL11.glEnable(3553);
        }

        ((FontRenderer) (Object) this.minecraft.fontRenderer).drawStringWithShadow(text, (width - ((FontRenderer) (Object) this.minecraft.fontRenderer).getStringWidth(text)) / 2, height / 2 - 4 - 16, 0xFFFFFF);
        ((FontRenderer) (Object) this.minecraft.fontRenderer).drawStringWithShadow(nextText, (width - ((FontRenderer) (Object) this.minecraft.fontRenderer).getStringWidth(nextText)) / 2, height / 2 - 4 + 8, 0xFFFFFF);
        Display.update();

        try {
            Thread.yield();
        } catch(Exception e) {
        }
    }

    /**
     * Holds no resources, so there is nothing to release.
     */
    public void onClose() {
    }
}
