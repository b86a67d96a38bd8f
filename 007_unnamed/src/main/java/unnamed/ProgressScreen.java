package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * Progress screen drawn straight to the display. Each call does nothing while the client is not running
 * if silent is set, and throws EditHistory otherwise.
 */
public class ProgressScreen implements StatusProgress {

	private String message;
	private Minecraft minecraft;
	private String status;
	private long lastUpdate;
	// When set, calls made while the game is not running are ignored instead of throwing
	private boolean silent;

	public ProgressScreen(Minecraft minecraft) {
		this.message = "";
		this.status = "";
		this.lastUpdate = System.currentTimeMillis();
		this.silent = false;
		this.minecraft = minecraft;
	}

	public void start(String statusText) {
		this.silent = false;
		this.displayStatus(statusText);
	}

	public void resume(String statusText) {
		// Later calls are ignored instead of throwing while the client is not running.
		this.silent = true;
		this.displayStatus(statusText);
	}

	public void setStatus(String text) {
		// Zeroing lastUpdate before and after the draw lets this update bypass the 20 ms throttle,
		// and lets the next draw call render at once.
		if (!this.minecraft.I1i1lii1IiI11ll) {
			if (this.silent) {
				return;
			}

			throw new GenerationError();
		} else {
			this.lastUpdate = 0L;
			this.message = text;
			this.draw(-1);
			this.lastUpdate = 0L;
		}
	}

	public void displayStatus(String text) {
		if (!this.minecraft.I1i1lii1IiI11ll) {
			if (this.silent) {
				return;
			}

			throw new GenerationError();
		} else {
			// This only stores the text and sets up the matrices. The text appears on the next
			// draw.
			this.status = text;
			ScaledResolution scaler = new ScaledResolution(this.minecraft);
			int width = scaler.getScaledWidth();
			int height = scaler.getScaledHeight();
			GL11.glClear(256);
			GL11.glMatrixMode(5889);
			GL11.glLoadIdentity();
			// Top is 0, so y grows downward. With near 100 and far 300, the -200 translate puts z
			// = 0 midway between them.
			GL11.glOrtho(0.0D, (double) width, (double) height, 0.0D, 100.0D, 300.0D);
			GL11.glMatrixMode(5888);
			GL11.glLoadIdentity();
			GL11.glTranslatef(0.0F, 0.0F, -200.0F);
		}
	}

	public void draw(int progress) {
		if (!this.minecraft.I1i1lii1IiI11ll) {
			if (this.silent) {
				return;
			}

			throw new GenerationError();
		} else {
			long now = System.currentTimeMillis();
			// Redraw at most every 20 ms
			if (now - this.lastUpdate < 20L) {
				return;
			} else {
				this.lastUpdate = now;
				ScaledResolution scaler = new ScaledResolution(this.minecraft);
				int width = scaler.getScaledWidth();
				int height = scaler.getScaledHeight();
				GL11.glClear(256);
				GL11.glMatrixMode(5889);
				GL11.glLoadIdentity();
				GL11.glOrtho(0.0D, (double) width, (double) height, 0.0D, 100.0D, 300.0D);
				GL11.glMatrixMode(5888);
				GL11.glLoadIdentity();
				GL11.glTranslatef(0.0F, 0.0F, -200.0F);
				GL11.glClear(16640);
				VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
				GL11.glBindTexture(3553, this.minecraft.textureManager.loadTextureId("/gui/background.png"));
				float tileSize = 32.0F;
				tessellator.startDrawingQuads();
				tessellator.setColor(4210752);
				// A UV of size / 32 repeats the background every 32 scaled pixels. For example, a
				// width of 320 gives u = 10, or ten tiles.
				tessellator.addVertexWithUV(0.0D, (double) height, 0.0D, 0.0D, (double) ((float) height / tileSize));
				tessellator.addVertexWithUV((double) width, (double) height, 0.0D, (double) ((float) width / tileSize),
						(double) ((float) height / tileSize));
				tessellator.addVertexWithUV((double) width, 0.0D, 0.0D, (double) ((float) width / tileSize), 0.0D);
				tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
				tessellator.draw();
				int barWidth;
				int barHeight;
				int barX;
				int barY;
				// A negative progress hides the bar. Otherwise progress is a pixel width against
				// the 100-pixel bar, so 50 fills half of it.
				if (progress >= 0) {
					barWidth = 100;
					barHeight = 2;
					barX = width / 2 - barWidth / 2;
					barY = height / 2 + 16;
					GL11.glDisable(3553);
					tessellator.startDrawingQuads();
					tessellator.setColor(8421504);
					tessellator.addVertex((double) barX, (double) barY, 0.0D);
					tessellator.addVertex((double) barX, (double) (barY + barHeight), 0.0D);
					tessellator.addVertex((double) (barX + barWidth), (double) (barY + barHeight), 0.0D);
					tessellator.addVertex((double) (barX + barWidth), (double) barY, 0.0D);
					tessellator.setColor(8454016);
					tessellator.addVertex((double) barX, (double) barY, 0.0D);
					tessellator.addVertex((double) barX, (double) (barY + barHeight), 0.0D);
					tessellator.addVertex((double) (barX + progress), (double) (barY + barHeight), 0.0D);
					tessellator.addVertex((double) (barX + progress), (double) barY, 0.0D);
					tessellator.draw();
					GL11.glEnable(3553);
				}

				barWidth = this.minecraft.fontRenderer.measureWidth(this.status);
				// The status is drawn 20 pixels above the centre and the message 4 pixels below
				// it.
				this.minecraft.fontRenderer.drawStringWithShadow(this.status, (width - barWidth) / 2, height / 2 - 4 - 16, 16777215);
				barWidth = this.minecraft.fontRenderer.measureWidth(this.message);
				this.minecraft.fontRenderer.drawStringWithShadow(this.message, (width - barWidth) / 2, height / 2 - 4 + 8, 16777215);
				Display.update();

				try {
					Thread.yield();
				} catch (Exception ignored) {
					;
				}

			}
		}
	}
}
