/*
 * Draws a full-screen progress screen with a title, a status line and an optional bar over a tiled
 * background. show and hide set the visible flag and then call setTitle, which stores the title
 * and sets up the projection. start stores the status text and forces an immediate redraw. update
 * repaints the whole frame and presents it. Every entry point first checks the same client flag,
 * and redraws are throttled through lastUpdate.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class LoadingDialog
        implements ProgressDialog {

    /**
     * The object starts hidden with empty strings, and lastUpdate starts at construction time, so
     * an update within the first 20 ms is skipped.
     */
    public LoadingDialog(Minecraft minecraft) {
        visible = false;
        text = "";
        title = "";
        lastUpdate = System.currentTimeMillis();
        this.minecraft = minecraft;
    }

    public void hide(String text) {
        // The flag must be set before setTitle, because setTitle's guard reads it to choose
        // between returning and throwing.
        visible = false;
        setTitle(text);
    }

    public void show(String text) {
        visible = true;
        setTitle(text);
    }

    public void setTitle(String text) {
        // When the client's running flag is false, nothing is drawn: the call returns quietly while
        // visible and throws GenerationError while hidden.
        if(!minecraft.I1i1lii1IiI11ll) {
            if(visible)
                return;
            throw new GenerationError();
        }
        title = text;
        // Top is 0 and bottom is the scaled height, so y grows downward in scaled pixels; the
        // title only appears when update next draws.
        ScaledResolution scaledresolution = new ScaledResolution(minecraft);
        int i = scaledresolution.getScaledWidth();
        int j = scaledresolution.getScaledHeight();
        GL11.glClear(256);
        GL11.glMatrixMode(5889);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, i, j, 0.0D, 100D, 300D);
        GL11.glMatrixMode(5888);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -200F);
    }

    public void start(String text) {
        if(!minecraft.I1i1lii1IiI11ll) {
            if(visible)
                return;
            throw new GenerationError();
        }
        // Zeroing lastUpdate makes the throttle check pass, so update(-1) always redraws here,
        // without a bar since -1 is below zero. Zeroing it again afterwards lets the next update
        // draw at once.
        lastUpdate = 0L;
        this.text = text;
        update(-1);
        lastUpdate = 0L;
    }

    public void update(int i) {
        if(!minecraft.I1i1lii1IiI11ll) {
            if(visible)
                return;
            throw new GenerationError();
        }
        long l;
        // This throttle draws at most one frame per 20 ms. A call 15 ms after the last frame
        // returns without drawing and leaves lastUpdate unchanged.
        if((l = System.currentTimeMillis()) - lastUpdate < 20L)
            return;
        lastUpdate = l;
        ScaledResolution scaledresolution = new ScaledResolution(minecraft);
        int k = scaledresolution.getScaledWidth();
        int j = scaledresolution.getScaledHeight();
        GL11.glClear(256);
        GL11.glMatrixMode(5889);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, k, j, 0.0D, 100D, 300D);
        GL11.glMatrixMode(5888);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -200F);
        GL11.glClear(16640);
        VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        GL11.glBindTexture(3553, minecraft.textureManager
                .loadTextureId("/gui/background.png"));
        // Texture coordinates are the size divided by 32, so on a 320-wide screen u runs from 0 to
        // 10.
        float f = 32F;
        tessellator.startDrawingQuads();
        tessellator.setColorRgb(4210752);
        tessellator.addVertexWithUV(0.0D, j, 0.0D, 0.0D, j / f);
        tessellator.addVertexWithUV(k, j, 0.0D, k / f, j / f);
        tessellator.addVertexWithUV(k, 0.0D, 0.0D, k / f, 0.0D);
        tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        tessellator.draw();
        // Progress bar: grey track, then the filled part up to i
        if(i >= 0)
        {
            // The bar is 100 wide and 2 tall, centred horizontally, 16 below the middle. For a
            // width of 320, l1 = 110; i is the filled width, so 50 fills half.
            int j1 = 100;
            int k1 = 2;
            int l1 = k / 2 - j1 / 2;
            int i2 = j / 2 + 16;
            GL11.glDisable(3553);
            tessellator.startDrawingQuads();
            tessellator.setColorRgb(8421504);
            tessellator.addVertex(l1, i2, 0.0D);
            tessellator.addVertex(l1, i2 + k1, 0.0D);
            tessellator.addVertex(l1 + j1, i2 + k1, 0.0D);
            tessellator.addVertex(l1 + j1, i2, 0.0D);
            tessellator.setColorRgb(8454016);
            tessellator.addVertex(l1, i2, 0.0D);
            tessellator.addVertex(l1, i2 + k1, 0.0D);
            tessellator.addVertex(l1 + i, i2 + k1, 0.0D);
            tessellator.addVertex(l1 + i, i2, 0.0D);
            tessellator.draw();
            GL11.glEnable(3553);
        }
        // Each line is centred by subtracting its measured width. The title sits 20 above the
        // middle and the status text 4 below it.
        minecraft.fontRenderer
                .drawStringWithShadow(title, (k
                                    - minecraft.fontRenderer
                                    .measureWidth(title)) / 2, j / 2 - 4 - 16, 0xffffff);
        minecraft.fontRenderer
                .drawStringWithShadow(text, (k
                                   - minecraft.fontRenderer
                                   .measureWidth(text)) / 2, j / 2 - 4 + 8, 0xffffff);
        // The finished frame is presented, and then the thread yields briefly.
        Display.update();
        try
        {
            Thread.yield();
        }
        catch(Exception exception) { }
    }

    private String text;
    private Minecraft minecraft;
    private String title;
    private long lastUpdate;
    private boolean visible;
}
