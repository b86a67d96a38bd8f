/*
 * Builds a bitmap font from a 16x16 grid of 8-pixel glyph cells. The constructor measures each
 * glyph's width, uploads the image, compiles one display list per glyph that draws it and then
 * moves right by its width, and precomputes 32 colour-code colours. renderString queues list ids
 * in a shared int buffer and calls them in batches, flushing before each § colour change.
 * drawStringWithShadow runs it twice, and getStringWidth sums the same widths without drawing.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

public class FontRenderer
{

    /**
     * Array of width of all the characters in default.png
     */
    private int[] charWidths;

    private int textureId;

    private int displayListBase;

    private IntBuffer buffer;

    /**
     * used to set the color of all the following characters to the specified
     * code(possibilities are 0123456789abcdef)
     */
    private float[][] colorCodes;

    public FontRenderer() {
	}

    /**
     * Constructor. Args:
     * gameSettings, locationFontTexture, textureManager
     */
    public FontRenderer(GameOptions settings, String texturePath, TextureManager3 textureManager)
    {
    	this.colorCodes = new float[32][];
    	this.charWidths = new int[256];
    	this.textureId = 0;
    	this.buffer = BufferUtil.createIntBuffer(1024);
        BufferedImage image;
		try (InputStream in = TextureManager3.class.getResourceAsStream(texturePath)) {
			image = ImageIO.read(in);
		}
		catch (IOException e) {throw new RuntimeException(e);}
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();
        int[] pixels = new int[imageWidth * imageHeight];
        image.getRGB(0, 0, imageWidth, imageHeight, pixels, 0, imageWidth);
        
        // For each cell, columns are tested from the right (k=7) leftward. A column counts as
        // filled when any of its 8 pixels has a nonzero low byte (blue in ARGB), and the first
        // filled column ends the search.
        for(int i = 0; i < 256; i++)
        {
            int col = i % 16;
            int row = i / 16;
            int k = 7;

            for(k = 7; k >= 0; k--)
            {
                int px = col * 8 + k;
                boolean empty = true;

                for(int j = 0; j < 8 && empty; j++)
                {                       
                    int alpha = pixels[px + (row * 8 + j) * imageWidth] & 0xff;

                    if(alpha > 0)
                    {
                        empty = false;
                    }
                }

                if(empty)
                {
                    continue;
                }

                break;
            }

            // The space glyph is given k=2 for a width of 4; any other cell with no filled column
            // ends with k=-1 and width 1.
            if(i == 32)
            {
                k = 2;
            }

            // Width is the rightmost filled column plus 2, so a glyph lit up to column 5 gets 7.
            charWidths[i] = k + 2;
        }

        textureId = textureManager.uploadImage(image);
        displayListBase = BufferUtil.genLists(288);
        VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;

        for(int i = 0; i < 256; i++)
        {
            GL11.glNewList(displayListBase + i, GL11.GL_COMPILE);
            tessellator.startDrawingQuads();
            int x = i % 16 * 8;
            int y = i / 16 * 8;
            float s = 7.99F;
            float held = 0.0F;
            float u = x / 128F;
            float v = y / 128F;
            float w = (x + s) / 128F;
            float h = (y + s) / 128F;
            tessellator.addVertexWithUV(0.0D, s, 0.0D, u + held, h + held);
            tessellator.addVertexWithUV(s, s, 0.0D, w + held, h + held);
            tessellator.addVertexWithUV(s, 0.0D, 0.0D, w + held, v + held);
            tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, u + held, v + held);
            tessellator.draw();
            // The translate is compiled into each list, so calling lists one after another lays
            // glyphs out left to right with no further positioning.
            GL11.glTranslatef((float)charWidths[i], 0.0F, 0.0F);
            GL11.glEndList();
        }

        for(int c = 0; c < 32; c++)
        {
            // Bit 3 adds 85 to every channel, and bits 2, 1 and 0 add 170 to red, green and blue.
            // Code 6 would be (170,170,0) and gets extra red to become (255,170,0). Codes 16 to 31
            // repeat 0 to 15 at a quarter of the brightness.
            int base = (c >> 3 & 1) * 85;
            int r = (c >> 2 & 1) * 170 + base;
            int g = (c >> 1 & 1) * 170 + base;
            int b = (c >> 0 & 1) * 170 + base;

            if(c == 6)
            {
                r += 85;
            }

            boolean shadow = c >= 16;

            if(settings.anaglyph)
            {
                int r2 = (r * 30 + g * 59 + b * 11) / 100;
                int g2 = (r * 30 + g * 70) / 100;
                int b2 = (r * 30 + b * 70) / 100;
                r = r2;
                g = g2;
                b = b2;
            }

            if(shadow)
            {
                r /= 4;
                g /= 4;
                b /= 4;
            }

            colorCodes[c] = (new float[] {
                (float)r / 255F, (float)g / 255F, (float)b / 255F
            });
        }
    }

    /**
     * draws a string with a shadow
     */
    public void drawStringWithShadow(String text, int x, int y, int color)
    {
        if (text == null) {
            return;
        }

        // The copy without colour codes is drawn one pixel down and right, darkened, and the
        // normal text is then drawn over it.
        renderString(text.replaceAll("§.", ""), x + 1, y + 1, color, true);
        drawString(text, x, y, color);
    }

    /**
     * draws a string without a shadow
     */
    public void drawString(String text, int x, int y, int color)
    {
        renderString(text, x, y, color, false);
    }

    /**
     * Renders a single line string at the given position, darkened when drawn
     * as a shadow
     */
    public void renderString(String text, int x, int y, int color, boolean shadow)
    {
        if (text == null) {
            return;
        }

        if (shadow)
        {
            // Masking with 0xFCFCFC clears each channel's two low bits, so the shift by 2 quarters
            // every channel without bits crossing into the next. Alpha is then put back, so
            // 0xFFFFFFFF becomes 0xFF3F3F3F.
            int dimmed = (color & 16579836) >> 2;
            color = dimmed + (color & -16777216);
        }

        GL11.glBindTexture(3553, this.textureId);
        float red = (float)(color >> 16 & 255) / 255.0F;
        float green = (float)(color >> 8 & 255) / 255.0F;
        float blue = (float)(color & 255) / 255.0F;
        float alpha;

        // An alpha byte of 0 is treated as opaque, so plain 0xRRGGBB colours still draw.
        if ((alpha = (float)(color >>> 24) / 255.0F) == 0.0F)
        {
            alpha = 1.0F;
        }

        GL11.glColor4f(red, green, blue, alpha);
        this.buffer.clear();
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, 0.0F);

        for (int i = 0; i < text.length(); ++i)
        {
            int charIndex;

            // A § followed by a character is a colour code. Glyphs queued so far are drawn first
            // so they keep the old colour, then the new colour is set with the current alpha.
            // Letters outside 0-f fall back to code 15, and a § in the last position is not taken
            // as a code.
            for (; i < text.length() && text.charAt(i) == 167 && text.length() > i + 1; i += 2)
            {
                int colorIndex;

                if ((colorIndex = "0123456789abcdef".indexOf(text.toLowerCase().charAt(i + 1))) < 0 || colorIndex > 15)
                {
                    colorIndex = 15;
                }

                this.buffer.flip();
                GL11.glCallLists(this.buffer);
                this.buffer.clear();
                GL11.glColor4f(this.colorCodes[colorIndex][0], this.colorCodes[colorIndex][1], this.colorCodes[colorIndex][2], alpha);
            }

            // the string may end with a color code
            if (i >= text.length())
            {
                break;
            }

            // The lookup string begins at the space glyph, so its index plus 32 is the glyph cell.
            // Characters missing from it are drawn as '?'.
            if ((charIndex = " !\"#$%&\'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_\'abcdefghijklmnopqrstuvwxyz{|}~⌂ÇüéâäàåçêëèïîìÄÅÉæÆôöòûùÿÖÜø£Ø×ƒáíóúñÑªº¿®¬½¼¡«»".indexOf(text.charAt(i))) == -1)
            {
                charIndex = " !\"#$%&\'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_\'abcdefghijklmnopqrstuvwxyz{|}~⌂ÇüéâäàåçêëèïîìÄÅÉæÆôöòûùÿÖÜø£Ø×ƒáíóúñÑªº¿®¬½¼¡«»".indexOf(63);
            }

            if (charIndex >= 0)
            {
                this.buffer.put(this.displayListBase + charIndex + 32);
            }

            // When all 1024 buffer slots are used, the batch is drawn and cleared, so long strings
            // go out in several calls.
            if (this.buffer.remaining() == 0)
            {
                this.buffer.flip();
                GL11.glCallLists(this.buffer);
                this.buffer.clear();
            }
        }

        // Draws what remains, then resets the colour to white and pops the translation so later
        // drawing starts clean.
        this.buffer.flip();
        GL11.glCallLists(this.buffer);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }

    /**
     * Get the width of a string, discounting any colour coding
     */
    public int getStringWidth(String text)
    {
        if (text == null) {
            return 0;
        }

        int width = 0;

        for (int i = 0; i < text.length(); ++i)
        {
            // A § and the character after it add no width. Characters missing from the lookup
            // string count 6 each.
            if (text.charAt(i) == 167)
            {
                ++i;
            }
            else
            {
                int charIndex;

                if ((charIndex = " !\"#$%&\'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_\'abcdefghijklmnopqrstuvwxyz{|}~⌂ÇüéâäàåçêëèïîìÄÅÉæÆôöòûùÿÖÜø£Ø×ƒáíóúñÑªº¿®¬½¼¡«»".indexOf(text.charAt(i))) >= 0)
                {
                    width += this.charWidths[charIndex + 32];
                }
                else
                {
                    width += 6;
                }
            }
        }

        return width;
    }
}
