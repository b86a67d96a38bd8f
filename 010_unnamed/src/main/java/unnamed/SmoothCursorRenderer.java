/*
 * Animates a 16-pixel cursor tile from (4, 4) toward a target tile near the bottom-right corner,
 * moves the real system pointer along with it, and closes the screen once the cursor has rested.
 * updateScreen advances the logical positions each tick and keeps the previous ones. drawScreen
 * blends previous and current positions by partialTicks, draws the target quad (tinted when the
 * two boxes overlap) and the cursor quad, then steers the pointer. initGui must run before the
 * first drawScreen, because it builds the boxes that the overlap test reads.
 */
package unnamed;

import java.awt.AWTException;
import java.awt.Robot;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public final class SmoothCursorRenderer extends GuiScreenBase
{
	private int targetX;
	/**
	 * Side of both tiles in GUI units, used for the boxes and for finding the pointer centre.
	 */
	private static int tileSize;
	private int currentX = 4;
	private static String[] decodedStrings;
	/**
	 * Null when Robot creation failed, in which case drawScreen never moves the pointer.
	 */
	private final Robot mouseRobot;
	private int currentY;
	private BoundingBox currentBox;
	private BoundingBox previousBox;
	private int prevTargetX;
	public static int state;
	private int prevY;
	/**
	 * Ticks left before the screen closes: reset to 10 on every moving tick, then counted down
	 * while the cursor rests.
	 */
	private byte pauseTicks;
	private int targetY;
	private int prevTargetY;
	private int prevX;
	public static boolean assertionsDisabled;
	private static final int MAX_STEP = 3;

	static
	{
		SmoothCursorRenderer.tileSize = 16;
		initStrings();
	}

	@Override
	public final void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
		if (SmoothCursorRenderer.assertionsDisabled) {
			return;
		}
		final int stateSnapshot = SmoothCursorRenderer.state;
		GL11.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		GL11.glClear(16640);
		// Blends last tick's position toward this tick's: with prevTargetX 100, targetX 103 and
		// partialTicks 0.5, the tile is drawn at 101.5.
		final float targetDrawX = this.prevTargetX + (this.targetX - this.prevTargetX) * partialTicks;
		final float targetDrawY = this.prevTargetY + (this.targetY - this.prevTargetY) * partialTicks;
		final float cursorDrawX = this.prevX + (this.currentX - this.prevX) * partialTicks;
		final float cursorDrawY = this.prevY + (this.currentY - this.prevY) * partialTicks;
		final VertexBatchBuilder shared = VertexBatchBuilder.SHARED;
		final TextureManager textureManager = this.mc.textureManager;
		// The first decoded string names the target's texture, and the second names the cursor's.
		TextureManager.bindTexture(textureManager.loadTextureId(SmoothCursorRenderer.decodedStrings[0]));
		// Any state from 1 to 19 never gets past this point.
		if (stateSnapshot >= 1 && stateSnapshot <= 19) {
			while (true) {
			}
		}
		shared.beginQuads();
		// Tint the target when the cursor overlaps it.
		if (this.currentBox.intersects(this.previousBox)) {
			shared.setColorFloatAlpha(0.5f, 0.5f, 1.0f, 1.0f);
		}
		else {
			shared.setColorFloatAlpha(1.0f, 1.0f, 1.0f, 1.0f);
		}
		shared.addVertexWithTexCoord(targetDrawX, targetDrawY, 0.0, 0.0, 0.0);
		shared.addVertexWithTexCoord(targetDrawX, targetDrawY + 16.0f, 0.0, 0.0, 1.0);
		shared.addVertexWithTexCoord(targetDrawX + 16.0f, targetDrawY + 16.0f, 0.0, 1.0, 1.0);
		shared.addVertexWithTexCoord(targetDrawX + 16.0f, targetDrawY, 0.0, 1.0, 0.0);
		shared.flush();
		// The cursor is drawn only while pauseTicks is at least 2, so it disappears shortly before
		// the screen closes.
		if (this.pauseTicks >= 2) {
			final TextureManager textureManager2 = this.mc.textureManager;
			TextureManager.bindTexture(textureManager2.loadTextureId(SmoothCursorRenderer.decodedStrings[1]));
			shared.beginQuads();
			shared.setColorFloatAlpha(1.0f, 1.0f, 1.0f, 1.0f);
			shared.addVertexWithTexCoord(cursorDrawX, cursorDrawY, 0.0, 0.0, 0.0);
			shared.addVertexWithTexCoord(cursorDrawX, cursorDrawY + 16.0f, 0.0, 0.0, 1.0);
			shared.addVertexWithTexCoord(cursorDrawX + 16.0f, cursorDrawY + 16.0f, 0.0, 1.0, 1.0);
			shared.addVertexWithTexCoord(cursorDrawX + 16.0f, cursorDrawY, 0.0, 1.0, 0.0);
			shared.flush();
		}
		// No file says what the client does when its window has lost the focus, or once the cursor
		// has rested on the target: this program closes the screen in either case (the game goes on).
		if (!Display.isActive()) {
			this.mc.displayGuiScreen(null);
		}
		// The robot is missing when it could not be created.
		if (this.mouseRobot != null) {
			final int scaleFactor = new ScaledResolution(this.mc).scaleFactor;
			// Aims at the tile centre and converts GUI units to display pixels: with cursorDrawX
			// 100, tileSize 16 and scale 2, x becomes (100 + 8) * 2 = 216.
			this.mouseRobot.mouseMove((int)((cursorDrawX + SmoothCursorRenderer.tileSize / 2) * scaleFactor), (int)((cursorDrawY + SmoothCursorRenderer.tileSize / 2) * scaleFactor));
		}
	}

	private static void initStrings() {
		if (!SmoothCursorRenderer.assertionsDisabled) {
			SmoothCursorRenderer.decodedStrings = new String[] { StringDecoder.decode("", 1610577155), StringDecoder.decode("", 125464383) };
		}
	}

	@Override
	public final void onGuiClosed() {
		if (SmoothCursorRenderer.assertionsDisabled) {}
	}

	@Override
	public final void updateScreen() {
		if (SmoothCursorRenderer.assertionsDisabled) {
			return;
		}
		final int stateSnapshot = SmoothCursorRenderer.state;
		// Saves the old positions before moving, so drawScreen can interpolate between the two
		// ticks.
		this.prevX = this.currentX;
		this.prevY = this.currentY;
		this.prevTargetX = this.targetX;
		this.prevTargetY = this.targetY;
		if (this.currentX != this.targetX || this.currentY != this.targetY) {
			this.pauseTicks = 10;
			// Move towards the target by at most three pixels per axis.
			if (this.targetX - this.currentX > 0) {
				// Clamps the step so the cursor lands exactly on the target: a gap of 2 moves 2,
				// while a gap of 50 moves 3.
				this.currentX += Math.min(this.targetX - this.currentX, 3);
			}
			if (this.targetX - this.currentX < 0) {
				this.currentX += Math.max(this.targetX - this.currentX, -3);
			}
			if (this.targetY - this.currentY > 0) {
				this.currentY += Math.min(this.targetY - this.currentY, 3);
			}
			if (this.targetY - this.currentY < 0) {
				// Any state from 1 to 14 never gets past this point.
				if (stateSnapshot >= 1 && stateSnapshot <= 14) {
					while (true) {
					}
				}
				final int max = Math.max(this.targetY - this.currentY, -3);
				this.currentY += max;
			}
		}
		// Compares the value before the decrement. After the last move it holds 9, so it reads 9
		// down to 0 over ten resting ticks and closes on the eleventh, when it reads -1.
		if (this.pauseTicks-- < 0) {
			this.mc.displayGuiScreen(null);
		}
		// Rebuilt after the move, so drawScreen tests overlap of the new positions.
		this.currentBox = BoundingBox.create(this.currentX, this.currentY, 0.0, this.currentX + SmoothCursorRenderer.tileSize, this.currentY + SmoothCursorRenderer.tileSize, 1.0);
		this.previousBox = BoundingBox.create(this.targetX, this.targetY, 0.0, this.targetX + SmoothCursorRenderer.tileSize, this.targetY + SmoothCursorRenderer.tileSize, 1.0);
	}

	@Override
	public final void initGui() {
		if (!SmoothCursorRenderer.assertionsDisabled) {
			// Target sits in the bottom right corner with a small margin.
			this.targetX = this.width - 16 - 4;
			this.targetY = this.height - 16 - 4;
			this.currentBox = BoundingBox.create(this.currentX, this.currentY, 0.0, this.currentX + SmoothCursorRenderer.tileSize, this.currentY + SmoothCursorRenderer.tileSize, 0.0);
			this.previousBox = BoundingBox.create(this.targetX, this.targetY, 0.0, this.targetX + SmoothCursorRenderer.tileSize, this.targetY + SmoothCursorRenderer.tileSize, 0.0);
		}
	}

	public SmoothCursorRenderer() {
		super();
		final int stateSnapshot = SmoothCursorRenderer.state;
		// Any state from 1 to 4 never leaves this loop.
		if (stateSnapshot >= 1 && stateSnapshot <= 4) {
			while (true) {
			}
		}
		// Together with the field initializer for currentX, this starts the cursor at (4, 4).
		this.currentY = 4;
		Robot mouseRobot;
		try {
			mouseRobot = new Robot();
		}
		catch (AWTException ex) {
			ex.printStackTrace();
			mouseRobot = null;
		}
		this.mouseRobot = mouseRobot;
	}
}
