/*
 * Renders a full-screen imitation stop-error page as white text on a blue background, laid out row
 * by row through the shared lineOffset counter. The constructor picks five random hex values once,
 * so the technical-information line stays the same from frame to frame. Each frame, drawScreen
 * resets the counter and draws every paragraph through drawWrappedLine, which advances the counter
 * one row per drawn line. keyTyped is overridden with an empty body, so key presses get no
 * handling here.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public final class BlueScreenPanel extends GuiScreenBase {
    /**
     * Current text row; rows are 8 scaled pixels apart (lineOffset << 3), and drawWrappedLine
     * advances it after each line it draws.
     */
    private int lineOffset;
    private String stopCode;
    private String stopArg1;
    private String stopArg2;
    private String stopArg3;
    private String stopArg4;
    private short reserved;

    public BlueScreenPanel() {
        this.lineOffset = 0;
        this.stopCode = randomHexString();
        this.stopArg1 = randomHexString();
        this.stopArg2 = randomHexString();
        this.stopArg3 = randomHexString();
        this.stopArg4 = randomHexString();
        // The client and its font renderer are captured here because drawWrappedLine measures and
        // draws with fontRenderer.
        this.mc = Minecraft.getInstance();
        this.fontRenderer = this.mc.fontRenderer;
    }

    @Override
    protected final void keyTyped(final char c, final int n) {
    }

    @Override
    public final void drawScreen(final int n, final int n2, final float n3) {
        // Reset so each frame starts at the top; otherwise the text would slide further down on
        // every redraw.
        this.lineOffset = 0;
        final ScaledResolution clickableWidget = new ScaledResolution(this.mc.displayWidth, this.mc.displayHeight);
        // -16777086 is the ARGB value 0xFF000082, an opaque fill with blue 0x82 and no red or
        // green.
        drawRect(0, 0, clickableWidget.getScaledWidth(), clickableWidget.getScaledHeight(), -16777086);
        this.drawWrappedLine("A problem has been detected and windows has been shut down to prevent damage to you computer.");
        // Extra increments leave blank rows between paragraphs, because drawWrappedLine only
        // advances past the rows it actually drew.
        this.lineOffset += 2;
        this.drawWrappedLine("A process or thread crucial to system operation has unexpectedly exited or been terminated.");
        ++this.lineOffset;
        this.drawWrappedLine("If this is the first time you've seen this stop error screen, restart you computer. If this screen appears again,follow these steps:");
        ++this.lineOffset;
        this.drawWrappedLine("Check to make sure any new hardware or software is properly installed. If this is a new installation ask your hardware or software manufacturer for any windows updates you might need.");
        ++this.lineOffset;
        this.drawWrappedLine("If problems continue, disable or remove any newly installed hardware or software. Disable BIOS memory options such as caching or shadowing. If you need to use safe mode to remove or disable components, restart you computer press F8 to select Advanced Startup Options, and then select Safe Mode.");
        ++this.lineOffset;
        this.drawWrappedLine("Technical information:");
        ++this.lineOffset;
        this.drawWrappedLine(String.format("*** STOP: %s (%s,%s,%s,%s)", this.stopCode, this.stopArg1, this.stopArg2, this.stopArg3, this.stopArg4));
        this.lineOffset += 2;
    }

    private static String randomHexString() {
        // nextInt can be negative, so toHexString gives its two's-complement form; for example, -1
        // becomes 0xFFFFFFFF. Results have one to eight digits and no leading zeros.
        return "0x" + Integer.toHexString(Minecraft.rand.nextInt()).toUpperCase();
    }

    // Draws the text, wrapping at word boundaries onto following lines when it is wider than the screen.
    private void drawWrappedLine(String substring) {
        final ScaledResolution clickableWidget;
        final int scaledWidth = (clickableWidget = new ScaledResolution(this.mc.displayWidth, this.mc.displayHeight)).getScaledWidth();
        // The text fits, so it is drawn on one row at y = lineOffset * 8 in white (16777215 is
        // 0xFFFFFF).
        if (this.fontRenderer.measureWidth(substring) <= scaledWidth) {
            this.fontRenderer.drawString(substring, 0, this.lineOffset << 3, 16777215);
            ++this.lineOffset;
            return;
        }
        final String[] split = substring.split(" ");
        String string2;
        String s = string2 = "";
        int n = 0;
        // Words are added greedily while the candidate line, including its leading space, stays
        // strictly narrower than the screen. For a 100-pixel width with words measuring 40, 50 and
        // 30, the first two join and the third starts the remainder.
        while (n < split.length && this.fontRenderer.measureWidth(new StringBuilder(String.valueOf(s)).append(" ").append(split[n]).toString()) < scaledWidth) {
            s = new StringBuilder(String.valueOf(s)).append(" ").append(split[n]).toString();
            ++n;
        }
        // substring(1) removes the leading space that each appended word brings.
        this.fontRenderer.drawString(s.substring(1), 0, this.lineOffset << 3, 16777215);
        ++this.lineOffset;
        while (n < split.length) {
            string2 = new StringBuilder(String.valueOf(string2)).append(" ").append(split[n]).toString();
            ++n;
        }
        // The leftover words are rejoined and passed back in recursively, so wrapping continues
        // until a remainder fits on one row.
        this.drawWrappedLine(string2.substring(1));
    }
}
