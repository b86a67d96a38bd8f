/*
 * Draws text with OpenGL glyph by glyph, reading two-character codes that start with the section
 * sign to switch colour or to turn on random, bold, strikethrough, underline and italic styles.
 * drawString optionally passes the text through bidiReorder and hands it to wrapLines, while
 * renderStringAtPos walks one string and advances the shared posX cursor by each glyph's width.
 * Every shown method copies the static assertionsOff flag into a local and does nothing when it is
 * set. The two setters only store flags for later calls to read.
 */
package unnamed;
import java.util.Random;
import java.util.regex.Pattern;

import org.lwjgl.opengl.GL11;

public final class CustomFontRenderer {
    public static int mode;
    /**
     * Holds an RGB value for each colour code, with the shadow variants sixteen places after the
     * normal ones, so indexes 0 to 31 are read.
     */
    private int[] colorCodes;
    private static boolean assertionsOff;
    public int fontHeight;
    public Random random;
    private static final Pattern colorCodePattern;
    private static String[] strings;
    private float red;
    private float blue;
    private float green;
    private float alpha;
    private boolean unicodeFlag;
    private boolean bidiEnabled;
    /**
     * Pen position: renderStringAtPos moves posX right after each glyph and draws the line
     * decorations relative to both coordinates.
     */
    private float posX;
    private float posY;
    /**
     * Widths are looked up at character index plus 32; the random style compares two entries to
     * pick a substitute of the same width.
     */
    private int[] charWidths;

    /**
     * Style state is local to one call, so every call starts plain, and the colour set through GL
     * stays until a colour or reset code changes it.
     */
    private void renderStringAtPos(String input, boolean shadowed) {
        boolean bl = assertionsOff;
        if (!bl) {
            int state = mode;
            int randomStyle = 0;
            int boldStyle = 0;
            boolean italicStyle = false;
            int underlineStyle = 0;
            int strikethroughStyle = 0;
            for (int n = 0; n < input.length(); n++) {
                if (bl) {
                    return;
                }
                char c = input.charAt(n);
                if (c == '\u00a7') {
                    if (bl) {
                        return;
                    }
                    // A section sign as the last character has no code after it, so it falls
                    // through and is drawn as an ordinary glyph.
                    if (n + 1 < input.length()) {
                        // position of the code character in the code table: 0-15 colours, 16-21 styles
                        int code = strings[4].indexOf(input.toLowerCase().charAt(n + 1));
                        // indexOf gives -1 for a character missing from the table, which is below
                        // 16 and so takes the colour branch.
                        if (code < 16) {
                            if (bl) {
                                return;
                            }
                            // Any colour code clears all styles, so a style code must come after
                            // the colour it decorates.
                            randomStyle = 0;
                            boldStyle = 0;
                            strikethroughStyle = 0;
                            underlineStyle = 0;
                            italicStyle = false;
                            if (bl) {
                                return;
                            }
                            // unknown codes fall back to the last colour
                            if (code < 0 || code > 15) {
                                code = 15;
                            }
                            if (shadowed) {
                                if (bl) {
                                    return;
                                }
                                // shadow colours follow the 16 normal ones
                                code += 16;
                            }
                            // Example: 0xFFAA00 gives 0xFF/255 = 1.0 red, 0xAA/255 ≈ 0.667 green
                            // and 0 blue.
                            int color = this.colorCodes[code];
                            GL11.glColor3f((color >> 16) / 255.0F, (color >> 8 & 0xff) / 255.0F,
                                    (color & 0xff) / 255.0F);
                            if (bl) {
                                return;
                            }
                        } else if (code == 16) {
                            if (bl) {
                                return;
                            }
                            randomStyle = 1;
                        } else if (code == 17) {
                            if (bl) {
                                return;
                            }
                            boldStyle = 1;
                        } else if (code == 18) {
                            if (bl) {
                                return;
                            }
                            strikethroughStyle = 1;
                        } else if (code == 19) {
                            if (bl) {
                                return;
                            }
                            underlineStyle = 1;
                        } else if (code == 20) {
                            if (bl) {
                                return;
                            }
                            italicStyle = true;
                        } else if (code == 21) {
                            if (bl) {
                                return;
                            }
                            // Reset clears the styles and restores the colour held in the red,
                            // green, blue and alpha fields.
                            randomStyle = 0;
                            boldStyle = 0;
                            if (state != 0) {
                                if (bl) {
                                    return;
                                }
                                // states 1 to 44 never leave this loop
                                if (state > 0 && state <= 44) {
                                    while (true) {
                                    }
                                }
                            }
                            if (bl) {
                                return;
                            }
                            strikethroughStyle = 0;
                            underlineStyle = 0;
                            italicStyle = false;
                            GL11.glColor4f(this.red, this.green, this.blue, this.alpha);
                            if (bl) {
                                return;
                            }
                        }
                        // skip the code character as well
                        n++;
                        continue;
                    }
                }
                if (bl) {
                    return;
                }
                // Characters not in ChatAllowedChars.configValue get -1, and the random style only
                // applies when the index is above 0.
                int charIndex = ChatAllowedChars.configValue.indexOf(c);
                if (randomStyle != 0 && charIndex > 0) {
                    // swap in a random character of the same width
                    int replacement;
                    // The loop ends in time because the original index itself passes the width
                    // test, so a match always exists.
                    do {
                        if (bl) {
                            return;
                        }
                        replacement = this.random.nextInt(ChatAllowedChars.configValue.length());
                    } while (this.charWidths[charIndex + 32] != this.charWidths[replacement + 32]);
                    charIndex = replacement;
                }
                if (bl) {
                    return;
                }
                // drawChar returns the horizontal advance, which is used both to move posX and as
                // the length of the lines below.
                float f = this.drawChar(charIndex, c, italicStyle);
                // Bold draws the same glyph again one unit to the right and widens the advance by
                // one, so the next glyph does not overlap it.
                if (boldStyle != 0) {
                    if (bl) {
                        return;
                    }
                    this.posX += 1.0F;
                    this.drawChar(charIndex, c, italicStyle);
                    this.posX -= 1.0F;
                    f += 1.0F;
                }
                if (strikethroughStyle != 0) {
                    if (bl) {
                        return;
                    }
                    VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
                    // 3553 is GL_TEXTURE_2D, so texturing is off while the solid quad is drawn and
                    // is turned back on afterwards.
                    GL11.glDisable(3553);
                    batch.beginQuads();
                    // fontHeight / 2 is integer division, so with a height of 9 the line spans
                    // from posY + 3 to posY + 4 across the glyph's advance f.
                    batch.addVertex(this.posX, this.posY + this.fontHeight / 2, 0.0);
                    batch.addVertex(this.posX + f, this.posY + this.fontHeight / 2, 0.0);
                    batch.addVertex(this.posX + f, this.posY + this.fontHeight / 2 - 1.0F, 0.0);
                    batch.addVertex(this.posX, this.posY + this.fontHeight / 2 - 1.0F, 0.0);
                    batch.flush();
                    GL11.glEnable(3553);
                    if (bl) {
                        return;
                    }
                }
                if (underlineStyle != 0) {
                    if (bl) {
                        return;
                    }
                    VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
                    GL11.glDisable(3553);
                    batch.beginQuads();
                    // Inside this branch underlineStyle is nonzero, so the offset is always -1 and
                    // the line starts one unit left of the glyph.
                    int offset = underlineStyle != 0 ? -1 : 0;
                    // The underline is a one-unit band just above posY + fontHeight.
                    batch.addVertex(this.posX + offset, this.posY + this.fontHeight, 0.0);
                    batch.addVertex(this.posX + f, this.posY + this.fontHeight, 0.0);
                    batch.addVertex(this.posX + f, this.posY + this.fontHeight - 1.0F, 0.0);
                    batch.addVertex(this.posX + offset, this.posY + this.fontHeight - 1.0F, 0.0);
                    batch.flush();
                    GL11.glEnable(3553);
                }
                // Advance only after the decorations, since they are drawn from the glyph's
                // starting posX.
                this.posX += f;
            }
        }
    }

    public final void setBidiFlag(boolean flag) {
        boolean bl = assertionsOff;
        if (!bl) {
            this.bidiEnabled = flag;
            if (!bl) {
                return;
            }
        }
    }

    public final void setUnicodeFlag(boolean flag) {
        boolean bl = assertionsOff;
        if (!bl) {
            this.unicodeFlag = flag;
            if (!bl) {
                return;
            }
        }
    }

    /**
     * Passes the text through bidiReorder only when bidiEnabled is set, then hands the position,
     * colour and maxWidth on to wrapLines.
     */
    public final void drawString(String text, int x, int y, int color, int maxWidth) {
        boolean bl = assertionsOff;
        if (!bl) {
            if (this.bidiEnabled) {
                if (bl) return;
                text = bidiReorder(text);
                if (bl) return;
            }
            if (!bl) {
                this.wrapLines(text, x, y, color, maxWidth);
                if (!bl) {
                    return;
                }
            }
        }
    }
}
