/*
 * A single-line text entry screen that edits a string of allowed characters. Typing and pasting
 * stop at 100 characters. On Return it sends the trimmed text through the player and adds it to a
 * history list that all instances share. keyTyped updates the text, the cursor and a selection
 * held as two indices, where -1 means unset: selectionStart is anchored when Shift is first held,
 * and selectionEnd follows the cursor. updateScreen counts ticks, which drawScreen uses to blink
 * the cursor while painting the bar, the text and the selection highlight. initGui turns key
 * repeat on and onGuiClosed turns it off.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;

import org.lwjgl.input.Keyboard;

public final class TextInputScreen extends GuiScreenBase
{
    /**
     * Static, so entries persist between openings of the screen; it is a raw list, so reads cast
     * back to String.
     */
    private static ArrayList history = new ArrayList();
    /**
     * Starts at history.size(), one past the last entry, so Up pre-decrements onto the newest line
     * first.
     */
    private int historyIndex;
    /**
     * drawScreen shows the cursor when ticks / 6 is odd, so it shows for 6 ticks and hides for 6.
     */
    private int ticks;
    private String text;
    /**
     * Insertion point in text, kept between 0 and text.length().
     */
    private int cursorPos;
    /**
     * Either end may be the larger one, so every user of the selection orders the two ends before
     * taking a substring.
     */
    private int selectionStart;
    private int selectionEnd;
    /**
     * Typing and pasting drop any character not in this string, including control characters such
     * as the Ctrl+V code.
     */
    private static final String ALLOWED_CHARS = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_'abcdefghijklmnopqrstuvwxyz{|}~⌂ÇüéâäàåçêëèïîìÄÅÉæÆôöòûùÿÖÜø£Ø×ƒáíóúñÑªº¿®¬½¼¡«»";
    
    public TextInputScreen() {
        this.historyIndex = TextInputScreen.history.size();
        this.cursorPos = 0;
        this.selectionStart = -1;
        this.selectionEnd = -1;
        this.text = "";
        this.ticks = 0;
    }
    
    @Override
    public final void initGui() {
        // Opened with the slash key: start the input with "/"
        if (Keyboard.isKeyDown(53)) {
            this.text = "/";
            this.cursorPos = 1;
        }
        Keyboard.enableRepeatEvents(true);
    }
    
    /**
     * Turns key repeat events off as the screen closes.
     */
    @Override
    public final void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }
    
    @Override
    public final void updateScreen() {
        ++this.ticks;
    }
    
    /**
     * Runs a chain of independent checks, so one event can trigger several of them. Escape and
     * Return return early, and the final selection update runs only if no earlier step returned.
     */
    @Override
    protected final void keyTyped(final char typedChar, final int keyCode) {
        // Escape
        if (keyCode == 1) {
            this.mc.displayGuiScreen(null);
            return;
        }
        // Shift starts a selection at the cursor
        if (Keyboard.isKeyDown(42) && this.selectionStart == -1) {
            this.selectionStart = this.cursorPos;
        }
        // Ctrl+C copies the selection
        if (Keyboard.isKeyDown(29) && Keyboard.isKeyDown(46) && this.selectionStart != -1 && this.selectionEnd != -1) {
            int selStart;
            int selEnd;
            if (this.selectionStart < this.selectionEnd) {
                selStart = this.selectionStart;
                selEnd = this.selectionEnd;
            }
            else {
                selStart = this.selectionEnd;
                selEnd = this.selectionStart;
            }
            // Both bounds are clamped to the text length before substring.
            selStart = Math.min(selStart, this.text.length());
            selEnd = Math.min(selEnd, this.text.length());
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(this.text.substring(selStart, selEnd)), null);
        }
        // Ctrl+A selects everything
        if (Keyboard.isKeyDown(29) && Keyboard.isKeyDown(30)) {
            this.selectionStart = 0;
            this.selectionEnd = this.text.length();
        }
        // Ctrl+V pastes at the cursor
        if (typedChar == '\u0016') {
            final String clip = GuiInputScreen.getClipboardString();
            final StringBuilder filtered = new StringBuilder();
            // The loop stops once text plus kept characters reaches 100. With 95 characters
            // already present, at most 5 clipboard characters are kept.
            for (int k = 0; k < clip.length() && this.text.length() + filtered.length() < 100; ++k) {
                if (ALLOWED_CHARS.indexOf(clip.charAt(k)) >= 0) {
                    filtered.append(clip.charAt(k));
                }
            }
            final String paste = filtered.toString();
            // A selection is not replaced: the pasted text goes in at the cursor and only the
            // anchor is cleared.
            this.text = this.text.substring(0, this.cursorPos) + paste + this.text.substring(this.cursorPos);
            this.cursorPos += paste.length();
            this.selectionStart = -1;
        }
        // Up and down arrows walk through the history
        if (keyCode == 200 && this.historyIndex > 0) {
            this.text = (String) TextInputScreen.history.get(--this.historyIndex);
            this.cursorPos = this.text.length();
        }
        // Down moves only while a newer entry exists, so it stops on the newest entry.
        if (keyCode == 208 && this.historyIndex < TextInputScreen.history.size() - 1) {
            this.text = (String) TextInputScreen.history.get(++this.historyIndex);
            this.cursorPos = this.text.length();
        }
        // Left arrow, word-wise with Ctrl
        if (keyCode == 203 && this.cursorPos > 0) {
            if (Keyboard.isKeyDown(29)) {
                final String[] parts;
                // From cursor 13 in "say hello wor" the parts are say, hello and wor, and the sum
                // is 4 + 6 = 10, the start of "wor". Because split drops trailing empty strings,
                // from cursor 10 in "say hello " the cursor lands on 4.
                if ((parts = this.text.substring(0, this.cursorPos).split(" ")).length >= 2) {
                    int i = 0;
                    for (int j = 0; j < parts.length - 1; ++j) {
                        i += parts[j].length() + 1;
                    }
                    this.cursorPos = i;
                }
                else {
                    this.cursorPos = 0;
                }
            }
            else {
                --this.cursorPos;
            }
        }
        // Right arrow, word-wise with Ctrl
        if (keyCode == 205 && this.cursorPos < this.text.length()) {
            if (Keyboard.isKeyDown(29)) {
                // From cursor 0 in "say hello", this adds 3 + 1 = 4, the start of "hello"; on the
                // last word it stops at the text length.
                this.cursorPos = Math.min(this.cursorPos + this.text.substring(this.cursorPos).split(" ")[0].length() + 1, this.text.length());
            }
            else {
                ++this.cursorPos;
            }
        }
        // Return sends the text and closes the screen
        if (keyCode == 28) {
            final String historyLog;
            // Whitespace-only text is neither stored nor sent, but the screen still closes.
            if ((historyLog = this.text.trim()).length() > 0) {
                TextInputScreen.history.add(historyLog);
                this.mc.player.sendChatLine(this.text.trim());
            }
            this.mc.displayGuiScreen(null);
            return;
        }
        // Backspace removes the selection or the character before the cursor
        if (keyCode == 14 && this.text.length() > 0 && (this.cursorPos > 0 || (this.selectionStart != -1 && this.selectionEnd != -1))) {
            if (this.selectionStart != -1 && this.selectionEnd != -1) {
                int selStart2;
                int selEnd2;
                if (this.selectionStart < this.selectionEnd) {
                    selStart2 = this.selectionStart;
                    selEnd2 = this.selectionEnd;
                }
                else {
                    selStart2 = this.selectionEnd;
                    selEnd2 = this.selectionStart;
                }
                this.text = this.text.substring(0, selStart2) + this.text.substring(selEnd2);
                // Set one past selStart because the shared decrement below then leaves the cursor
                // at selStart.
                this.cursorPos = selStart2 + 1;
            }
            else {
                this.text = this.text.substring(0, this.cursorPos - 1) + this.text.substring(this.cursorPos);
            }
            --this.cursorPos;
            this.selectionStart = -1;
        }
        // Both typed and pasted characters are inserted at the cursor position.
        if (ALLOWED_CHARS.indexOf(typedChar) >= 0 && this.text.length() < 100) {
            this.text = this.text.substring(0, this.cursorPos) + typedChar + this.text.substring(this.cursorPos);
            ++this.cursorPos;
            this.selectionStart = -1;
        }
        // While Shift is held the selection follows the cursor
        if (Keyboard.isKeyDown(42) && this.selectionStart != -1) {
            this.selectionEnd = this.cursorPos;
            return;
        }
        // Holding Ctrl keeps the selection, so Ctrl+A followed by Ctrl+C still finds it set.
        if (!Keyboard.isKeyDown(29)) {
            this.selectionStart = (this.selectionEnd = -1);
        }
    }
    
    /**
     * Returning false keeps the game running while this screen is open.
     */
    @Override
    public final boolean doesGuiPauseGame() {
        return false;
    }
    
    @Override
    public final void drawScreen(final int mouseX, final int mouseY, final float partialTick) {
        new ScaledResolution(this.width, this.height);
        drawRect(2, this.height - 14, this.width - 2, this.height - 2, Integer.MIN_VALUE);
        drawString(this.fontRenderer, this.text, 4, this.height - 12, 14737632);
        // Blinking cursor
        if (this.ticks / 6 % 2 != 0) {
            // Keeps the cursor within the text before substring uses it, since substring would
            // throw past the end.
            if (this.cursorPos > this.text.length()) {
                this.cursorPos = this.text.length();
            }
            // At the end of the text an underscore is drawn. Inside the text, a bar one pixel wide
            // is drawn at the measured width of the text before the cursor.
            if (this.cursorPos == this.text.length()) {
                drawString(this.fontRenderer, "_", 4 + this.fontRenderer.measureWidth(this.text.substring(0, this.cursorPos)), this.height - 12, 14737632);
            }
            else {
                final int offset;
                drawRect((offset = this.fontRenderer.measureWidth(this.text.substring(0, this.cursorPos))) + 4, this.height - 12, offset + 5, this.height - 4, -2039584);
            }
        }
        if (this.selectionStart != -1 && this.selectionEnd != -1) {
            int selStart;
            int selEnd;
            if (this.selectionStart < this.selectionEnd) {
                selStart = this.selectionStart;
                selEnd = this.selectionEnd;
            }
            else {
                selStart = this.selectionEnd;
                selEnd = this.selectionStart;
            }
            selStart = Math.min(selStart, this.text.length());
            selEnd = Math.min(selEnd, this.text.length());
            final int wid;
            // The highlight starts at the width of the text before selStart and spans the width of
            // the selected text. The selected text is then redrawn over it in a second colour.
            drawRect((wid = this.fontRenderer.measureWidth(this.text.substring(0, selStart))) + 4, this.height - 14, wid + this.fontRenderer.measureWidth(this.text.substring(selStart, selEnd)) + 4, this.height - 2, -285212673);
            this.fontRenderer.drawString(this.text.substring(selStart, selEnd), wid + 4, this.height - 12, 2039807);
        }
    }
    
    @Override
    protected final void mouseClicked(final int x, final int y, final int button) {
        if (button == 0) {
            final String hoverText = this.mc.hoverInfo.value;
        }
    }
}
