package unnamed;
import java.text.Bidi;
import java.util.regex.Pattern;

import org.lwjgl.opengl.GL11;

public final class TextWrapper {
    private static final Pattern colorCodePattern;
    public static int mode;
    private static boolean $assertionsOff;
    
    private float posX;
    private float posY;
    private final int[] glyphTextures;
    private byte[] buffer;
    private int columnCount;
    private boolean unicodeFlag;
    private boolean bidiEnabled;
    private int[] charWidths;
    private int boundTexture;
    public int colorCode;
    
    private float drawChar(int asciiCode, char c, boolean shadowed) {
        if ($assertionsOff) {
            return 0.0f;
        }
        // Guard state: these modes never return
        if (mode >= 1 && mode <= 4) {
            while (true) {
            }
        }
        if (c == ' ') {
            return 4.0f;
        }
        if (asciiCode > 0 && !this.unicodeFlag) {
            // Glyph index in a 16-column grid of 8-pixel cells on a 128-pixel texture. For
            // example, asciiCode 33 gives j=65, so g=8 and h=32.
            int j = asciiCode + 32;
            float g = j % 16 << 3;
            float h = j / 16 << 3;
            // When set, the top vertices move right by one and the bottom ones left by one,
            // slanting the quad.
            float f = shadowed ? 1.0f : 0.0f;
            // Binds only when a different texture is current, which skips redundant binds across
            // consecutive glyphs.
            if (this.boundTexture != this.columnCount) {
                GL11.glBindTexture(3553, this.columnCount);
                this.boundTexture = this.columnCount;
            }
            // Trimmed by 0.01 so sampling stays inside this cell and does not pick up the next
            // glyph.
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
        // A zero entry marks a character with no glyph. It is drawn as nothing and advances by
        // zero.
        if (this.buffer[c] == 0) {
            return 0.0f;
        }
        // Each texture page holds 256 characters and is loaded the first time one of them is
        // drawn.
        int i = c / 256;
        if (this.glyphTextures[i] == 0) {
            this.loadGlyph(i);
        }
        if (this.boundTexture != this.glyphTextures[i]) {
            GL11.glBindTexture(3553, this.glyphTextures[i]);
            this.boundTexture = this.glyphTextures[i];
        }
        // The high nibble is the first used column and the low nibble plus one is the end. For
        // example, 0x2B gives 2 and 12, so the advance is (12-2)/2+1 = 6.
        int j = this.buffer[c] >>> 4;
        int k = 1 + (this.buffer[c] & 0xF);
        float f2 = (float)j;
        float f3 = (float)k;
        // Cells are 16 pixels on a 256-pixel page but drawn at half size, so the quad width is
        // f6/2.
        float f4 = (c % 16 << 4) + f2;
        float f5 = (c & 255) / 16 << 4;
        float f6 = f3 - f2 - 0.02f;
        float f7 = shadowed ? 1.0f : 0.0f;
        GL11.glBegin(5);
        GL11.glTexCoord2f(f4 / 256.0f, f5 / 256.0f);
        GL11.glVertex3f(this.posX + f7, this.posY, 0.0f);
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
        if ($assertionsOff) {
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
        if (!Bidi.requiresBidi(inputText.toCharArray(), 0, inputText.length())) {
            return inputText;
        }
        final Bidi bidi = new Bidi(inputText, -2);
        final byte[] aByte = new byte[bidi.getRunCount()];
        String[] assortement = new String[aByte.length];
        for (int i = 0; i < aByte.length; ++i) {
            final int runStart = bidi.getRunStart(i);
            final int runLimit = bidi.getRunLimit(i);
            final int level = bidi.getRunLevel(i);
            final String substring = inputText.substring(runStart, runLimit);
            aByte[i] = (byte)level;
            assortement[i] = substring;
        }
        final String[] assortementClone = assortement.clone();
        Bidi.reorderVisually(aByte, 0, assortement, 0, aByte.length);
        final StringBuilder reorderedString = new StringBuilder();
        for (int i = 0; i < assortement.length; ++i) {
            byte reversed = aByte[i];
            // Levels are found by matching run text, so runs with equal text all take the first
            // match's level.
            for (int j = 0; j < assortementClone.length; ++j) {
                if (assortementClone[j].equals(assortement[i])) {
                    reversed = aByte[j];
                    break;
                }
            }
            // Odd levels are right-to-left, so the run is reversed and its parentheses are swapped
            // to keep them facing correctly.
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
    
    public final int drawStringWithShadow(String text, final int x, final int y, final int color) {
        if ($assertionsOff) {
            return -540044971;
        }
        if (this.bidiEnabled) {
            text = reorderBidi(text);
        }
        // The offset copy is drawn first so the main text lands on top of it.
        final int y2 = this.drawString(text, x + 1, y + 1, color, true);
        return Math.max(y2, this.drawString(text, x, y, color, false));
    }
}
