/*
 * Draws a loading screen of a background texture tiled every 32 scaled pixels, an optional
 * 100-pixel progress bar and two centred text lines. As a Visitor, onNamed sets the title and
 * redraws without a bar, onIndexed redraws with a bar filled to the given width at most once per
 * 100 ms, and onEmpty marks the work finished. beginMessage clears that mark and stores new
 * message text. Each of these checks mc.I1i1lii1IiI11ll first; when it is false they throw
 * GenerationError unless finished is set.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * Loading screen renderer
 */
public final class LoadingScreen implements Visitor {

	/**
	 * Time in milliseconds of the last full redraw, used for the 100 ms throttle in onIndexed;
	 * zero lets the next redraw through at once.
	 */
	private long lastUpdate;

	/**
	 * Filled once by the static initializer: the default title, the default message and the
	 * background texture passed to loadTextureId.
	 */
	private static String[] messages;

	private String message;

	private String title;

	/**
	 * Set by onEmpty and cleared by beginMessage; when mc.I1i1lii1IiI11ll is false, it decides
	 * whether a call throws or returns quietly.
	 */
	private boolean finished;

	private Minecraft mc;

	public LoadingScreen(Minecraft mc) {
		title = messages[0];
		message = messages[1];
		lastUpdate = System.currentTimeMillis();
		finished = false;
		this.mc = mc;
	}

	private void drawMessage(String str) {
		if (!mc.I1i1lii1IiI11ll) {
			if (!finished) {
				throw new GenerationError();
			}

			return;
		}

		message = str;
		// The projection spans the scaled screen with y pointing down and depth 100 to 300, so the
		// -200 shift puts z=0 inside that range.
		ScaledResolution scale = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, scale.scaledWidthD, scale.scaledHeightD, 0.0D, 100D, 300D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -200F);
	}

	public final void beginMessage(String s) {
		finished = false;
		drawMessage(s);
	}

	@Override
	public final void onNamed(String s) {
		if (!mc.I1i1lii1IiI11ll) {
			if (!finished) {
				throw new GenerationError();
			}
			return;
		}

		// Zeroed before the redraw so the throttle cannot skip it, and zeroed again after so the
		// next progress update also draws at once.
		lastUpdate = 0L;
		title = s;
		// A negative index draws the text only, without the bar.
		onIndexed(-1);
		lastUpdate = 0L;
	}

	@Override
	public final void onIndexed(int i) {
		if (!mc.I1i1lii1IiI11ll) {
			if (!finished) {
				throw new GenerationError();
			}
			return;
		}

		long now = System.currentTimeMillis();
		// With the last redraw at 1000 ms, a call at 1050 returns and a call at 1100 redraws.
		if (now - lastUpdate < 100L) {
			return;
		}

		lastUpdate = now;

		ScaledResolution scale = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
		int width = scale.getScaledWidth();
		int height = scale.getScaledHeight();
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, scale.scaledWidthD, scale.scaledHeightD, 0.0D, 100D, 300D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -200F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		VertexBatchBuilder vertexbuffer = VertexBatchBuilder.SHARED;
		int textureBack = mc.textureManager.loadTextureId(messages[2]);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureBack);
		// u = x / 32, so a scaled width of 320 repeats the texture 10 times across.
		float f = 32F;
		vertexbuffer.startDrawing();
		vertexbuffer.setColor(mc.darkBackground ? 0x400000 : 0x404040);
		vertexbuffer.addVertexWithUv(0.0D, height, 0.0D, 0.0D, (float) height / f);
		vertexbuffer.addVertexWithUv(width, height, 0.0D, (float) width / f, (float) height / f);
		vertexbuffer.addVertexWithUv(width, 0.0D, 0.0D, (float) width / f, 0.0D);
		vertexbuffer.addVertexWithUv(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
		vertexbuffer.draw();
		if (i >= 0) {
			// The grey track is 100 pixels wide, centred, 16 below the middle; i is the filled
			// width in pixels, so 50 fills half.
			int k = width / 2 - 50;
			int l = height / 2 + 16;
			// Draw bar
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			vertexbuffer.startDrawing();
			vertexbuffer.setColor(0x808080);
			vertexbuffer.addVertex(k, l, 0.0D);
			vertexbuffer.addVertex(k, l + 2, 0.0D);
			vertexbuffer.addVertex(k + 100, l + 2, 0.0D);
			vertexbuffer.addVertex(k + 100, l, 0.0D);

			vertexbuffer.setColor(mc.darkBackground ? 0xff0000 : 0x80ff00);
			vertexbuffer.addVertex(k, l, 0.0D);
			vertexbuffer.addVertex(k, l + 2, 0.0D);
			vertexbuffer.addVertex(k + i, l + 2, 0.0D);
			vertexbuffer.addVertex(k + i, l, 0.0D);
			vertexbuffer.draw();
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
		// The message sits 20 pixels above the centre line and the title 4 pixels below it.
		mc.fontRenderer.drawString(message, (width - mc.fontRenderer.measureWidth(message)) / 2,
				(height / 2) - 4 - 16, 0xffffff);
		mc.fontRenderer.drawString(title, (width - mc.fontRenderer.measureWidth(title)) / 2, (height / 2)
				- 4 + 8, 0xffffff);
		Display.update();

		try {
			Thread.yield();
		} catch (Exception exception) {
		}
	}

	@Override
	public final void onEmpty() {
		// Setting finished before drawMessage makes a false mc.I1i1lii1IiI11ll return instead of
		// throw.
		finished = true;
		drawMessage(message);
	}

	private static void initMessages() {
		messages = new String[] { StringDecoder.decode("", 1309698478), StringDecoder.decode("", 305429843),
				StringDecoder.decode("", -483669836) };
	}

	public static int stateIndex = 0;

	static {
		// Must run before any constructor reads messages[0] and messages[1].
		initMessages();
	}
}
