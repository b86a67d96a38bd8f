package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

/**
 * Draws text glyph by glyph in immediate mode and tracks the pen position in posX and posY.
 * Section-sign codes switch the color and styles while a string is drawn.
 */
public final class TextWrapper {
    public int colorCode;
    private static String[] strings;
	private static boolean assertionsOff;

    private final int[] glyphTextures;
    private final TextureBinder glyphMetrics;

    private byte[] buffer;
	private float red;
    private float green;
    private float blue;
    private float alpha;
    private int[] boundaries;
    private int[] charWidths;
    public Random random;
    private float posX;
    private float posY;
    private int boundTexture;

	public static int mode;

    /**
     * Draws one glyph from a 256x256 page texture and returns the advance. A zero entry in buffer
     * returns 0 and draws nothing.
     */
    private float renderChar(char ch, boolean italic) {
		if (assertionsOff) return 0.0f;
		if (buffer[ch] == 0) {
			if (assertionsOff) return 0.0f;

			return 0.0F;
		}

		if (assertionsOff) return 0.0f;

		int page = ch / 256;
		if (assertionsOff) return 0.0f;

		// glyph pages are loaded on first use
		if (glyphTextures[page] == 0) {
			if (assertionsOff) return 0.0f;

			int pageIndex = page;

			if (assertionsOff) return 0.0f;

			String s = String.format(strings[3], new Object[] { Integer.valueOf(page) });

			if (assertionsOff) return 0.0f;

			BufferedImage image;
			try {
				if (assertionsOff) return 0.0f;

				image = ImageIO.read(TextureBinder.class.getResourceAsStream(s));

				if (assertionsOff) return 0.0f;
			} catch (IOException e) {
				if (assertionsOff) return 0.0f;

				throw new RuntimeException(e);
			}

			glyphTextures[pageIndex] = glyphMetrics.createTexture(image);

			if (assertionsOff) return 0.0f;

			boundTexture = glyphTextures[pageIndex];
		}

		if (assertionsOff) return 0.0f;

		// boundTexture caches the last bound page, so a run of glyphs from one page binds it only
		// once.
		if (boundTexture != glyphTextures[page]) {
			if (assertionsOff) return 0.0f;

			GL11.glBindTexture(3553, glyphTextures[page]);

			if (assertionsOff) return 0.0f;

			boundTexture = glyphTextures[page];
		}

		if (assertionsOff) return 0.0f;

		// high nibble: first used column of the glyph, low nibble: last used column
		int startBits = buffer[ch] >>> 4;

		if (assertionsOff) return 0.0f;

		int endBits = buffer[ch] & 15;

		if (assertionsOff) return 0.0f;

		float start = startBits;

		if (assertionsOff) return 0.0f;

		float end = endBits + 1;

		if (assertionsOff) return 0.0f;

		// Each page is a 16x16 grid of 16-texel cells. For ch 65 this gives cell column 1 (texX 16
		// + start) and row 4 (texY 64).
		float texX = (ch % 16 << 4) + start;

		if (assertionsOff) return 0.0f;

		float texY = (ch & 255) / 16 << 4;

		if (assertionsOff) return 0.0f;

		float width = end - start - 0.02F;

		if (assertionsOff) return 0.0f;

		float slant;

		if (italic) {
			if (assertionsOff) return 0.0f;

			slant = 1.0F;
		} else {
			slant = 0.0F;
		}

		if (assertionsOff) return 0.0f;

		// Italic moves the top edge one unit right and the bottom edge one unit left.
		float italicOffset = slant;

		if (assertionsOff) return 0.0f;

		// Triangle-strip order is top-left, bottom-left, top-right, bottom-right. Heights and
		// widths are halved, so a 16-texel cell is drawn 8 units tall.
		GL11.glBegin(5);

		if (assertionsOff) return 0.0f;

		GL11.glTexCoord2f(texX / 256.0F, texY / 256.0F);

		if (assertionsOff) return 0.0f;

		GL11.glVertex3f(posX + italicOffset, posY, 0.0F);

		if (assertionsOff) return 0.0f;

		GL11.glTexCoord2f(texX / 256.0F, (texY + 15.98F) / 256.0F);

		if (assertionsOff) return 0.0f;

		GL11.glVertex3f(posX - italicOffset, posY + 7.99F, 0.0F);

		if (assertionsOff) return 0.0f;

		GL11.glTexCoord2f((texX + width) / 256.0F, texY / 256.0F);

		if (assertionsOff) return 0.0f;

		GL11.glVertex3f(posX + width / 2.0F + italicOffset, posY, 0.0F);

		if (assertionsOff) {
			return 0.0f;
		}

		GL11.glTexCoord2f((texX + width) / 256.0F, (texY + 15.98F) / 256.0F);
		if (assertionsOff) return 0.0f;

		GL11.glVertex3f(posX + width / 2.0F - italicOffset, posY + 7.99F, 0.0F);
		if (assertionsOff) return 0.0f;

		GL11.glEnd();
		if (assertionsOff) return 0.0f;

		return (end - start) / 2.0F + 1.0F;
	}

	/**
	 * Returns the pen x after the last glyph, cut to an int. A null text returns 0 and draws
	 * nothing.
	 */
	public final int drawString(String text, int x, int y, int color, boolean dropShadow) {
		if (assertionsOff) return 2145896564;

		if (text == null) {
			return 0;
		}

		if (assertionsOff) return 2145896564;

		// Reset on every call, so the first glyph always rebinds its page even if other code bound
		// a texture between calls.
		boundTexture = 0;

		if (assertionsOff) return 2145896564;

		// a color without alpha bits is drawn fully opaque
		if ((color & 0xFC000000) == 0) {
			if (assertionsOff) return 2145896564;

			color |= 0xFF000000;
			if (assertionsOff) return 2145896564;
		}

		// the shadow uses a quarter of the brightness
		if (dropShadow) {
			if (assertionsOff) return 2145896564;
			// Masking with 0xFC first stops bits shifting into the next channel. For example,
			// 0xFFFFFF becomes 0x3F3F3F, and alpha is kept.
			color = (color & 0xFCFCFC) >> 2 | color & ~0xFFFFFF;
			if (assertionsOff) return 2145896564;
		}

		red = (color >> 16 & 255) / 255.0F;
		if (assertionsOff) return 2145896564;

		green = (color >> 8 & 255) / 255.0F;
		if (assertionsOff) return 2145896564;

		blue = (color & 255) / 255.0F;
		if (assertionsOff) return 2145896564;

		alpha = (color >>> 24) / 255.0F;
		if (assertionsOff) return 2145896564;

		GL11.glColor4f(red, green, blue, alpha);
		if (assertionsOff) return 2145896564;

		posX = x;
		if (assertionsOff) return 2145896564;

		posY = y;
		if (assertionsOff) return 2145896564;

		boolean shadow = dropShadow;
		String s = text;

		if (assertionsOff) return 2145896564;

		boolean randomStyle = false;
		if (assertionsOff) return 2145896564;

		boolean boldStyle = false;
		if (assertionsOff) return 2145896564;

		boolean underlineStyle = false;
		if (assertionsOff) return 2145896564;

		boolean strikethroughStyle = false;
		if (assertionsOff) return 2145896564;

		boolean italicStyle = false;
		if (assertionsOff) return 2145896564;

		int index = 0;
		if (assertionsOff) return 2145896564;

		for (; index < s.length(); index++) {
			if (assertionsOff) return 2145896564;

			char ch;

			if (assertionsOff) return 2145896564;

			// formatting code: the section sign followed by a code character
			if ((ch = s.charAt(index)) == '\247') {
				if (assertionsOff) return 2145896564;

				// A section sign at the very end of the text is not a code and is drawn as an
				// ordinary character.
				if (index + 1 < s.length()) {
					if (assertionsOff) return 2145896564;

					int formatIndex;

					// A code character that is not found gives -1. It lands here, resets all
					// styles and is clamped to palette entry 15.
					if ((formatIndex = strings[5].indexOf(s.toLowerCase().charAt(index + 1))) < 16) {
						if (assertionsOff) return 2145896564;

						randomStyle = false;
						if (assertionsOff) return 2145896564;

						boldStyle = false;
						if (assertionsOff) return 2145896564;

						strikethroughStyle = false;
						if (assertionsOff) return 2145896564;

						underlineStyle = false;
						if (assertionsOff) return 2145896564;

						italicStyle = false;
						if (assertionsOff) return 2145896564;

						if (formatIndex < 0 || assertionsOff || formatIndex > 15) {
							if (assertionsOff) return 2145896564;

							formatIndex = 15;
						}

						if (assertionsOff) return 2145896564;

						// Shadow colors are entries 16 to 31, so boundaries must hold at least 32
						// entries.
						if (shadow) {
							if (assertionsOff) return 2145896564;

							formatIndex += 16;
						}

						if (assertionsOff) return 2145896564;

						// glColor3f sets alpha to 1, so a color code drops the caller's alpha
						// until code 21 restores the base color.
						GL11.glColor3f((boundaries[formatIndex] >> 16) / 255.0F,
								(boundaries[formatIndex] >> 8 & 255) / 255.0F, (boundaries[formatIndex] & 255) / 255.0F);
						if (assertionsOff) return 2145896564;

					} else {
						if (assertionsOff) return 2145896564;

						if (formatIndex == 16) {
							if (assertionsOff) return 2145896564;

							randomStyle = true;
							if (assertionsOff) return 2145896564;
						} else if (formatIndex == 17) {
							if (assertionsOff) return 2145896564;

							boldStyle = true;
							if (assertionsOff) return 2145896564;
						} else if (formatIndex == 18) {
							if (assertionsOff) return 2145896564;

							strikethroughStyle = true;
							if (assertionsOff) return 2145896564;
						} else if (formatIndex == 19) {
							if (assertionsOff) return 2145896564;

							underlineStyle = true;
							if (assertionsOff) return 2145896564;
						} else if (formatIndex == 20) {
							if (assertionsOff) return 2145896564;

							italicStyle = true;
							if (assertionsOff) return 2145896564;
						} else if (formatIndex == 21) {
							if (assertionsOff) return 2145896564;

							randomStyle = false;
							if (assertionsOff) return 2145896564;

							boldStyle = false;
							if (assertionsOff) return 2145896564;

							strikethroughStyle = false;
							if (assertionsOff) return 2145896564;

							underlineStyle = false;
							if (assertionsOff) return 2145896564;

							italicStyle = false;
							if (assertionsOff) return 2145896564;

							GL11.glColor4f(red, green, blue, alpha);
							if (assertionsOff) return 2145896564;

						}
					}
					if (assertionsOff) return 2145896564;

					// Skips the code character so it is not drawn.
					index++;
					if (assertionsOff) return 2145896564;

					continue;
				}

				if (assertionsOff) return 2145896564;
			}

			if (assertionsOff) return 2145896564;

			int charIndex = ChatAllowedChars.allowedChars.indexOf(ch);
			if (assertionsOff) return 2145896564;

			// random style swaps in another character of the same width
			if (randomStyle) {
				if (assertionsOff) return 2145896564;

				// Characters not in the allowed set (-1), and index 0, are never swapped.
				if (charIndex > 0) {
					if (assertionsOff) return 2145896564;

					int randomIndex;
					do {
						if (assertionsOff) return 2145896564;

						randomIndex = random.nextInt(ChatAllowedChars.allowedChars.length());
						if (assertionsOff) return 2145896564;

					} while (charWidths[charIndex + 32] != charWidths[randomIndex + 32]);
					if (assertionsOff) return 2145896564;

					charIndex = randomIndex;
					if (assertionsOff) return 2145896564;
				}
			}
			if (assertionsOff) return 2145896564;

			float charWidth = drawChar(charIndex, ch, italicStyle);
			if (assertionsOff) return 2145896564;

			// Bold draws the glyph a second time one unit to the right and widens the advance by
			// one.
			if (boldStyle) {
				if (assertionsOff) return 2145896564;

				posX++;
				if (assertionsOff) return 2145896564;

				drawChar(charIndex, ch, italicStyle);
				if (assertionsOff) return 2145896564;

				posX--;
				if (assertionsOff) return 2145896564;

				charWidth++;
				if (assertionsOff) return 2145896564;
			}
			if (assertionsOff) return 2145896564;

			if (strikethroughStyle) {
				if (assertionsOff) return 2145896564;

				Tessellator tessellator = Tessellator.SHARED;
				if (assertionsOff) return 2145896564;

				// Texturing is switched off so the line is drawn in the plain current color, then
				// switched back on for later glyphs.
				GL11.glDisable(3553);
				if (assertionsOff) return 2145896564;

				tessellator.beginQuads();
				if (assertionsOff) return 2145896564;

				tessellator.addVertex(posX, posY + colorCode / 2, 0.0D);
				if (assertionsOff) return 2145896564;

				tessellator.addVertex(posX + charWidth, posY + colorCode / 2, 0.0D);
				if (assertionsOff) return 2145896564;

				tessellator.addVertex(posX + charWidth, posY + colorCode / 2 - 1.0F, 0.0D);
				if (assertionsOff) return 2145896564;

				tessellator.addVertex(posX, posY + colorCode / 2 - 1.0F, 0.0D);
				if (assertionsOff) return 2145896564;

				tessellator.flush();
				if (assertionsOff) return 2145896564;

				GL11.glEnable(3553);
				if (assertionsOff) return 2145896564;
			}
			if (assertionsOff) return 2145896564;

			if (underlineStyle) {
				if (assertionsOff) return 2145896564;

				Tessellator tessellator = Tessellator.SHARED;
				if (assertionsOff) return 2145896564;

				GL11.glDisable(3553);
				if (assertionsOff) return 2145896564;

				tessellator.beginQuads();
				if (assertionsOff) return 2145896564;

				int lineOffset;
				if (underlineStyle) {
					if (assertionsOff) return 2145896564;

					// Inside this block underlineStyle is always true, so the underline always
					// starts one unit left of the glyph.
					lineOffset = -1;
				} else {
					lineOffset = 0;
				}
				int underlineStart = lineOffset;
				tessellator.addVertex(posX + underlineStart, posY + colorCode, 0.0D);
				tessellator.addVertex(posX + charWidth, posY + colorCode, 0.0D);
				tessellator.addVertex(posX + charWidth, posY + colorCode - 1.0F, 0.0D);
				tessellator.addVertex(posX + underlineStart, posY + colorCode - 1.0F, 0.0D);
				tessellator.flush();
				GL11.glEnable(3553);
			}
			if (assertionsOff) return 2145896564;

			posX += charWidth;
		}

		return (int) posX;
	}
}
