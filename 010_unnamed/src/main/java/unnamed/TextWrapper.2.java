package unnamed;
import java.util.Random;
import java.util.regex.Pattern;

import org.lwjgl.opengl.GL11;

// TextWrapper — handles text rendering and word wrapping for the in-game UI.

public final class TextWrapper {

    // -----------------------------------------------------------------------
    // Instance fields
    // -----------------------------------------------------------------------

    /** When set, widths are always taken from {@link #buffer}. */
    private boolean unicodeFlag;

    /** Selector read by the control-flow guards in this class. */
    public static int mode;

    /** Packed start (high nibble) and end (low nibble) columns per character. */
    private byte[] buffer;

    public Random rng;

    /** Texture id of the font atlas. */
    private int fontTextureId;

    /** Whether strings pass through {@link #reorderBidi} before drawing. */
    private boolean bidiEnabled;

    /** Per-character pixel widths. */
    private int[] charWidths;

    public int fontHeight;

    /** Current draw position. */
    private float posY;
    private float posX;

    /** Texture last bound by {@link #renderGlyph}. */
    private int glyphIndex;

    // -----------------------------------------------------------------------
    // Static fields
    // -----------------------------------------------------------------------

    private static final Pattern pattern;

    /** String constants used by this class. */
    private static String[] strings;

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
        float v = (charIndex / 16) * 8.0F;

        // Top vertices move right and bottom vertices move left by this amount, which slants the
        // glyph.
        float shadowOffset = bold ? 1.0F : 0.0F;

        // Bind the font atlas texture if not already active
        if (glyphIndex != fontTextureId) {
            GL11.glBindTexture(3553, fontTextureId);
            glyphIndex = fontTextureId;
        }

        // Slightly narrower than the advance to avoid bleeding into the neighbouring cell
        float glyphWidth = charWidths[charIndex] - 0.01F;

        // Mode 5 is GL_TRIANGLE_STRIP. The vertex order top-left, bottom-left, top-right,
        // bottom-right forms the two triangles of the quad, and any other order breaks it.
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
            // 167 is the section sign.
            if (ch != 167) {
                // Characters of the fixed table take their width from charWidths
                int ch2strIndex = MusicManager.rot13Map.indexOf(ch);
                // Index 0 of rot13Map maps to charWidths[32]. This path is skipped whenever
                // unicodeFlag is set.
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

                if (buffer[ch] == 0) {
                    return 0;
                }
                // The high nibble is the start column and the low nibble the end column. For
                // example, 0x27 gives start 2 and end 8 after the increment, so (8 - 2) / 2 + 1 =
                // 4.
                int startCol = buffer[ch] >> 4;
                int endCol = buffer[ch] & 15;
                // An end column above 7 is treated as the full 0..15 span, giving (16 - 0) / 2 + 1
                // = 9.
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
    public final void drawStringWithShadow(String text, int x, int y, int color) {
        boolean s = assertionsOff;

        // Once the static flag is set, nothing is drawn at all.
        if (s) return;

        if (bidiEnabled) {
            if (s) return;
            text = reorderBidi(text);
            if (s) return;
        }
        if (s) return;

        drawString(text, x, y, color, false);
        if (s) return;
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

        // 107..111 are 'k'..'o' and 75..79 are 'K'..'O'.
        boolean isRange = (ch >= 107 && ch <= 111) || (ch >= 75 && ch <= 79);
        if (isRange) return true;

        // 114 is 'r'.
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
            // 82 is 'R'.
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

        // With empty text in reverse mode, startIndex is -1, the loop never runs and "" is
        // returned.
        int startIndex = fromReverse ? text.length() - 1 : 0;

        int step = fromReverse ? -1 : 1;

        int lastWasFormatCode = 0;
        int boldFlag = 0;

        int i = startIndex;

        // Measuring stops once the width reaches maxWidth.
        while (i >= 0 && i < text.length() && totalWidth < maxWidth) {
            char ch = text.charAt(i);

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

            // A character that pushes the width past maxWidth is left out, but one that lands
            // exactly on maxWidth is kept. Section signs and their code letters are kept with zero
            // width.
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
        int splitIndex = -1;
        int scanPoint = 0;
        int boldFlag = 0;

        while (scanPoint < textLength) {
            char ch = text.charAt(scanPoint);
            switch (ch) {
                case ' ':
                    splitIndex = scanPoint;
                    break;
                case '\u00a7':
                    // A section sign as the last character consumes no code letter and leaves the
                    // bold state unchanged.
                    if (scanPoint < textLength - 1) {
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

            if (ch == '\n') {
                // A newline always ends the line, whatever width has been used so far.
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
        // After a newline, splitIndex equals scanPoint, so the break falls just past the '\n' and
        // the newline stays on this line. After an overflow, the last space seen is used when it
        // lies before the overflowing character.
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
        // The split character is dropped only when it is a space, so the next line never starts
        // with the space it was broken at. The carried prefix goes in front so styles active at
        // the break still apply on the next line.
        String rest = carryFormatting(thisLine) + text.substring(splitPoint + (text.charAt(splitPoint) == ' ' ? 1 : 0));
        // Each call emits one line and recurses on the rest, so the call depth equals the number
        // of output lines.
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
        String result = strings[34];
        int pos = -1;
        int len = text.length();

        while (true) {
            // Searching from pos + 1 starts at index 0 on the first pass. When text has no section
            // sign, strings[34] is returned unchanged.
            pos = text.indexOf('\u00a7', pos + 1);
            if (pos == -1) return result;
            // A section sign at the very end has no code letter and is ignored.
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

                // A colour code discards every earlier style code. For example, "§lA§cB" yields
                // strings[35] followed by 'c', and the bold is dropped.
                if (isColor) {
                    result = new StringBuilder(strings[35]).append(code).toString();
                    continue;
                }

                // These are the same letters isFormatCode accepts. They accumulate, so "§l§o"
                // carries both.
                if (code >= 'k' && code <= 'o' || code >= 'K' && code <= 'O' || code == 'r' || code == 'R') {
                    result = result + strings[36] + code;
                }
            }
        }
    }
}
