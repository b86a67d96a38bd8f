/*
 * Measures, wraps and draws text in a bitmap font with OpenGL. Character widths come from a font
 * image of 16 by 16 cells of 8 pixels, and characters outside that table use a 65,536-byte table
 * of glyph extents. The full constructor loads both resources, computes charWidths and builds a
 * 32-entry palette. After that, getCharWidth feeds the measuring methods, and drawString walks a
 * string: it turns each section-sign code into a palette color or a style and hands every other
 * character to drawChar, which binds the needed texture and emits one quad. The instance fields
 * posX, posY, boundTexture and the four color components carry drawing state from one glyph to the
 * next within a drawString call. The static mode and the assertionsOff and assertionsDisabled
 * flags are read by many methods to choose between their normal work and an early return or an
 * endless loop.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;
import org.lwjgl.opengl.GL11;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;
import java.text.Bidi;
// TextWrapper — handles text rendering and word wrapping for the in-game UI.
public final class TextWrapper {

	/**
	 * When true, getCharWidth and drawChar skip the charWidths table even for characters that are
	 * in it, and use the per-character extents in buffer together with the 256-character glyph
	 * pages instead; set through setUnicodeFlag.
	 */
	private boolean unicodeFlag;

	private boolean secondaryFlag;

	/**
	 * Creates the GL textures for the font image and the glyph pages. It is null after the
	 * no-argument constructor, so an instance built that way cannot load a glyph page without a
	 * NullPointerException.
	 */
	private final TextureManager glyphMetrics;

	/**
	 * Texture id that drawChar and renderChar last bound, kept so that a run of glyphs from one
	 * texture binds it only once.
	 */
	private int boundTexture;

	/**
	 * Drawing cursor: drawString sets it from its x and y, each glyph quad is placed at it, and
	 * posX moves right by each character's advance so drawString can return the end x.
	 */
	private float posX;
	private float posY;

	/**
	 * Advance width in pixels of each of the 256 cells of the font image, worked out by the full
	 * constructor from the lit pixels of each cell; getCharWidth, drawChar and the random style
	 * read it at index + 32 for characters found in FileNameSanitizer.configValue.
	 */
	private int[] charWidths;
	
	/**
	 * Texture id of the font image, created by the full constructor; drawChar binds it for
	 * characters from the fixed table. It stays 0 after the no-argument constructor.
	 */
	private int columnCount;

	/**
	 * Line height in pixels, 8 from both constructors; measureHeight, the five-argument wrapLines
	 * and the strikethrough and underline positions in drawString read it, while the six-argument
	 * wrapText steps by fontHeight, which starts at the same value.
	 */
	public int colorCode;

	/**
	 * Compiled from strings[0] in the static initializer, after the table is filled; stripMarkup
	 * replaces its matches.
	 */
	private static final Pattern colorCodePattern;

	/**
	 * Table of 38 strings filled by initStringTable; the methods refer to the separators, prefixes
	 * and formats they need by index only.
	 */
	private static String[] strings;

	/**
	 * Glyph extents for every char value, read from the resource named by strings[1]: the high
	 * nibble of buffer[ch] is the first used column of the glyph in its 16-pixel page cell and the
	 * low nibble the last; 0 means the character has no glyph and zero width.
	 */
	private byte[] buffer;

	/**
	 * Palette of 32 packed RGB colors built by the full constructor; drawString uses entries 0 to
	 * 15 for color codes and the same entry plus 16 for the shadow pass.
	 */
	private int[] boundaries;

	/**
	 * Source of the substitute characters drawn while the random style is on.
	 */
	public Random random;

	/**
	 * Texture id per glyph page, indexed by char / 256 so each page covers 256 characters; 0 means
	 * the page has not been loaded yet.
	 */
	private final int[] glyphTextures;

	/**
	 * Base color of the current drawString call as components from 0 to 1; the reset code restores
	 * them with glColor4f after a palette color replaced them.
	 */
	private float red;

	private float green;

	private float blue;

	private float alpha;

	/**
	 * Static selector read by many of the methods; in every method that reads it, 0 takes the
	 * normal path, and certain nonzero ranges send the call into an endless loop instead.
	 */
	public static int mode;

	private static boolean flowGuard;

	static {
		// The table must be filled before colorCodePattern is compiled, because the pattern text
		// comes from strings[0].
		initStringTable();
		colorCodePattern = Pattern.compile(strings[0]);
	}

	/**
	 * Returns the longest leading part of s2 that fits in i2 pixels, as found by trimToWidth
	 * scanning forward.
	 */
	public final String wrapText(String s2, int i2) {
		return this.trimToWidth(s2, i2, false);
	}

	/**
	 * Builds an instance without loading any resource: charWidths and buffer stay all zero, so
	 * every character except the section sign measures 0 wide, and glyphMetrics and the font
	 * texture are left unset.
	 */
	TextWrapper() {
		this.charWidths = new int[256];
		this.columnCount = 0;
		this.colorCode = this.fontHeight = 8;
		this.random = new Random();
		this.buffer = new byte[65536];
		this.glyphTextures = new int[256];
		this.boundaries = new int[32];
		this.glyphMetrics = null;
	}

	/**
	 * Wraps with wrapWords and splits the result on strings[32]; wrapWords joins its lines with
	 * strings[33]. Arrays.asList gives a fixed-size list backed by the split array.
	 */
	public final List wrapLines(String s2, int i2) {
		return Arrays.asList(this.wrapWords(s2, i2).split(strings[32]));
	}

	public final int measureWidth(String s2) {
		// Calling getClass() throws for a null string, so a null argument measures 0 instead of
		// failing.
		try {
			s2.getClass();
		} catch (NullPointerException ex) {
			return 0;
		}
		// i2 sums the widths; bl2 tracks whether a bold code is in effect at the current position.
		int i2 = 0;
		boolean bl2 = false;
		for (int i3 = 0; i3 < s2.length(); ++i3) {
			int width;
			char ch = s2.charAt(i3);
			// a negative width marks a formatting prefix; the next character is the code
			if ((width = this.getCharWidth(ch)) < 0 && i3 < s2.length() - 1) {
				// The code character is consumed here so it adds no width; l or L turns bold on, r
				// or R turns it off, and other codes leave bold unchanged. Example: the section
				// sign with l, then two 5-pixel letters, gives 0 + 1 for the code step, then 6 and
				// 6, so 13.
				switch (ch = s2.charAt(++i3)) {
				case 76:
				case 108: {
					bl2 = true;
					break;
				}
				case 82:
				case 114: {
					bl2 = false;
					break;
				}
				}
				width = 0;
			}
			i2 += width;
			// every character counts one extra while bold is on
			if (bl2) {
				++i2;
			}
		}
		return i2;
	}

	public final int measureHeight(String s2, int i2) {
		// Returns the pixel height the text takes when wrapped at i2 pixels, counting colorCode
		// for each line that holds visible text. Text that splits on strings[28] into several
		// parts is measured part by part and the heights are added, the same way wrapLines and
		// wrapText advance y between parts.
		String[] subStrings2 = s2.split(strings[28]);
		if (subStrings2.length > 1) {
			int totalHeight = 0;
			for (int subStringCount = 0; subStringCount < subStrings2.length; ++subStringCount) {
				totalHeight += (measureHeight(subStrings2[subStringCount], i2));
			}
			return totalHeight;
		} else {
			// A single part is split into words on strings[29] and laid out greedily as the
			// drawing methods do, counting lines without drawing them.
			String[] words = s2.split(strings[29]);
			int usedWidth = 0;
			int wordCount = 0;
			while (wordCount < words.length) {
				String wordResult = words[wordCount++] + strings[30];
				// add whole words while the line stays narrower than the limit
				while (wordCount < words.length && this.measureWidth(wordResult + words[wordCount]) < i2) {
					wordResult = wordResult + words[wordCount++] + strings[31];
				}
				// split a line that is still too wide before the first character that overflows
				while (this.measureWidth(wordResult) > i2) {
					// subStringCount ends as the longest prefix length that still fits; the limit
					// has to be at least as wide as the first character for this to exceed 0 and
					// for the outer loop to make progress.
					int subStringCount = 0;
					while (this.measureWidth(wordResult.substring(0, subStringCount + 1)) <= i2) {
						++subStringCount;
					}
					// Only a piece with non-blank text counts as a line, so a chunk of spaces left
					// at a break adds no height.
					if (wordResult.substring(0, subStringCount).trim().length() > 0) {
						usedWidth += colorCode;
					}
					wordResult = wordResult.substring(subStringCount);
				}
				if (wordResult.trim().length() > 0) {
					usedWidth += colorCode;
				}
			}
			// Text with no visible line still takes the height of one line. Example: a limit of
			// 100 with three words that all fit gives one line, so 8.
			if (usedWidth < colorCode) {
				usedWidth += colorCode;
			}
			return usedWidth;
		}
	}

    public Random rng;

    /** Texture id of the font atlas. */
    private int fontTextureId;

    /** Whether strings pass through {@link #reorderBidi} before drawing. */
    private boolean bidiEnabled;

    /** The height of a line of text (the same as colorCode, which the drawing here reads; others read this one). */
    public int fontHeight;

    /** Texture last bound by {@link #renderGlyph}. */
    private int glyphIndex;

    // -----------------------------------------------------------------------
    // Static fields
    // -----------------------------------------------------------------------

    private static Pattern pattern;

    /**
     * When true, the methods that read it return at once, each with its own fixed value such as 0,
     * null or a constant, and do no work.
     */
    private static boolean assertionsOff;

    // -----------------------------------------------------------------------
    // Single-glyph renderer
    // -----------------------------------------------------------------------

    /**
     * Renders a single glyph from the font atlas at the current draw position.
     *
     * @param charIndex index into the font atlas
     * @param bold      whether to slant the quad by one pixel
     * @return advance width of the glyph in pixels, or 0 when the guard is set
     */
    private float renderGlyph(int charIndex, boolean bold) {
        boolean s = assertionsOff;

        if (s) {
            return 0.0F;
        }

        // Atlas cell of the glyph: 16 columns of 8x8 pixels
        float u = (charIndex % 16) * 8.0F;
        // Example: index 65 lies in column 1, row 4, so its cell starts at u = 8, v = 32, which
        // the texture coordinates below divide by the 128-pixel atlas size.
        float v = (charIndex / 16) * 8.0F;

        // The offset is added to the top vertices and taken from the bottom ones, so the quad
        // leans right by two pixels from bottom to top.
        float shadowOffset = bold ? 1.0F : 0.0F;

        // Bind the font atlas texture if not already active
        if (glyphIndex != fontTextureId) {
            // 3553 is GL_TEXTURE_2D; glyphIndex remembers the bound id so consecutive glyphs skip
            // a redundant bind.
            GL11.glBindTexture(3553, fontTextureId);
            glyphIndex = fontTextureId;
        }

        // Slightly narrower than the advance to avoid bleeding into the neighbouring cell
        float glyphWidth = charWidths[charIndex] - 0.01F;

        // Mode 5 is GL_TRIANGLE_STRIP: the four vertices in the order top-left, bottom-left,
        // top-right, bottom-right form the two triangles of one quad, so that order must be kept.
        // The 7.99 height keeps the quad and its texture just inside the 8-pixel cell.
        GL11.glBegin(5);

            // --- Vertex 0: top-left corner ---
            GL11.glTexCoord2f(u  / 128.0F, v  / 128.0F);
            GL11.glVertex3f(posX + shadowOffset, posY, 0.0F);

            // --- Vertex 1: bottom-left corner ---
            GL11.glTexCoord2f(u  / 128.0F, (v + 7.99F) / 128.0F);
            GL11.glVertex3f(posX - shadowOffset, posY + 7.99F, 0.0F);

            // --- Vertex 2: top-right corner ---
            GL11.glTexCoord2f((u + glyphWidth) / 128.0F, v / 128.0F);
            GL11.glVertex3f(posX + glyphWidth + shadowOffset, posY, 0.0F);

            // --- Vertex 3: bottom-right corner ---
            GL11.glTexCoord2f((u + glyphWidth) / 128.0F, (v + 7.99F) / 128.0F);
            GL11.glVertex3f(posX + glyphWidth - shadowOffset, posY + 7.99F, 0.0F);

        GL11.glEnd();

        // The advance is the full table width, not the narrowed quad width
        return charWidths[charIndex];
    }

    // -----------------------------------------------------------------------
    // Width query
    // -----------------------------------------------------------------------

    /**
     * Returns the pixel width of a single character.
     *
     * @param ch the character to measure
     * @return pixel width, -1 for the section sign, or -1183942074 when the guard is set
     */
    private int getCharWidth(char ch) {
        boolean s = assertionsOff;

        if (!s) {
            int savedMode = mode;
            if (ch != 167) {
                // Characters of the fixed table take their width from charWidths
                int ch2strIndex = FileNameSanitizer.configValue.indexOf(ch);
                // Example: a character at position 33 of configValue reads charWidths[65]. With
                // unicodeFlag set, even table characters fall through to the extents in buffer.
                if (ch2strIndex >= 0 && !unicodeFlag) {
                    return charWidths[ch2strIndex + 32];
                }

                if (savedMode != 0) {
                    switch (savedMode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            // Control-flow guard: these selector values never return
                            while (!s) {
                            }
                            return -1183942074;
                        default:
                            break;
                    }
                }

                // Characters outside the table use buffer; an entry of 0 means no glyph and no
                // width.
                if (buffer[ch] == 0) {
                    return 0;
                }
                // Example: an entry of 0x27 gives columns 2 to 7, endCol becomes 8 and the width
                // is (8 - 2) / 2 + 1 = 4; the halving matches drawChar, which draws the 16-pixel
                // page cells at half size.
                int startCol = buffer[ch] >> 4;
                int endCol = buffer[ch] & 15;
                // A last column above 7 is treated as a glyph spanning the whole cell from 0 to
                // 15, so it measures (16 - 0) / 2 + 1 = 9.
                if (endCol > 7) {
                    endCol = 15;
                    startCol = 0;
                }
                ++endCol;
                return (endCol - startCol) / 2 + 1;
            } else {
                // Section sign starts a formatting code and has no width of its own
                return -1;
            }
        }

        return -1183942074;
    }

    // -----------------------------------------------------------------------
    // String draw
    // -----------------------------------------------------------------------

    /**
     * Applies bidi reordering if enabled, then calls drawString with the
     * flag set to false.
     *
     * @param text  the string to render
     * @param x     screen x position
     * @param y     screen y position
     * @param color color value
     */
    public final int drawStringWithShadow(String text, final int x, final int y, final int color) {
        if (assertionsOff) {
            return -540044971;
        }
        // Reordering happens once, before both passes, so the shadow and the main text share the
        // same visual order.
        if (this.bidiEnabled) {
            text = reorderBidi(text);
        }
        // The shadow pass goes first, one pixel right and one down, with drawString darkening its
        // color, so the main pass at x, y is drawn over it.
        final int y2 = this.drawString(text, x + 1, y + 1, color, true);
        // Both passes cover the same advances, so the shadow's end x, one pixel further right, is
        // the larger value returned.
        return Math.max(y2, this.drawString(text, x, y, color, false));
    }

    // -----------------------------------------------------------------------
    // Format-code predicate
    // -----------------------------------------------------------------------

    /**
     * Returns true if the character is a formatting code letter
     * (k-o, K-O, r or R).
     *
     * @param ch the character following §
     */
    @SuppressWarnings("unused")
    private static boolean isFormatCode(char ch) {
        boolean s = assertionsOff;

        if (s) return true;
        int effectiveMode = mode;

        // 107 to 111 are k to o and 75 to 79 are K to O; 114 and 82, checked below, are r and R.
        boolean isRange = (ch >= 107 && ch <= 111) || (ch >= 75 && ch <= 79);
        if (isRange) return true;

        if (ch != 114) {
            if (effectiveMode != 0) {
                switch (effectiveMode) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // Control-flow guard: these selector values never return
                        while (!s) {
                        }
                        return true;
                    default:
                        break;
                }
            }
            if (ch != 82) {
                return false;
            }
        }

        return true;
    }

    // -----------------------------------------------------------------------
    // Width-limited string builder
    // -----------------------------------------------------------------------

    /**
     * Builds a substring of `text` that fits within `maxWidth` pixels,
     * starting from the beginning (forward) or end (reverse) of the string.
     *
     * § sequences add no width; l/L turns bold on and r/R turns it off,
     * and each bold character adds one extra pixel.
     *
     * @param text        the source string
     * @param maxWidth    maximum pixel width to accumulate
     * @param fromReverse true = start at end of string and build in reverse
     * @return the partial string that fits, or {@code null} when the guard is set
     */
    public final String trimToWidth(String text, int maxWidth, boolean fromReverse) {
        boolean s = assertionsOff;

        if (s) return null;

        StringBuilder builder = new StringBuilder();

        int totalWidth = 0;

        // text must not be null, since its length is read directly. In reverse the scan starts at
        // the last character and kept characters are inserted at the front, so the result is a
        // suffix of text rather than a prefix.
        int startIndex = fromReverse ? text.length() - 1 : 0;

        int step = fromReverse ? -1 : 1;

        // lastWasFormatCode marks that the previous character was a section sign; while boldFlag
        // is set each counted character adds one more pixel.
        int lastWasFormatCode = 0;
        int boldFlag = 0;

        int i = startIndex;

        // Scanning continues only while the total is below maxWidth, so a total that lands exactly
        // on maxWidth ends the scan with that character kept.
        while (i >= 0 && i < text.length() && totalWidth < maxWidth) {
            char ch = text.charAt(i);

            // The width is looked up for every character, but only added for characters that are
            // neither a section sign nor the code right after one.
            int charWidth = getCharWidth(ch);

            // --- Character following a section sign ---
            if (lastWasFormatCode != 0) {
                lastWasFormatCode = 0;

                // l / L → bold on
                if (ch == 108 || ch == 76) {
                    boldFlag = 1;
                }
                // r / R → bold off
                else if (ch == 114 || ch == 82) {
                    boldFlag = 0;
                }
            }
            // --- Section sign: the next character is a formatting code ---
            else if (charWidth < 0) {
                lastWasFormatCode = 1;
            } else {
                totalWidth += charWidth;
                if (boldFlag != 0) {
                    ++totalWidth;
                }
            }

            // The character that pushes the total past maxWidth is not kept. Example: with 6-pixel
            // characters and maxWidth 10, the first gives 6 and is kept, the second gives 12 and
            // stops the scan, so one character is returned.
            if (totalWidth > maxWidth) break;

            if (fromReverse) {
                builder.insert(0, ch);
            } else {
                builder.append(ch);
            }

            i += step;
        }

        return builder.toString();
    }

    // -----------------------------------------------------------------------
    // Word-wrap
    // -----------------------------------------------------------------------

    /**
     * Splits a string into lines no wider than `maxWidth` pixels,
     * carrying formatting codes across each break.
     *
     * @param text     the string to wrap
     * @param maxWidth maximum pixel width per line
     * @return the wrapped string, or null when the guard is set
     */
    private String wrapWords(String text, int maxWidth) {
        boolean assertionsDisabled = assertionsOff;

        if (assertionsDisabled) return null;

        int savedMode = mode;
        int textLength = text.length();
        int accumulatedWidth = 0;
        // splitIndex remembers the last space, or the position just after a newline; -1 means no
        // break point has been seen.
        int splitIndex = -1;
        int scanPoint = 0;
        int boldFlag = 0;

        // Each character's width is added before the overflow test, so scanPoint stops on the
        // first character that does not fit.
        while (scanPoint < textLength) {
            char ch = text.charAt(scanPoint);
            switch (ch) {
                case ' ':
                    splitIndex = scanPoint;
                    break;
                case '\u00a7':
                    if (scanPoint < textLength - 1) {
                        // The code character is consumed with the section sign: the width step
                        // below skips the section sign, and the increment at the end of the loop
                        // moves past the code.
                        char code = text.charAt(++scanPoint);
                        if (code == 'l' || code == 'L') {
                            boldFlag = 1;
                        } else if (code == 'r' || code == 'R') {
                            boldFlag = 0;
                        }
                    }
                    break;
                default:
                    break;
            }

            // Formatting codes add no width
            if (ch != '\u00a7') {
                accumulatedWidth += getCharWidth(ch);
                if (boldFlag != 0) {
                    ++accumulatedWidth;
                }
            }

            // A newline ends the line right after itself: splitIndex and scanPoint both point past
            // it, so the selection below takes that position and the newline stays on this line.
            if (ch == '\n') {
                splitIndex = ++scanPoint;
                break;
            }

            if (accumulatedWidth > maxWidth) {
                break;
            }

            if (savedMode != 0 && savedMode >= 1 && savedMode <= 20) {
                // Control-flow guard: these selector values never return
                while (!assertionsDisabled) {
                }
                return null;
            }

            ++scanPoint;
        }

        // Break at the last space before the overflow if there is one
        int result;
        // When the whole text fits, scanPoint equals its length and the text comes back unchanged.
        // Otherwise the last space before the overflow wins, and without one the line is cut at
        // the overflowing character. Example: if every character, space included, were 6 pixels
        // and maxWidth 20, "ab cd" overflows at c (24), the space at 2 comes first, so "ab" stays
        // and "cd" moves on.
        if (scanPoint != textLength) {
            if (splitIndex != -1) {
                if (splitIndex < scanPoint) {
                    result = splitIndex;
                } else {
                    result = scanPoint;
                }
            } else {
                result = scanPoint;
            }
        } else {
            result = scanPoint;
        }

        // Split point: everything before splitPoint goes on this line;
        // everything after starts the next line with carried formatting.
        final int splitPoint = result;
        if (text.length() <= splitPoint) {
            return text;
        }

        String thisLine = text.substring(0, splitPoint);
        // A space at the break is dropped so the next line does not start with it, and the
        // formatting still in effect is put in front of the rest. The rest is wrapped recursively,
        // so maxWidth must be at least as wide as any single character; a split point of 0 would
        // leave the remainder as long as the input.
        String rest = carryFormatting(thisLine) + text.substring(splitPoint + (text.charAt(splitPoint) == ' ' ? 1 : 0));
        return thisLine + strings[33] + wrapWords(rest, maxWidth);
    }

    /**
     * Returns the formatting prefix to re-emit at the start of a
     * continuation line, built from the formatting codes in {@code text}.
     * A color code replaces the prefix; other formatting codes are appended to it.
     */
    private static String carryFormatting(String text) {
        boolean s = assertionsOff;

        if (s) return null;
        int c = mode;
        // result starts as strings[34]; pos moves from one section sign to the next.
        String result = strings[34];
        int pos = -1;
        int len = text.length();

        while (true) {
            pos = text.indexOf('\u00a7', pos + 1);
            if (pos == -1) return result;
            // A section sign at the very end has no code after it and is passed over.
            if (pos < len - 1) {
                char code = text.charAt(pos + 1);
                boolean isColor;
                if (code >= '0' && code <= '9') {
                    isColor = true;
                } else {
                    if (c != 0) {
                        switch (c) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                // Control-flow guard: these selector values never return
                                while (!s) {
                                }
                                return null;
                            default:
                                break;
                        }
                    }
                    isColor = (code >= 'a' && code <= 'f') || (code >= 'A' && code <= 'F');
                }

                // A color code replaces everything collected so far, so styles set before a later
                // color are dropped, while style codes k to o and r are appended. Example: a line
                // with code c and later code l gives strings[35] + c + strings[36] + l.
                if (isColor) {
                    result = new StringBuilder(strings[35]).append(code).toString();
                    continue;
                }

                if (code >= 'k' && code <= 'o' || code >= 'K' && code <= 'O' || code == 'r' || code == 'R') {
                    result = result + strings[36] + code;
                }
            }
        }
    }
    private static boolean assertionsDisabled;

    private static void initStringTable() {
        if (!assertionsDisabled) {
            // Fills the 38-entry table from StringDecoder, one call per index 0 to 37; the static
            // initializer runs this before colorCodePattern or any method reads the table.
            strings = (new String[]{
                    StringDecoder.decode("", 330117763),       //0
                    StringDecoder.decode("",
                    -1327388423),       //1
                    StringDecoder.decode("",
                    1035246232),       //2
                    StringDecoder.decode("",
                    -108140084),       //3
                    StringDecoder.decode("",
                    847571692),       //4
                    StringDecoder.decode("",
                    -989453830),       //5
                    StringDecoder.decode("",
                    -113690376),       //6
                    StringDecoder.decode("",
                    412189455),       //7
                    StringDecoder.decode("",
                    -254734966),       //8
                    StringDecoder.decode("",
                    -1954118524),       //9
                    StringDecoder.decode("",
                    -757282493),       //10
                    StringDecoder.decode("",
                    414154159),       //11
                    StringDecoder.decode("",
                    -353767311),       //12
                    StringDecoder.decode("",
                    1250637383),       //13
                    StringDecoder.decode("",
                    -1249909249),       //14
                    StringDecoder.decode("",
                    1823392171),       //15
                    StringDecoder.decode("",
                    1994141628),       //16
                    StringDecoder.decode("",
                    1346096604),       //17
                    StringDecoder.decode("",
                    968720740),       //18
                    StringDecoder.decode("",
                    1364299681),       //19
                    StringDecoder.decode("",
                    -1566594411),       //20
                    StringDecoder.decode("",
                    1554819731),       //21
                    StringDecoder.decode("",
                    56050899),       //22
                    StringDecoder.decode("",
                    -1720875286),       //23
                    StringDecoder.decode("",
                    516254697),       //24
                    StringDecoder.decode("",
                    -689375977),       //25
                    StringDecoder.decode("",
                    -741256384),       //26
                    StringDecoder.decode("",
                    1637198695),       //27
                    StringDecoder.decode("",
                    -1847854836),       //28
                    StringDecoder.decode("",
                    1077815903),       //29
                    StringDecoder.decode("",
                    1178220176),       //30
                    StringDecoder.decode("",
                    -179843644),       //31
                    StringDecoder.decode("",
                    -1575745432),       //32
                    StringDecoder.decode("",
                    1975684835),       //33
                    StringDecoder.decode("",
                    24256772),       //34
                    StringDecoder.decode("",
                    -1491209455),       //35
                    StringDecoder.decode("",
                    -1222440112),       //36
                    StringDecoder.decode("", 2054630129)      //37
            });

            if (!assertionsDisabled) {
                return;
            }
        }
    }


    public static String stripMarkup(String markup) {
        if (!assertionsDisabled) {
            // Replaces every match of colorCodePattern in markup with strings[37].
            return colorCodePattern.matcher(markup).replaceAll(strings[37]);
        }

        return null;
    }


    private void loadGlyph(int codepoint) {
        boolean disabled = assertionsDisabled;

        if (!disabled) {
            int whichRoutine = mode;

            if (!disabled) {
                // Routing guard: modes 1 to 4 spin forever, any other mode loads the glyph
                routing: {
                    if (whichRoutine != 0) {
                        if (!disabled && !disabled) {
                            stall: {
                                spin: {
                                    switch (whichRoutine) {
                                        case 0:
                                            break stall;
                                        case 1:
                                            if (!disabled) {
                                                int haveRoutine = 4;
                                                if (!disabled) {
                                                    break;
                                                }
                                            }
                                            return;
                                        case 2:
                                            break;
                                        case 3:
                                            break spin;
                                        case 4:
                                            if (!disabled) {
                                                int haveRoutine = 4;
                                                if (!disabled) {
                                                    break stall;
                                                }
                                            }
                                            return;
                                        default:
                                            break routing;
                                    }

                                    if (disabled) {
                                        return;
                                    }
                                    int haveRoutine = 0;
                                    if (disabled) {
                                        return;
                                    }
                                }

                                while (!disabled) {
                                    int haveRoutine = 4;
                                    if (disabled) {
                                        return;
                                    }
                                }
                                return;
                            }

                            while (!disabled) {
                                int haveRoutine = 1;
                                if (disabled) {
                                    return;
                                }
                            }
                        }
                        return;
                    }
                }

                if (!disabled) {
                    // The page resource name comes from the format in strings[2] filled with the
                    // page number.
                    String fileName = String.format(strings[2], codepoint);

                    if (!disabled) {
                        BufferedImage glyphImage;

                        try {
                            if (disabled) {
                                return;
                            }
                            // The page image is read as a resource resolved relative to
                            // TextureManager; a read failure is rethrown unchecked, so a page that
                            // cannot be read stops drawing instead of being skipped.
                            try (InputStream pageStream = TextureManager.class.getResourceAsStream(fileName)) {
                                glyphImage = ImageIO.read(pageStream);
                            }

                            if (disabled || (disabled) || (disabled)) {
                                return;
                            }

                        } catch (IOException reason) {
                            if (!disabled) {
                                throw new RuntimeException(reason);
                            }

                            return;
                        }

                        // The texture id is stored per page so later characters of the same page
                        // reuse it, and boundTexture records it as the current texture.
                        glyphTextures[codepoint] = glyphMetrics.createTexture(glyphImage);
                        if (!disabled) {
                            boundTexture = glyphTextures[codepoint];
                            if (!disabled) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }


    /** Whether text is drawn with the unicode glyph pages (set for languages with wide characters). */
    public void setUnicodeFlag(boolean unicodeFlag) {
        this.unicodeFlag = unicodeFlag;
    }

    /** Whether text is reordered for right-to-left scripts before it is drawn. */
    public void setBidiFlag(boolean bidiEnabled) {
        this.bidiEnabled = bidiEnabled;
    }

    public TextWrapper(GameSettings gameSettings, String renderImageFileName, TextureManager manager, boolean hasIlluminationMap) {
        boolean hasException = assertionsDisabled;
        int whichRoutine = mode;
        BufferedImage renderImage;
        int imageWidth;
        int imageHeight;
        int[] pixels;
        int colorIndex;


        // Same starting state as the no-argument constructor; the resources read below fill
        // charWidths, buffer, columnCount and the palette.
        charWidths = new int[256];
        columnCount = 0;
        colorCode = fontHeight = 8;
        random = new Random();
        buffer = new byte[64 * 1024];
        glyphTextures = new int[256];
        boundaries = new int[32];

        glyphMetrics = manager;

        unicodeFlag = false;

        // The font image is read first, then the glyph-extent table named by strings[1]; an
        // IOException from either is rethrown as a RuntimeException.
        try (InputStream imageStream = TextureManager.class.getResourceAsStream(renderImageFileName)) {
            renderImage = ImageIO.read(imageStream);

            try (InputStream inputstream = TextureManager.class.getResourceAsStream(strings[1])) {
                int offset = 0;
                int count;
                // InputStream.read may return fewer bytes than asked, so reading repeats until the
                // buffer is full or the stream ends; a shorter table leaves the remaining entries
                // 0, meaning no glyph.
                while (offset < buffer.length && (count = inputstream.read(buffer, offset, buffer.length - offset)) > 0) {
                    offset += count;
                }
            }

        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }

        imageWidth = renderImage.getWidth();
        imageHeight = renderImage.getHeight();
        pixels = new int[imageWidth * imageHeight];
        // pixels holds the image as ARGB rows of imageWidth; cell (column, row) of the 16 by 16
        // grid starts at pixel (column * 8, row * 8), so the image must be at least 128 pixels
        // wide and high.
        renderImage.getRGB(0, 0, imageWidth, imageHeight, pixels, 0, imageWidth);

        for (int argh = 0; argh < 256; ++argh) {
            // Each of the 256 cells is measured in turn; argh is the cell index, giving column
            // argh % 16 and row argh / 16.
            int currentColumn = argh % 16;
            int currentRow = argh / 16;

            // Routing guard: modes 1 to 40 spin forever, mode 0 and any other mode measure the glyph
            routing: {
                if (whichRoutine != 0) {
                    int outerState;
                    outerSpin: {
                        int middleState;
                        middleSpin: {
                            fixedSpin: {
                                pass28: {
                                    pass39: {
                                        pass23: {
                                            pass16: {
                                                pass38: {
                                                    idleSpin: {
                                                        int innerState;
                                                        innerSpin: {
                                                            int flagState;
                                                            flagSpin: {
                                                                pass19: {
                                                                    pass35: {
                                                                        int routeState;
                                                                        switch (whichRoutine) {
                                                                            case 0:
                                                                                {
                                                                                    int scratch = 16;
                                                                                    outerState = 0;
                                                                                    break outerSpin;
                                                                                }
                                                                            case 1:
                                                                                middleState = 0;
                                                                                break middleSpin;
                                                                            case 2:
                                                                                {
                                                                                    int scratch = 20;
                                                                                    break pass28;
                                                                                }
                                                                            case 3:
                                                                                break fixedSpin;
                                                                            case 4:
                                                                                break pass38;
                                                                            case 5:
                                                                                {
                                                                                    int scratch = 22;
                                                                                    break idleSpin;
                                                                                }
                                                                            case 6:
                                                                                {
                                                                                    int scratch = 5;
                                                                                    innerState = 0;
                                                                                    break innerSpin;
                                                                                }
                                                                            case 7:
                                                                                break pass28;
                                                                            case 8:
                                                                                middleState = 1;
                                                                                break middleSpin;
                                                                            case 9:
                                                                                break pass35;
                                                                            case 10:
                                                                                {
                                                                                    int scratch = 35;
                                                                                    routeState = 3;
                                                                                    break;
                                                                                }
                                                                            case 11:
                                                                                innerState = 0;
                                                                                break innerSpin;
                                                                            case 12:
                                                                                {
                                                                                    int scratch = 16;
                                                                                    middleState = 0;
                                                                                    break middleSpin;
                                                                                }
                                                                            case 13:
                                                                                {
                                                                                    int scratch = 15;
                                                                                    int spare = 35;
                                                                                    routeState = 3;
                                                                                    break;
                                                                                }
                                                                            case 15:
                                                                                {
                                                                                    int scratch = 12;
                                                                                }
                                                                            case 14:
                                                                                {
                                                                                    int scratch = 39;
                                                                                    break pass38;
                                                                                }
                                                                            case 16:
                                                                                routeState = 0;
                                                                                break;
                                                                            case 17:
                                                                                routeState = 1;
                                                                                break;
                                                                            case 18:
                                                                                routeState = 2;
                                                                                break;
                                                                            case 19:
                                                                                routeState = 3;
                                                                                break;
                                                                            case 20:
                                                                                routeState = 4;
                                                                                break;
                                                                            case 21:
                                                                                break pass23;
                                                                            case 22:
                                                                                {
                                                                                    int scratch = 10;
                                                                                    routeState = 4;
                                                                                    break;
                                                                                }
                                                                            case 23:
                                                                                innerState = 1;
                                                                                break innerSpin;
                                                                            case 24:
                                                                                {
                                                                                    int scratch = 4;
                                                                                    routeState = 5;
                                                                                    break;
                                                                                }
                                                                            case 25:
                                                                                break idleSpin;
                                                                            case 26:
                                                                                flagState = 0;
                                                                                break flagSpin;
                                                                            case 34:
                                                                                {
                                                                                    int scratch = 9;
                                                                                }
                                                                            case 27:
                                                                                {
                                                                                    int scratch = 13;
                                                                                    break pass35;
                                                                                }
                                                                            case 28:
                                                                                flagState = 1;
                                                                                break flagSpin;
                                                                            case 29:
                                                                                {
                                                                                    int scratch = 20;
                                                                                    break pass35;
                                                                                }
                                                                            case 30:
                                                                                break pass19;
                                                                            case 31:
                                                                                break pass16;
                                                                            case 32:
                                                                                {
                                                                                    int scratch = 32;
                                                                                    break pass23;
                                                                                }
                                                                            case 33:
                                                                                middleState = 2;
                                                                                break middleSpin;
                                                                            case 35:
                                                                                break pass39;
                                                                            case 36:
                                                                                outerState = 0;
                                                                                break outerSpin;
                                                                            case 37:
                                                                                outerState = 1;
                                                                                break outerSpin;
                                                                            case 38:
                                                                                routeState = 5;
                                                                                break;
                                                                            case 39:
                                                                                {
                                                                                    int scratch = 12;
                                                                                    routeState = 1;
                                                                                    break;
                                                                                }
                                                                            case 40:
                                                                                {
                                                                                    int scratch = 26;
                                                                                    int spare = 35;
                                                                                    routeState = 3;
                                                                                    break;
                                                                                }
                                                                            default:
                                                                                break routing;
                                                                        }
                                                                        while (true) {
                                                                            switch (routeState) {
                                                                                case 0:
                                                                                    {
                                                                                        int scratch = 29;
                                                                                        routeState = 4;
                                                                                        continue;
                                                                                    }
                                                                                case 1:
                                                                                    {
                                                                                        int scratch = 3;
                                                                                        routeState = 5;
                                                                                        continue;
                                                                                    }
                                                                                case 2:
                                                                                    {
                                                                                        int scratch = 34;
                                                                                        routeState = 0;
                                                                                        continue;
                                                                                    }
                                                                                case 3:
                                                                                    {
                                                                                        int scratch = 32;
                                                                                        routeState = 2;
                                                                                        continue;
                                                                                    }
                                                                                case 4:
                                                                                    {
                                                                                        int scratch = 8;
                                                                                        routeState = 1;
                                                                                        continue;
                                                                                    }
                                                                                default:
                                                                                    {
                                                                                        int scratch = 25;
                                                                                        routeState = 3;
                                                                                        continue;
                                                                                    }
                                                                            }
                                                                        }
                                                                    }
                                                                    int routeState = 35;
                                                                }
                                                                int routeState = 19;
                                                                flagState = 1;
                                                            }
                                                            while (true) {
                                                                if (flagState != 0) {
                                                                    int routeState = 0;
                                                                    flagState = 0;
                                                                    continue;
                                                                }
                                                                int routeState = 24;
                                                                flagState = 1;
                                                            }
                                                        }
                                                        while (true) {
                                                            if (innerState != 0) {
                                                                int flagState = 14;
                                                                innerState = 0;
                                                                continue;
                                                            }
                                                            int flagState = 36;
                                                            innerState = 1;
                                                        }
                                                    }
                                                    while (true) {
                                                        int innerState = 38;
                                                    }
                                                }
                                                int innerState = 38;
                                            }
                                            int innerState = 16;
                                        }
                                        int innerState = 23;
                                    }
                                    int innerState = 39;
                                    middleState = 0;
                                    break middleSpin;
                                }
                                int innerState = 28;
                            }
                            while (true) {
                                int innerState = 33;
                            }
                        }
                        while (true) {
                            switch (middleState) {
                                case 0:
                                    {
                                        int innerState = 22;
                                        middleState = 1;
                                        continue;
                                    }
                                case 1:
                                    {
                                        int innerState = 28;
                                        middleState = 2;
                                        continue;
                                    }
                                default:
                                    {
                                        int innerState = 3;
                                        middleState = 0;
                                        continue;
                                    }
                            }
                        }
                    }
                    while (true) {
                        if (outerState != 0) {
                            int middleState = 24;
                            outerState = 0;
                            continue;
                        }
                        int middleState = 19;
                        outerState = 1;
                    }
                }
            }

            // Width of the glyph: rightmost column of its 8x8 cell that holds a lit pixel
            int foop;
            for (foop = 7; foop >= 0; --foop) {
                int hah = currentColumn << 3;
                int haha = currentRow << 3;
                int deviation = 1;
                int px0 = hah + foop;

                // A column counts as lit when any of its 8 pixels has a nonzero low byte, the blue
                // channel of the ARGB value; the scan runs from column 7 leftward and stops at the
                // first lit one, leaving foop at -1 for a blank cell.
                for (int py1 = 0; (py1 < 8) && deviation != 0; ++py1) {
                    int py1a = haha + py1;
                    int calculator = pixels[px0 + py1a * imageWidth] & 255;

                    if (calculator > 0) {
                        deviation = 0;
                    }
                }

                if (deviation == 0) {
                    break;
                }
            }

            // Cell 32, the space, is blank and would measure -1, so it is given column 2.
            if (argh == 32) {
                foop = 2;
            }

            // The advance is the rightmost lit column plus 2. Example: a glyph whose rightmost lit
            // column is 4 gets 6, a blank cell gets -1 + 2 = 1, and the space gets 4, the same
            // advance drawChar returns for a space.
            charWidths[argh] = foop + 2;
        }

        // columnCount holds the font image's texture id, which drawChar binds for table
        // characters.
        columnCount = glyphMetrics.createTexture(renderImage);

        // Palette of 32 colours; the upper 16 are the darkened shadow variants
        for (colorIndex = 0; colorIndex < 32; ++colorIndex) {
            // Bit 3 adds 85 to every channel, and bits 2, 1 and 0 add 170 to red, green and blue.
            // Example: index 12 (bits 1100) gives 255, 85, 85, and index 15 gives 255, 255, 255.
            int intensity = (colorIndex >> 3 & 1) * 85;
            int red = (colorIndex >> 2 & 1) * 170 + intensity;
            int green = (colorIndex >> 1 & 1) * 170 + intensity;
            int blue = (colorIndex & 1) * 170 + intensity;

            // Index 6 would be 170, 170, 0; raising red makes it 255, 170, 0.
            if (colorIndex == 6) {
                red += 85;
            }

            // With anaglyph on, each channel is remixed from weighted sums of the three. Example:
            // 255, 85, 85 becomes 136, 136, 136.
            if (gameSettings.anaglyph) {
                int grey = (red * 30 + green * 59 + blue * 11) / 100;
                int redGreen = (red * 30 + green * 70) / 100;
                int redBlue = (red * 30 + blue * 70) / 100;
                red = grey;
                green = redGreen;
                blue = redBlue;
            }

            // Indices 16 to 31 repeat the bit pattern of 0 to 15, so entry i + 16 is entry i at a
            // quarter of its brightness; 255 becomes 63.
            if (colorIndex >= 16) {
                red /= 4;
                green /= 4;
                blue /= 4;
            }

            // Masking with 255 keeps each component to one byte before packing as 0xRRGGBB; the
            // alpha byte stays 0.
            boundaries[colorIndex] = (red & 255) << 16 | (green & 255) << 8 | (blue & 255);
        }

    }

    public final void wrapLines(String text, int x, int y, int wrapWidth, int color) {
        if (assertionsOff) {
            return;
        }
        int currentMode = mode;
        // Modes 1 to 24 never leave this loop; any other mode draws the text.
        if (currentMode >= 1 && currentMode <= 24) {
            while (true) {
            }
        }
        // Text that splits into several parts on strings[6] is drawn part by part, each starting
        // at the y where measureHeight says the previous one ends.
        String[] astring = text.split(strings[6]);
        if (astring.length > 1) {
            for (int i1 = 0; i1 < astring.length; i1++) {
                this.wrapLines(astring[i1], x, y, wrapWidth, color);
                y += this.measureHeight(astring[i1], wrapWidth);
            }
            return;
        }
        // A single part is split into words on strings[7] and packed greedily; s1 is the
        // formatting prefix put in front of each following line.
        String[] astring1 = text.split(strings[7]);
        int j1 = 0;
        // Formatting carried over to the next line
        String s1 = strings[8];
        while (j1 < astring1.length) {
            String s2 = s1 + astring1[j1++] + strings[9];
            // A word joins the line while the line with it stays narrower than wrapWidth;
            // strings[9] and strings[10] follow each added word.
            while (j1 < astring1.length && this.measureWidth(s2 + astring1[j1]) < wrapWidth) {
                s2 = s2 + astring1[j1++] + strings[10];
            }
            // Break lines that are still too wide at the last character that fits
            while (this.measureWidth(s2) > wrapWidth) {
                // k2 ends as the length of the longest prefix that fits; wrapWidth must be at
                // least as wide as the first character for the line to shrink.
                int k2 = 0;
                while (this.measureWidth(s2.substring(0, k2 + 1)) <= wrapWidth) {
                    k2++;
                }
                // A piece that is only blanks is neither drawn nor given a line.
                if (s2.substring(0, k2).trim().length() > 0) {
                    String s3 = s2.substring(0, k2);
                    // When the drawn piece contains strings[11], the character after the last
                    // strings[13] becomes the carried code, prefixed with strings[12], for the
                    // lines that follow.
                    if (s3.lastIndexOf(strings[11]) >= 0) {
                        char c2 = s3.charAt(s3.lastIndexOf(strings[13]) + 1);
                        s1 = strings[12] + c2;
                    }
                    this.drawString(s3, x, y, color, false);
                    // Each drawn line moves y down by colorCode, the line height.
                    y += this.colorCode;
                }
                // The rest of the line starts with the carried prefix and is measured again.
                s2 = s1 + s2.substring(k2);
            }
            // The remainder is drawn only if it has visible width, after recording its last
            // formatting code for the next line.
            if (this.measureWidth(s2.trim()) > 0) {
                if (s2.lastIndexOf(strings[14]) >= 0) {
                    char c1 = s2.charAt(s2.lastIndexOf(strings[16]) + 1);
                    s1 = strings[15] + c1;
                }
                this.drawString(s2, x, y, color, false);
                y += this.colorCode;
            }
        }
    }

    private int findWrapIndex(String text, int maxWidth) {
        if (assertionsOff) {
            return -86486666;
        }
        int currentMode = mode;
        // Returns the index where a line of at most maxWidth pixels should end: the last space
        // before the overflowing character, the position after a newline, the overflow position
        // when no earlier space exists, or the text length when everything fits. Example: if every
        // character were 6 pixels and maxWidth 20, "ab cd" returns 2.
        int textLength = text.length();
        int totalWidth = 0;
        int pos = 0;
        int lastSpaceIndex = -1;
        boolean isBold = false;
        while (pos < textLength) {
            char c0 = text.charAt(pos);
            measure:
            {
                switch (c0) {
                    case ' ':
                        lastSpaceIndex = pos;
                        break;
                    case '§':
                        // The code character is consumed together with the section sign and only
                        // toggles bold.
                        if (pos < textLength - 1) {
                            ++pos;
                            char c1 = text.charAt(pos);
                            if (c1 == 'l' || c1 == 'L') {
                                isBold = true;
                            } else if (c1 == 'r' || c1 == 'R') {
                                isBold = false;
                            }
                        }
                        // Formatting codes take no width
                        break measure;
                    default:
                        break;
                }
                totalWidth += this.getCharWidth(c0);
                if (isBold) {
                    ++totalWidth;
                }
            }
            // After a newline lastSpaceIndex equals pos, so the check below falls through and pos,
            // just past the newline, is returned.
            if (c0 == '\n') {
                ++pos;
                lastSpaceIndex = pos;
                break;
            }
            if (totalWidth > maxWidth) {
                break;
            }
            ++pos;
        }
        // The space index is used only when the scan stopped early and the space lies before the
        // stop point.
        if (pos != textLength && lastSpaceIndex != -1 && lastSpaceIndex < pos) {
            // Modes 1 to 20 never leave this loop.
            if (currentMode >= 1 && currentMode <= 20) {
                while (true) {
                }
            }
            return lastSpaceIndex;
        }
        return pos;
    }
    
    private float drawChar(int asciiCode, char c, boolean shadowed) {
        if (assertionsOff) {
            return 0.0f;
        }
        // Guard state: these modes never return
        if (mode >= 1 && mode <= 4) {
            while (true) {
            }
        }
        // A space is never drawn and always advances 4 pixels, the same 2 + 2 width the
        // constructor gives cell 32.
        if (c == ' ') {
            return 4.0f;
        }
        // asciiCode is the character's index in FileNameSanitizer.configValue; above 0, and with
        // unicodeFlag off, the glyph comes from font image cell asciiCode + 32, while index 0 and
        // -1 (not found) use the glyph pages.
        if (asciiCode > 0 && !this.unicodeFlag) {
            int j = asciiCode + 32;
            // Cell position in the 128-pixel font image: column j % 16 and row j / 16, 8 pixels
            // each.
            float g = j % 16 << 3;
            float h = j / 16 << 3;
            // shadowed leans the quad by one pixel at the top and bottom as renderGlyph does;
            // drawString passes its italic state here.
            float f = shadowed ? 1.0f : 0.0f;
            if (this.boundTexture != this.columnCount) {
                GL11.glBindTexture(3553, this.columnCount);
                this.boundTexture = this.columnCount;
            }
            // Narrowing by 0.01 keeps the quad from sampling the next cell, while the advance
            // returned is the full width.
            float f8 = this.charWidths[j] - 0.01f;
            GL11.glBegin(5);
            GL11.glTexCoord2f(g / 128.0f, h / 128.0f);
            GL11.glVertex3f(this.posX + f, this.posY, 0.0f);
            GL11.glTexCoord2f(g / 128.0f, (h + 7.99f) / 128.0f);
            GL11.glVertex3f(this.posX - f, this.posY + 7.99f, 0.0f);
            GL11.glTexCoord2f((g + f8) / 128.0f, h / 128.0f);
            GL11.glVertex3f(this.posX + f8 + f, this.posY, 0.0f);
            GL11.glTexCoord2f((g + f8) / 128.0f, (h + 7.99f) / 128.0f);
            GL11.glVertex3f(this.posX + f8 - f, this.posY + 7.99f, 0.0f);
            GL11.glEnd();
            return (float)this.charWidths[j];
        }
        // Glyph-page path: no extents means nothing to draw and a zero advance.
        if (this.buffer[c] == 0) {
            return 0.0f;
        }
        // Page i holds characters i * 256 to i * 256 + 255 and is loaded on its first use.
        int i = c / 256;
        if (this.glyphTextures[i] == 0) {
            this.loadGlyph(i);
        }
        if (this.boundTexture != this.glyphTextures[i]) {
            GL11.glBindTexture(3553, this.glyphTextures[i]);
            this.boundTexture = this.glyphTextures[i];
        }
        // Example: an entry of 0x2D gives j = 2 and k = 14, so the texture span is about 12 pixels
        // of the 256-pixel page, the quad is drawn about 6 pixels wide, and the advance is 12 / 2
        // + 1 = 7.
        int j = this.buffer[c] >>> 4;
        int k = 1 + (this.buffer[c] & 0xF);
        float f2 = (float)j;
        float f3 = (float)k;
        // Page cells are 16 pixels: column c % 16 and row (c & 255) / 16 within the page, shifted
        // right by the glyph's first used column.
        float f4 = (c % 16 << 4) + f2;
        float f5 = (c & 255) / 16 << 4;
        float f6 = f3 - f2 - 0.02f;
        float f7 = shadowed ? 1.0f : 0.0f;
        GL11.glBegin(5);
        GL11.glTexCoord2f(f4 / 256.0f, f5 / 256.0f);
        GL11.glVertex3f(this.posX + f7, this.posY, 0.0f);
        // The texture spans about 16 pixels down while the quad spans 8, and the width is halved
        // as well, so page glyphs are drawn at half size.
        GL11.glTexCoord2f(f4 / 256.0f, (f5 + 15.98f) / 256.0f);
        GL11.glVertex3f(this.posX - f7, this.posY + 7.99f, 0.0f);
        GL11.glTexCoord2f((f4 + f6) / 256.0f, f5 / 256.0f);
        GL11.glVertex3f(this.posX + f6 / 2.0f + f7, this.posY, 0.0f);
        GL11.glTexCoord2f((f4 + f6) / 256.0f, (f5 + 15.98f) / 256.0f);
        GL11.glVertex3f(this.posX + f6 / 2.0f - f7, this.posY + 7.99f, 0.0f);
        GL11.glEnd();
        return (f3 - f2) / 2.0f + 1.0f;
    }
    
    private static String reorderBidi(String inputText) {
        if (assertionsOff) {
            return null;
        }
        if (inputText == null) {
            return null;
        }
        // Guard state: these modes never return
        if (mode >= 1 && mode <= 27) {
            while (true) {
            }
        }
        // Strings with no right-to-left content are returned unchanged without building a Bidi
        // object.
        if (!Bidi.requiresBidi(inputText.toCharArray(), 0, inputText.length())) {
            return inputText;
        }
        // -2 is Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT: the base direction comes from the text, left
        // to right when it has no strong character.
        final Bidi bidi = new Bidi(inputText, -2);
        final byte[] aByte = new byte[bidi.getRunCount()];
        String[] assortement = new String[aByte.length];
        // Each run's text and embedding level are stored at the same index, in logical order.
        for (int i = 0; i < aByte.length; ++i) {
            final int runStart = bidi.getRunStart(i);
            final int runLimit = bidi.getRunLimit(i);
            final int level = bidi.getRunLevel(i);
            final String substring = inputText.substring(runStart, runLimit);
            aByte[i] = (byte)level;
            assortement[i] = substring;
        }
        // reorderVisually moves only the run strings, not the levels, so the clone keeps the
        // logical order needed to find each run's level again.
        final String[] assortementClone = assortement.clone();
        Bidi.reorderVisually(aByte, 0, assortement, 0, aByte.length);
        final StringBuilder reorderedString = new StringBuilder();
        for (int i = 0; i < assortement.length; ++i) {
            byte reversed = aByte[i];
            // The level is found by comparing run text; when two runs have equal text, the first
            // one's level is used for both.
            for (int j = 0; j < assortementClone.length; ++j) {
                if (assortementClone[j].equals(assortement[i])) {
                    reversed = aByte[j];
                    break;
                }
            }
            // Odd levels are right to left: the run is appended backwards and each parenthesis is
            // swapped for its mirror, so "(ab)" comes out as "(ba)".
            if ((reversed & 0x1) != 0x0) {
                for (int l = assortement[i].length() - 1; l >= 0; --l) {
                    char c1 = assortement[i].charAt(l);
                    if (c1 == '(') {
                        c1 = ')';
                    }
                    else if (c1 == ')') {
                        c1 = '(';
                    }
                    reorderedString.append(c1);
                }
            }
            else {
                reorderedString.append(assortement[i]);
            }
        }
        return reorderedString.toString();
    }

    private float renderChar(char ch, boolean italic) {
		if (assertionsOff) return 0.0f;
		// Draws ch from its glyph page like the page path of drawChar, loading the page on first
		// use through the format in strings[3] and this class's resources, and returns the
		// advance; a character with no extents draws nothing and advances 0.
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

			// The page resource name is the format in strings[3] filled with the page number.
			String s = String.format(strings[3], new Object[] { Integer.valueOf(page) });

			if (assertionsOff) return 0.0f;

			BufferedImage image;
			try {
				if (assertionsOff) return 0.0f;

				try (InputStream pageStream = TextWrapper.class.getResourceAsStream(s)) {
					image = ImageIO.read(pageStream);
				}

				if (assertionsOff) return 0.0f;
			} catch (IOException e) {
				if (assertionsOff) return 0.0f;

				throw new RuntimeException(e);
			}

			// Storing the id per page means later characters from this page skip the load.
			glyphTextures[pageIndex] = glyphMetrics.createTexture(image);

			if (assertionsOff) return 0.0f;

			boundTexture = glyphTextures[pageIndex];
		}

		if (assertionsOff) return 0.0f;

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

		// Same cell arithmetic as drawChar: 16-pixel cells in a 256-pixel page, offset by the
		// first used column, drawn at half the texture size.
		float texX = (ch % 16 << 4) + start;

		if (assertionsOff) return 0.0f;

		float texY = (ch & 255) / 16 << 4;

		if (assertionsOff) return 0.0f;

		float width = end - start - 0.02F;

		if (assertionsOff) return 0.0f;

		float slant;

		// italic leans the quad by one pixel each way, as drawChar does.
		if (italic) {
			if (assertionsOff) return 0.0f;

			slant = 1.0F;
		} else {
			slant = 0.0F;
		}

		if (assertionsOff) return 0.0f;

		float italicOffset = slant;

		if (assertionsOff) return 0.0f;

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

		// Example: columns 0 to 7 give end 8 and an advance of 8 / 2 + 1 = 5.
		return (end - start) / 2.0F + 1.0F;
	}

	/** Draws the text without a shadow. */
	public final int drawString(String text, int x, int y, int color) {
		return this.drawString(text, x, y, color, false);
	}

	public final int drawString(String text, int x, int y, int color, boolean dropShadow) {
		if (assertionsOff) return 2145896564;

		// Draws text at x, y and returns the x after its last character; a null text draws nothing
		// and returns 0.
		if (text == null) {
			return 0;
		}

		if (assertionsOff) return 2145896564;

		// Clearing the cached binding makes the first glyph bind its texture even if other code
		// changed the binding since the last call.
		boundTexture = 0;

		if (assertionsOff) return 2145896564;

		// a color without alpha bits is drawn fully opaque
		if ((color & 0xFC000000) == 0) {
			if (assertionsOff) return 2145896564;

			// Example: 0xFFFFFF becomes 0xFFFFFFFF. A color whose top six bits are all zero counts
			// as having no alpha, so alphas below 4 are raised to full too.
			color |= 0xFF000000;
			if (assertionsOff) return 2145896564;
		}

		// the shadow uses a quarter of the brightness
		if (dropShadow) {
			if (assertionsOff) return 2145896564;
			// Masking with 0xFCFCFC clears the two low bits of each channel so the shift cannot
			// carry into the next channel, and the alpha byte is kept. Example: 0xFFFFFFFF becomes
			// 0xFF3F3F3F.
			color = (color & 0xFCFCFC) >> 2 | color & ~0xFFFFFF;
			if (assertionsOff) return 2145896564;
		}

		red = (color >> 16 & 255) / 255.0F;
		if (assertionsOff) return 2145896564;

		green = (color >> 8 & 255) / 255.0F;
		if (assertionsOff) return 2145896564;

		blue = (color & 255) / 255.0F;
		if (assertionsOff) return 2145896564;

		// The unsigned shift reads alpha as 0 to 255 even when the int is negative.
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

		// Style flags start off for each call; codes in the text switch them.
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

				if (index + 1 < s.length()) {
					if (assertionsOff) return 2145896564;

					int formatIndex;

					// The code's position in strings[5], looked up in lowercase so both cases
					// match: below 16 (including -1 for a character not listed) selects a palette
					// color and ends every style, 16 to 20 turn on the random, bold,
					// strikethrough, underline and italic styles, and 21 resets to the base color.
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

						// A code not listed falls back to palette entry 15.
						if (formatIndex < 0 || assertionsOff || formatIndex > 15) {
							if (assertionsOff) return 2145896564;

							formatIndex = 15;
						}

						if (assertionsOff) return 2145896564;

						if (shadow) {
							if (assertionsOff) return 2145896564;

							// The shadow pass takes the darkened copy 16 entries further on.
							formatIndex += 16;
						}

						if (assertionsOff) return 2145896564;

						// glColor3f sets alpha to 1, so a palette color replaces any transparency
						// of the base color until a reset code restores it with glColor4f.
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

					// Skipping the code character means it is neither drawn nor advanced over; a
					// section sign at the very end has no code and is drawn as an ordinary
					// character.
					index++;
					if (assertionsOff) return 2145896564;

					continue;
				}

				if (assertionsOff) return 2145896564;
			}

			if (assertionsOff) return 2145896564;

			// Index in FileNameSanitizer.configValue, -1 when absent; drawChar picks the font
			// image or a glyph page from it.
			int charIndex = FileNameSanitizer.configValue.indexOf(ch);
			if (assertionsOff) return 2145896564;

			// random style swaps in another character of the same width
			if (randomStyle) {
				if (assertionsOff) return 2145896564;

				// Only table characters past index 0 are replaced. Indices are drawn until one has
				// the same width, which can always end because the character's own index matches
				// itself.
				if (charIndex > 0) {
					if (assertionsOff) return 2145896564;

					int randomIndex;
					do {
						if (assertionsOff) return 2145896564;

						randomIndex = random.nextInt(FileNameSanitizer.configValue.length());
						if (assertionsOff) return 2145896564;

					} while (charWidths[charIndex + 32] != charWidths[randomIndex + 32]);
					if (assertionsOff) return 2145896564;

					charIndex = randomIndex;
					if (assertionsOff) return 2145896564;
				}
			}
			if (assertionsOff) return 2145896564;

			// italicStyle is passed as drawChar's slant flag.
			float charWidth = drawChar(charIndex, ch, italicStyle);
			if (assertionsOff) return 2145896564;

			if (boldStyle) {
				if (assertionsOff) return 2145896564;

				// Bold draws the glyph a second time one pixel to the right and widens the advance
				// by 1, the same extra pixel the measuring methods count.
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

				VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
				if (assertionsOff) return 2145896564;

				// Texturing is switched off (3553 is GL_TEXTURE_2D) so the line is a solid quad in
				// the current color, and switched back on for the next glyph.
				GL11.glDisable(3553);
				if (assertionsOff) return 2145896564;

				tessellator.beginQuads();
				if (assertionsOff) return 2145896564;

				// The line is one pixel thick just above mid-height, between colorCode / 2 - 1 and
				// colorCode / 2, so rows 3 to 4 for a height of 8.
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

				VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
				if (assertionsOff) return 2145896564;

				GL11.glDisable(3553);
				if (assertionsOff) return 2145896564;

				tessellator.beginQuads();
				if (assertionsOff) return 2145896564;

				int lineOffset;
				if (underlineStyle) {
					if (assertionsOff) return 2145896564;

					// lineOffset is always -1 here, as this branch runs only with underlineStyle
					// set, so each underline segment starts one pixel left of its glyph.
					lineOffset = -1;
				} else {
					lineOffset = 0;
				}
				int underlineStart = lineOffset;
				// The underline occupies the row just above posY + colorCode, the bottom of the
				// line.
				tessellator.addVertex(posX + underlineStart, posY + colorCode, 0.0D);
				tessellator.addVertex(posX + charWidth, posY + colorCode, 0.0D);
				tessellator.addVertex(posX + charWidth, posY + colorCode - 1.0F, 0.0D);
				tessellator.addVertex(posX + underlineStart, posY + colorCode - 1.0F, 0.0D);
				tessellator.flush();
				GL11.glEnable(3553);
			}
			if (assertionsOff) return 2145896564;

			// The cursor moves by the advance, including the bold pixel, so the next glyph and the
			// returned x follow it.
			posX += charWidth;
		}

		return (int) posX;
	}
	private static boolean disabled;

	private static boolean isHexDigit(char par0)
	{
		// Accepts 0 to 9, a to f and A to F by their char codes.
		return par0 >= 48 && par0 <= 57 || par0 >= 97 && par0 <= 102 || par0 >= 65 && par0 <= 70;
	}
	
	// Draws the text wrapped to fit the given width.
	private void wrapText(String str,int x,int y,int width,int color,boolean shadow)
	{
		String[] strs;

		// Text that splits on strings[17] into several parts is handed part by part to the
		// five-argument wrapLines, with y advanced by measureHeight after each part.
		if( (strs = str.split(strings[17]) ).length > 1)
		{
			for(int count = 0; count < strs.length; count++)
			{
				wrapLines(strs[count],x,y,width,color);
				
				y += measureHeight(strs[count],width);
			}
			return;
		}

		// A single part runs the same greedy packing as wrapLines, with strings[18] to strings[27]
		// and fontHeight as the line step; prefix carries the last formatting code onto each
		// following line.
		String[] linesToDisplay = str.split(strings[18]);
		int j = 0;
		String prefix = strings[19];

		while(j < linesToDisplay.length)
		{
			String line = prefix + linesToDisplay[j++] + strings[20];

			while(j < linesToDisplay.length && measureWidth(line + linesToDisplay[j]) < width)
			{
				line = line + linesToDisplay[j++] + strings[21];
			}

			while(measureWidth(line) > width)
			{
				int cursor = 0;

				// cursor ends as the length of the longest prefix that fits; the rest, behind the
				// prefix, is measured again by the outer loop.
				while(measureWidth(line.substring(0, cursor + 1) ) <= width)
				{
					cursor++;
				}

				if(line.substring(0, cursor).trim().length() > 0)
				{
					String substr1 = line.substring(0, cursor);

					// When the drawn piece contains strings[22], the character after the last
					// strings[24] becomes the carried code, prefixed with strings[23].
					if(substr1.lastIndexOf(strings[22]) >= 0)
						prefix = new StringBuilder(strings[23]).append(substr1.charAt(substr1.lastIndexOf(strings[24]) + 1) ).toString();

					drawString(substr1,x,y,color,false);

					y += fontHeight;
				}

				line = prefix + line.substring(cursor);
			}

			// Only a remainder with visible width is drawn and takes a line, after its last
			// formatting code is recorded for the next one.
			if(measureWidth(line.trim() ) > 0)
			{
				if(line.lastIndexOf(strings[25]) >= 0)
					prefix = new StringBuilder(strings[26]).append(line.charAt(line.lastIndexOf(strings[27]) + 1) ).toString();

				drawString(line,x,y,color,false);

				y += fontHeight;
			}
		}
	}}
