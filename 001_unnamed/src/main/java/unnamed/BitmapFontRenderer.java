/*
 * Reads a 16×16 grid of 8×8 glyphs from an image, measures each glyph's width, and compiles one
 * display list per glyph that draws its quad and then advances by that width. Drawing maps
 * characters to lists through a fixed string, queues list indices in a shared buffer, and switches
 * colour at § codes using a 32-entry table.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

public final class BitmapFontRenderer {
	private float[][] colorTable;
	private int[] charWidths;
	private int textureId;
	private int listBase;
	private IntBuffer listBuffer;

	public BitmapFontRenderer(GameOptions settings, String path, TextureManager3 textureManager) {
		colorTable = new float[32][];
		charWidths = new int[256];
		textureId = 0;
		listBuffer = BufferUtil.createIntBuffer(1024);
		final BufferedImage image;
		try (InputStream in = TextureManager3.class.getResourceAsStream(path)) {
			image = ImageIO.read(in);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		}
		final int width = image.getWidth();
		final int height = image.getHeight();
		final int[] pixels = new int[width * height];
		image.getRGB(0, 0, width, height, pixels, 0, width);
		// Scan each glyph from its rightmost column to find the first non-empty one
		for (int i = 0; i < 256; ++i)
		{
			// rows is the cell's column and row its row; the cell starts at pixel (rows*8, row*8).
			final int rows = i % 16;
			final int row = i / 16;
			int n;
			for (n = 7; n >= 0; --n) {
				int j = 1;
				for (int m = 0; m < 8 && j != 0; ++m) {
					final int k1 = (rows << 3) + n;
					// Only the pixel's low byte (blue) is tested, and j becomes 0 at the first lit
					// pixel. A blank glyph leaves n at -1, which gives width 1.
					j = ((pixels[k1 + (row * 8 + m) * width] & 0xFF) > 0 ? 0 : 1);
				}
				if (j == 0) {
					break;
				}
			}
			// The space glyph is blank, so it gets a fixed width of 4.
			if (i == 32) {
				n = 2;
			}
			// Example: a rightmost lit column of 4 gives width 6, which leaves one blank pixel
			// between glyphs.
			this.charWidths[i] = n + 2;
		}
		this.textureId = textureManager.uploadImage(image);
		this.listBase = BufferUtil.genLists(288);
		final VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
		for (int i = 0; i < 256; ++i) {
			GL11.glNewList(this.listBase + i, 4864);
			tessellator.startDrawingQuads();
			final int j = i % 16 << 3;
			final int k = i / 16 << 3;
			// UVs assume a 128-pixel-wide texture, and 7.99 keeps the far edge inside the cell.
			// Example: glyph 65 sits at cell pixel (8, 32), so u spans 0.0625 to about 0.125.
			final float f = 7.99f;
			final float f2 = 0.0f;
			final float f3 = 0.0f;
			final float n2 = j / 128.0f + f2;
			final float n3 = (k + f) / 128.0f + f3;
			final float n4 = (j + f) / 128.0f + f2;
			final float n5 = (k + f) / 128.0f + f3;
			final float n6 = (j + f) / 128.0f + f2;
			final float n7 = k / 128.0f + f3;
			final float n8 = j / 128.0f + f2;
			final float n9 = k / 128.0f + f3;
			tessellator.addVertexWithUV(0.0, f, 0.0, n2, n3);
			tessellator.addVertexWithUV(f, f, 0.0, n4, n5);
			tessellator.addVertexWithUV(f, 0.0, 0.0, n6, n7);
			tessellator.addVertexWithUV(0.0, 0.0, 0.0, n8, n9);
			tessellator.draw();
			// The advance is baked into each list, so consecutive glCallLists entries lay glyphs
			// side by side.
			GL11.glTranslatef((float)this.charWidths[i], 0.0f, 0.0f);
			GL11.glEndList();
		}
		for (int i = 0; i < 32; ++i) {
			// Bit 3 adds 85 to every channel, and bits 2, 1 and 0 add 170 to red, green and blue.
			// Index 6 gets 85 more red. Example: index 9 gives (85, 85, 255).
			final int n10 = (i >> 3 & 0x1) * 85;
			int n11 = (i >> 2 & 0x1) * 170 + n10;
			int n12 = (i >> 1 & 0x1) * 170 + n10;
			int n13 = (i & 0x1) * 170 + n10;
			if (i == 6) {
				n11 += 85;
			}
			final boolean b = i >= 16;
			if (settings.anaglyph) {
				final int n14 = (n11 * 30 + n12 * 59 + n13 * 11) / 100;
				final int n15 = (n11 * 30 + n12 * 70) / 100;
				final int n16 = (n11 * 30 + n13 * 70) / 100;
				n11 = n14;
				n12 = n15;
				n13 = n16;
			}
			// Entries 16 to 31 are quarter-brightness copies, but renderString only selects 0 to
			// 15.
			if (b) {
				n11 /= 4;
				n12 /= 4;
				n13 /= 4;
			}
			this.colorTable[i] = new float[] { n11 / 255.0f, n12 / 255.0f, n13 / 255.0f };
		}
	}
	
	public final void drawStringWithShadow(String text, int x, int y, int color) {
		if (text == null) {
			return;
		}
		// The shadow is drawn first, one pixel down and right, with § codes stripped so it stays a
		// single darkened colour under the main text.
		this.renderString(text.replaceAll("§.", ""), x + 1, y + 1, color, true);
		this.drawString(text, x, y, color);
	}
	
	public final void drawString(String text, int x, int y, int color) {
		this.renderString(text, x, y, color, false);
	}
	
	public final void renderString(String text, int x, int y, int color, boolean flag) {
		if (text == null) {
			return;
		}
		int color2 = color;
		if (flag) {
			// Darken the colour to a quarter for the shadow pass, keeping alpha
			color2 &= 16579836;
			color2 >>= 2;
			color2 += (color & 0xFF000000);
		}
		GL11.glBindTexture(3553, this.textureId);
		float n = (color2 >> 16 & 0xFF) / 255.0F;
		float n2 = (color2 >> 8 & 0xFF) / 255.0F;
		float n3 = (color2 & 0xFF) / 255.0F;
		float n4 = (color2 >>> 24) / 255.0F;
		// Alpha 0 counts as opaque, so a plain RGB colour is still visible.
		if (n4 == 0.0f) {
			n4 = 1.0f;
		}
		GL11.glColor4f(n, n2, n3, n4);
		listBuffer.clear();
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, 0.0f);
		int j = 0;
		while (j < text.length()) {
			// Queued glyphs are flushed before each colour change because call lists take the
			// colour that is current when they run. Unknown code letters use entry 15, the
			// caller's alpha is kept, and a lone § at the end goes on to the glyph lookup.
			while (text.length() > j + 1 && text.charAt(j) == '§') {
				int colorIndex = "0123456789abcdef".indexOf(text.toLowerCase().charAt(j + 1));
				if (colorIndex < 0 || colorIndex > 15) {
					colorIndex = 15;
				}
				listBuffer.flip();
				GL11.glCallLists(listBuffer);
				listBuffer.clear();
				GL11.glColor4f(colorTable[colorIndex][0], colorTable[colorIndex][1], colorTable[colorIndex][2], n4);
				j += 2;
			}
			if (j >= text.length()) {
				break;
			}
			// A character's position in this string plus 32 is its glyph's grid index. Characters
			// that are not found draw as '?'.
			int index = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_'abcdefghijklmnopqrstuvwxyz{|}~⌂ÇüéâäàåçêëèïîìÄÅÉæÆôöòûùÿÖÜø£Ø×ƒáíóúñÑªº¿®¬½¼¡«»".indexOf(text.charAt(j));
			if (index == -1) {
				index = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_'abcdefghijklmnopqrstuvwxyz{|}~⌂ÇüéâäàåçêëèïîìÄÅÉæÆôöòûùÿÖÜø£Ø×ƒáíóúñÑªº¿®¬½¼¡«»".indexOf('?');
			}
			if (index >= 0) {
				listBuffer.put(this.listBase + index + 32);
			}
			if (listBuffer.remaining() == 0) {
				listBuffer.flip();
				GL11.glCallLists(listBuffer);
				listBuffer.clear();
			}
			++j;
		}
		listBuffer.flip();
		GL11.glCallLists(listBuffer);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}
	
	/**
	 * Sums the same widths the lists advance by, skipping each § and the character after it.
	 * Unmapped characters count 6, and the shadow offset is not included.
	 */
	public final int getStringWidth(String text) {
		if (text == null) {
			return 0;
		}
		int i = 0;
		for (int j = 0; j < text.length(); ++j) {
			if (text.charAt(j) == '§') {
				++j;
			} else {
				final int index = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_'abcdefghijklmnopqrstuvwxyz{|}~⌂ÇüéâäàåçêëèïîìÄÅÉæÆôöòûùÿÖÜø£Ø×ƒáíóúñÑªº¿®¬½¼¡«»".indexOf(text.charAt(j));
				if (index >= 0) {
					i += this.charWidths[index + 32];
				} else {
					i += 6;
				}
			}
		}
		return i;
	}
}
