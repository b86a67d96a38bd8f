/*
 * Draws a loading screen straight to the display: a tiled background, a status line above centre,
 * a detail line below it and an optional progress bar. setMessage and onTick pass the status
 * through beginFrame, which stores it and only resets the projection. showText stores the detail
 * line and forces a full redraw through setProgress, which does all the drawing and calls
 * Display.update. The three drawing methods share one gate on the client's initialized flag and
 * done, and setProgress is throttled through lastUpdate.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * Until the client is initialized, drawing calls throw GenerationError unless onTick has set done.
 * setMessage clears done again.
 */
public class LoadingScreen2 implements ProgressListener
{
    /**
     * Detail line drawn below the centre; only showText changes it.
     */
    private String text;
    private Minecraft context;
    /**
     * Headline drawn above the centre; onTick passes it back to beginFrame unchanged.
     */
    private String status;
    /**
     * Time in milliseconds of the last drawn frame, used by the throttle in setProgress.
     */
    private long lastUpdate;
    private boolean done;

    /**
     * Leaves context null, and every drawing method reads context.initialized first, so only the
     * one-argument constructor gives a usable screen.
     */
    public LoadingScreen2()
    {
    }

    public LoadingScreen2(Minecraft client)
    {
        this.text = "";
        this.status = "";
        // Starting from the current time means a setProgress call within the first 20 ms draws
        // nothing.
        this.lastUpdate = System.currentTimeMillis();
        this.done = false;
        this.context = client;
    }

    public void setMessage(String message)
    {
        this.done = false;
        this.beginFrame(message);
    }

    @Override
    public void onTick()
    {
        // Done is set before beginFrame, so on an uninitialized client the call returns quietly
        // instead of throwing.
        this.done = true;
        this.beginFrame(this.status);
    }

    public void beginFrame(String message)
    {
        if (!this.context.initialized)
        {
            if (this.done)
            {
                return;
            }

            throw new GenerationError();
        }
        else
        {
            // The status is stored only once the gate is passed; the next setProgress frame draws
            // it.
            this.status = message;
            ScaledResolution resolution = new ScaledResolution(this.context.displayWidth, this.context.displayHeight);
            int width = resolution.getScaledWidth();
            int height = resolution.getScaledHeight();
            GL11.glClear(256);
            GL11.glMatrixMode(5889);
            GL11.glLoadIdentity();
            // The orthographic projection puts the origin at the top left with y growing downward,
            // one unit per scaled pixel. The later translate by -200 sets z=0 between the near
            // plane at 100 and the far plane at 300, so flat quads are not clipped.
            GL11.glOrtho(0.0D, (double)width, (double)height, 0.0D, 100.0D, 300.0D);
            GL11.glMatrixMode(5888);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0.0F, 0.0F, -200.0F);
        }
    }

    @Override
    public void showText(String message)
    {
        if (!this.context.initialized)
        {
            if (this.done)
            {
                return;
            }

            throw new GenerationError();
        }
        else
        {
            // lastUpdate is zeroed before setProgress so the 20 ms throttle cannot skip the new
            // text. It is zeroed again afterwards so the next setProgress also draws at once; -1
            // draws no bar.
            this.lastUpdate = 0L;
            this.text = message;
            this.setProgress(-1);
            this.lastUpdate = 0L;
        }
    }

    @Override
    public void setProgress(int progress)
    {
        if (!this.context.initialized)
        {
            if (this.done)
            {
                return;
            }

            throw new GenerationError();
        }

        long now = System.currentTimeMillis();

        // Redraw at most once every 20 ms
        if (now - this.lastUpdate < 20L)
        {
            return;
        }

        // For example, with lastUpdate 1000, a call at 1015 returns early, while a call at 1020
        // draws and sets lastUpdate to 1020.
        this.lastUpdate = now;
        ScaledResolution resolution = new ScaledResolution(this.context.displayWidth, this.context.displayHeight);
        int width = resolution.getScaledWidth();
        int height = resolution.getScaledHeight();
        GL11.glClear(256);
        GL11.glMatrixMode(5889);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, (double)width, (double)height, 0.0D, 100.0D, 300.0D);
        GL11.glMatrixMode(5888);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -200.0F);
        GL11.glClear(16640);
        VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        GL11.glBindTexture(3553, this.context.renderEngine.getTexture("/gui/background.png"));
        tessellator.startDrawingQuads();
        tessellator.setColorRgb(4210752);
        // Texture coordinates are the size divided by 32, so the background repeats every 32
        // scaled pixels; a width of 320 gives U 10, ten tiles across.
        tessellator.addVertexWithUV(0.0D, (double)height, 0.0D, 0.0D, (double)((float)height / 32.0F));
        tessellator.addVertexWithUV((double)width, (double)height, 0.0D, (double)((float)width / 32.0F), (double)((float)height / 32.0F));
        tessellator.addVertexWithUV((double)width, 0.0D, 0.0D, (double)((float)width / 32.0F), 0.0D);
        tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        tessellator.draw();

        if (progress >= 0)
        {
            // The bar is 100 units wide, centred, 16 below the middle and 2 tall; the second quad
            // fills progress units of it, so 40 fills 40 of 100, and nothing clamps larger values.
            int barX = width / 2 - 50;
            int barY = height / 2 + 16;
            // Texturing is switched off for the flat-colour bar and back on once it is drawn.
            GL11.glDisable(3553);
            tessellator.startDrawingQuads();
            tessellator.setColorRgb(8421504);
            tessellator.addVertex((double)barX, (double)barY, 0.0D);
            tessellator.addVertex((double)barX, (double)(barY + 2), 0.0D);
            tessellator.addVertex((double)(barX + 100), (double)(barY + 2), 0.0D);
            tessellator.addVertex((double)(barX + 100), (double)barY, 0.0D);
            tessellator.setColorRgb(8454016);
            tessellator.addVertex((double)barX, (double)barY, 0.0D);
            tessellator.addVertex((double)barX, (double)(barY + 2), 0.0D);
            tessellator.addVertex((double)(barX + progress), (double)(barY + 2), 0.0D);
            tessellator.addVertex((double)(barX + progress), (double)barY, 0.0D);
            tessellator.draw();
            GL11.glEnable(3553);
        }

        // Each line is centred by halving the leftover width. With a height of 240, the status
        // sits at y 100 and the detail line at y 124.
        this.context.fontRenderer.drawString(this.status, (width - this.context.fontRenderer.getStringWidth(this.status)) / 2, height / 2 - 4 - 16, 16777215);
        this.context.fontRenderer.drawString(this.text, (width - this.context.fontRenderer.getStringWidth(this.text)) / 2, height / 2 - 4 + 8, 16777215);
        Display.update();

        try
        {
            // Yielding gives other threads a chance to run between frames.
            Thread.yield();
        }
        catch (Exception e)
        {
        }
    }
}
