package unnamed;
import java.util.Random;

public final class TextWrapper {
    private int columnCount;
    public int colorCode;

    public static int mode;

    public Random random;

    private static boolean assertionsOff;

    private static String[] strings;

    private void wrapLines(String text, int x, int y, int wrapWidth, int color) {
        if (assertionsOff) {
            return;
        }
        int currentMode = mode;
        // Modes 1 to 24 never leave this loop; any other mode draws the text.
        if (currentMode >= 1 && currentMode <= 24) {
            while (true) {
            }
        }
        String[] astring = text.split(strings[6]);
        // Each part is wrapped on its own and stacked by its measured height.
        if (astring.length > 1) {
            for (int i1 = 0; i1 < astring.length; i1++) {
                this.wrapLines(astring[i1], x, y, wrapWidth, color);
                y += this.measureHeight(astring[i1], wrapWidth);
            }
            return;
        }
        String[] astring1 = text.split(strings[7]);
        int j1 = 0;
        // Formatting carried over to the next line
        String s1 = strings[8];
        while (j1 < astring1.length) {
            String s2 = s1 + astring1[j1++] + strings[9];
            // Words are added only while the line stays strictly narrower than wrapWidth.
            while (j1 < astring1.length && this.measureWidth(s2 + astring1[j1]) < wrapWidth) {
                s2 = s2 + astring1[j1++] + strings[10];
            }
            // Break lines that are still too wide at the last character that fits
            while (this.measureWidth(s2) > wrapWidth) {
                int k2 = 0;
                // k2 ends as the number of leading characters whose width is at most wrapWidth.
                while (this.measureWidth(s2.substring(0, k2 + 1)) <= wrapWidth) {
                    k2++;
                }
                // Blank pieces are neither drawn nor advance y, but they are still cut from s2.
                if (s2.substring(0, k2).trim().length() > 0) {
                    String s3 = s2.substring(0, k2);
                    if (s3.lastIndexOf(strings[11]) >= 0) {
                        char c2 = s3.charAt(s3.lastIndexOf(strings[13]) + 1);
                        // The character after the last match is kept so the next line starts with
                        // the same prefix.
                        s1 = strings[12] + c2;
                    }
                    this.drawString(s3, x, y, color, false);
                    // Each drawn line moves y down by colorCode.
                    y += this.colorCode;
                }
                s2 = s1 + s2.substring(k2);
            }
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
                        // A '§' at the very end is skipped without reading a code character.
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
                totalWidth += this.charWidth(c0);
                // Bold costs one extra unit per character, so three bold characters of width 5
                // measure 18.
                if (isBold) {
                    ++totalWidth;
                }
            }
            // A newline ends the line even when width remains, and its own width has already been
            // counted.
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
        // Break at the last space only when the scan stopped before the end of the text. After a
        // newline, lastSpaceIndex equals pos, so the index just past the newline is returned
        // instead.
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
}
