/*
 * Static helpers draw shadowed text, solid rectangles, one-pixel lines, gradients and 256-texel
 * textured quads through the shared VertexBatchBuilder and direct GL11 state calls. The line
 * helpers put their endpoints in order and hand off to drawRect, and the instance methods take
 * their depth from zLevel. Each method checks the static assertionsOff flag between steps and
 * returns early once it is set. Some values of mode make a method spin until that flag is set, so
 * together the two fields decide whether anything is drawn.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class DrawUtils {

	/**
	 * At 0 everything draws. Values 1 and 2 make the line, rectangle, textured and gradient
	 * methods spin. drawRect also spins for 3 through 13 and drawGradientRect for 3 through 12;
	 * the text methods ignore mode.
	 */
	public static int mode = 0;

	private static boolean assertionsOff;
	/**
	 * Depth given to vertices by drawTexturedModalRect and drawGradientRect; drawRect always uses
	 * 0.
	 */
	protected float zLevel = 0.0F;
	
	/**
	 * Draws with a shadow through the wrapper and never consults mode.
	 */
	public static void drawString(TextWrapper renderer, String text, int x, int y, int color) {
		if (assertionsOff)
			return;
		renderer.drawStringWithShadow(text, x, y, color);
	}

	/**
	 * Swaps the ends so startX <= endX, then draws one pixel high and covering both ends, so (10,
	 * 5, y) becomes drawRect(5, y, 11, y + 1).
	 */
	protected static void drawHorizontalLine(int startX, int endX, int y, int color) {
		if (assertionsOff) return;
		if (mode == 1 || mode == 2) {
			// these modes stall here for as long as the guard flag stays clear
			while (!assertionsOff) {
			}
			return;
		}
		if (endX < startX) {
			if (assertionsOff) return;
			int temp = startX;
			if (assertionsOff) return;
			startX = endX;
			if (assertionsOff) return;
			endX = temp;
			if (assertionsOff) return;
		}
		if (assertionsOff) return;
		DrawUtils.drawRect(startX, y, endX + 1, y + 1, color);
	}

	public static void drawRect(int left, int top, int right, int bottom, int color) {
		if (assertionsOff) return;
		// After both swaps left >= right and top >= bottom, so the quad's corners come out the
		// same whichever order the caller passes.
		if (left < right) {
			if (assertionsOff) return;
			int temp = left;
			if (assertionsOff) return;
			left = right;
			if (assertionsOff) return;
			right = temp;
			if (assertionsOff) return;
		}
		if (assertionsOff) return;
		if (top < bottom) {
			if (assertionsOff) return;
			int temp = top;
			if (assertionsOff) return;
			top = bottom;
			if (assertionsOff) return;
			bottom = temp;
			if (assertionsOff) return;
		}
		if (assertionsOff) return;
		if (mode >= 1 && mode <= 13) {
			// these modes stall here for as long as the guard flag stays clear
			while (!assertionsOff) {
			}
			return;
		}
		// The color is packed ARGB: 0x80FF0000 gives alpha 128/255 ≈ 0.50, red 1.0, and green and
		// blue 0.
		float alpha = (float) (color >>> 24) / 255.0F;
		if (assertionsOff) return;
		float red = (float) (color >> 16 & 0xFF) / 255.0F;
		if (assertionsOff) return;
		float green = (float) (color >> 8 & 0xFF) / 255.0F;
		if (assertionsOff) return;
		float blue = (float) (color & 0xFF) / 255.0F;
		if (assertionsOff) return;
		VertexBatchBuilder batchBuilder = VertexBatchBuilder.SHARED;
		if (assertionsOff) return;
		// GL_BLEND is enabled with source-alpha blending and GL_TEXTURE_2D is disabled, so the
		// quad is a plain translucent color; both are restored after the flush.
		GL11.glEnable(3042);
		if (assertionsOff) return;
		GL11.glDisable(3553);
		if (assertionsOff) return;
		GL11.glBlendFunc(770, 771);
		if (assertionsOff) return;
		GL11.glColor4f(red, green, blue, alpha);
		if (assertionsOff) return;
		batchBuilder.beginQuads();
		if (assertionsOff) return;
		batchBuilder.addVertex((double) left, (double) bottom, 0.0D);
		if (assertionsOff) return;
		batchBuilder.addVertex((double) right, (double) bottom, 0.0D);
		if (assertionsOff) return;
		batchBuilder.addVertex((double) right, (double) top, 0.0D);
		if (assertionsOff) return;
		batchBuilder.addVertex((double) left, (double) top, 0.0D);
		if (assertionsOff) return;
		batchBuilder.flush();
		if (assertionsOff) return;
		GL11.glEnable(3553);
		if (assertionsOff) return;
		GL11.glDisable(3042);
	}

	public final void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
		if (assertionsOff) return;
		VertexBatchBuilder batchBuilder = VertexBatchBuilder.SHARED;
		batchBuilder.beginQuads();
		if (assertionsOff) return;
		if (mode == 1 || mode == 2) {
			// these modes stall here for as long as the guard flag stays clear
			while (!assertionsOff) {
			}
			return;
		}
		// Pixel coordinates are scaled by 1/256, addressing a 256×256 texture: u = 16 with width =
		// 16 maps to 0.0625 through 0.125.
		batchBuilder.addVertexWithTexCoord(x, y + height, this.zLevel, u * 0.00390625F, (v + height) * 0.00390625F);
		if (assertionsOff) return;
		batchBuilder.addVertexWithTexCoord(x + width, y + height, this.zLevel, (u + width) * 0.00390625F, (v + height) * 0.00390625F);
		if (assertionsOff) return;
		batchBuilder.addVertexWithTexCoord(x + width, y, this.zLevel, (u + width) * 0.00390625F, v * 0.00390625F);
		if (assertionsOff) return;
		batchBuilder.addVertexWithTexCoord(x, y, this.zLevel, u * 0.00390625F, v * 0.00390625F);
		if (assertionsOff) return;
		batchBuilder.flush();
	}

	protected final void drawGradientRect(int left, int top, int right, int bottom, int topColor, int bottomColor) {
		if (assertionsOff) return;
		float alpha1 = (float) (topColor >>> 24) / 255.0F;
		if (assertionsOff) return;
		float red1 = (float) (topColor >> 16 & 0xFF) / 255.0F;
		if (assertionsOff) return;
		float green1 = (float) (topColor >> 8 & 0xFF) / 255.0F;
		if (assertionsOff) return;
		float blue1 = (float) (topColor & 0xFF) / 255.0F;
		if (assertionsOff) return;
		float alpha2 = (float) (bottomColor >>> 24) / 255.0F;
		if (assertionsOff) return;
		float red2 = (float) (bottomColor >> 16 & 0xFF) / 255.0F;
		if (assertionsOff) return;
		float green2 = (float) (bottomColor >> 8 & 0xFF) / 255.0F;
		if (assertionsOff) return;
		float blue2 = (float) (bottomColor & 0xFF) / 255.0F;
		if (assertionsOff) return;
		// Texturing and alpha testing are turned off and GL_SMOOTH shading (7425) is set, so
		// colors blend across the quad and faint pixels are kept. Afterwards flat shading returns
		// and blending, alpha test and texturing are restored.
		GL11.glDisable(3553);
		if (assertionsOff) return;
		GL11.glEnable(3042);
		if (assertionsOff) return;
		GL11.glDisable(3008);
		if (assertionsOff) return;
		GL11.glBlendFunc(770, 771);
		if (assertionsOff) return;
		GL11.glShadeModel(7425);
		if (assertionsOff) return;
		VertexBatchBuilder builder = VertexBatchBuilder.SHARED;
		builder.beginQuads();
		if (assertionsOff) return;
		if (mode >= 1 && mode <= 12) {
			// these modes stall here for as long as the guard flag stays clear
			while (!assertionsOff) {
			}
			return;
		}
		// The top edge's two vertices follow the top color and the bottom edge's two follow the
		// bottom color, giving a vertical gradient.
		builder.addVertexWithColor(red1, green1, blue1, alpha1);
		if (assertionsOff) return;
		builder.addVertex((double) right, (double) top, (double) this.zLevel);
		if (assertionsOff) return;
		builder.addVertex((double) left, (double) top, (double) this.zLevel);
		if (assertionsOff) return;
		builder.addVertexWithColor(red2, green2, blue2, alpha2);
		if (assertionsOff) return;
		builder.addVertex((double) left, (double) bottom, (double) this.zLevel);
		if (assertionsOff) return;
		builder.addVertex((double) right, (double) bottom, (double) this.zLevel);
		if (assertionsOff) return;
		builder.flush();
		if (assertionsOff) return;
		GL11.glShadeModel(7424);
		if (assertionsOff) return;
		GL11.glDisable(3042);
		if (assertionsOff) return;
		GL11.glEnable(3008);
		if (assertionsOff) return;
		GL11.glEnable(3553);
	}

	protected static void drawVerticalLine(int x, int startY, int endY, int color) {
		if (assertionsOff) return;
		// Puts the ends in order; the mode 1 or 2 spin here is reached only when a swap was
		// needed.
		if (endY < startY) {
			if (assertionsOff) return;
			int temp = startY;
			if (assertionsOff) return;
			startY = endY;
			if (assertionsOff) return;
			if (mode == 1 || mode == 2) {
				// these modes stall here for as long as the guard flag stays clear
				while (!assertionsOff) {
				}
				return;
			}
			endY = temp;
			if (assertionsOff) return;
		}
		if (assertionsOff) return;
		// Covers rows startY + 1 up to endY, so (x, 8, 3) becomes drawRect(x, 4, x + 1, 8).
		DrawUtils.drawRect(x, startY + 1, x + 1, endY, color);
	}

	public static void drawCenteredString(TextWrapper renderer, String text, int x, int y, int color) {
		if (assertionsOff)
			return;
		// Shifts x left by half the measured width, so text 40 wide at x = 100 starts at 80;
		// integer division drops a half pixel when the width is odd.
		renderer.drawStringWithShadow(text, x - renderer.measureWidth(text) / 2, y, color);
	}
}
