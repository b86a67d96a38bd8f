package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class LoadingProgressScreen implements FuelConsumer {
    private String title;
    private Minecraft minecraft;
    private String message;
    private long lastFrameTime;
    private boolean silentWithoutDisplay;

    public LoadingProgressScreen(Minecraft minecraft) {
        this.title = "";
        this.message = "";
        this.lastFrameTime = System.currentTimeMillis();
        this.silentWithoutDisplay = false;
        this.minecraft = minecraft;
    }

    public void setFinalMessage(String text) {
        this.silentWithoutDisplay = true;
        this.renderMessage(text);
    }

    public void setMessage(String text) {
        this.silentWithoutDisplay = false;
        this.renderMessage(text);
    }

    public void renderMessage(String text) {
        // Without a display, either skip quietly or fail
        if (!this.minecraft.I1i1lii1IiI11ll) {
            if (this.silentWithoutDisplay) {
                return;
            }

            throw new GenerationError();
        } else {
            this.message = text;
            ScaledResolution scaled = new ScaledResolution(this.minecraft);
            int width = scaled.getScaledWidth();
            int height = scaled.getScaledHeight();
            GL11.glClear(256);
            GL11.glMatrixMode(5889);
            GL11.glLoadIdentity();
            // Top is 0 and bottom is height, so y grows downward in scaled pixels. With near 100
            // and far 300, the -200 translate below puts z=0 in the middle of the depth range.
            GL11.glOrtho(0.0D, (double)width, (double)height, 0.0D, 100.0D, 300.0D);
            GL11.glMatrixMode(5888);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0.0F, 0.0F, -200.0F);
        }
    }

    public void updateTitle(String text) {
        if (!this.minecraft.I1i1lii1IiI11ll) {
            if (this.silentWithoutDisplay) {
                return;
            }

            throw new GenerationError();
        } else {
            this.lastFrameTime = 0L;
            this.title = text;
            this.drawFrame(-1);
            this.lastFrameTime = 0L;
        }
    }

    public void drawFrame(int progress) {
        if (!this.minecraft.I1i1lii1IiI11ll) {
            if (this.silentWithoutDisplay) {
                return;
            }

            throw new GenerationError();
        } else {
            long now = System.currentTimeMillis();
            // Redraw at most every 20 ms
            if (now - this.lastFrameTime < 20L) {
                return;
            } else {
                this.lastFrameTime = now;
                ScaledResolution scaled = new ScaledResolution(this.minecraft);
                int width = scaled.getScaledWidth();
                int height = scaled.getScaledHeight();
                GL11.glClear(256);
                GL11.glMatrixMode(5889);
                GL11.glLoadIdentity();
                GL11.glOrtho(0.0D, (double)width, (double)height, 0.0D, 100.0D, 300.0D);
                GL11.glMatrixMode(5888);
                GL11.glLoadIdentity();
                GL11.glTranslatef(0.0F, 0.0F, -200.0F);
                // 16640 is the colour and depth bits together (0x4000 | 0x100).
                GL11.glClear(16640);
                VertexBatchBuilder buffer = VertexBatchBuilder.SHARED;
                GL11.glBindTexture(3553, this.minecraft.textureManager.loadTextureId("/gui/background.png"));
                float tileSize = 32.0F;
                buffer.startDrawingQuads();
                buffer.setColor(4210752);
                // Dividing by 32 repeats the background every 32 scaled pixels; a 320-wide screen
                // gives u = 10. Colour 0x404040 darkens it.
                buffer.addVertexWithUV(0.0D, (double)height, 0.0D, 0.0D, (double)((float)height / tileSize));
                buffer.addVertexWithUV((double)width, (double)height, 0.0D, (double)((float)width / tileSize), (double)((float)height / tileSize));
                buffer.addVertexWithUV((double)width, 0.0D, 0.0D, (double)((float)width / tileSize), 0.0D);
                buffer.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
                buffer.draw();
                // The progress value is a width in pixels against a 100-pixel bar, so 100 fills
                // it; a negative value hides the bar. For width 320, barX = 160 - 50 = 110.
                if (progress >= 0) {
                    int barWidth = 100;
                    int barHeight = 2;
                    int barX = width / 2 - barWidth / 2;
                    int barY = height / 2 + 16;
                    // Texturing is off so the bar draws as flat grey (0x808080) and green
                    // (0x80FF80), and is turned back on for the text.
                    GL11.glDisable(3553);
                    buffer.startDrawingQuads();
                    buffer.setColor(8421504);
                    buffer.addVertex((double)barX, (double)barY, 0.0D);
                    buffer.addVertex((double)barX, (double)(barY + barHeight), 0.0D);
                    buffer.addVertex((double)(barX + barWidth), (double)(barY + barHeight), 0.0D);
                    buffer.addVertex((double)(barX + barWidth), (double)barY, 0.0D);
                    buffer.setColor(8454016);
                    buffer.addVertex((double)barX, (double)barY, 0.0D);
                    buffer.addVertex((double)barX, (double)(barY + barHeight), 0.0D);
                    buffer.addVertex((double)(barX + progress), (double)(barY + barHeight), 0.0D);
                    buffer.addVertex((double)(barX + progress), (double)barY, 0.0D);
                    buffer.draw();
                    GL11.glEnable(3553);
                }

                this.minecraft.fontRenderer.drawString(this.message, (width - this.minecraft.fontRenderer.measureWidth(this.message)) / 2, height / 2 - 4 - 16, 16777215, false);
                this.minecraft.fontRenderer.drawString(this.title, (width - this.minecraft.fontRenderer.measureWidth(this.title)) / 2, height / 2 - 4 + 8, 16777215, false);
                // The message sits 20 pixels above centre and the title 4 below; height 240 puts
                // them at y 100 and 124.
                Display.update();

                try {
                    Thread.yield();
                } catch (Exception e) {
                }

            }
        }
    }
}
