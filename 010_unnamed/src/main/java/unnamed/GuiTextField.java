package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * One line of editable text on a screen: it keeps the text and a cursor, takes typed keys while
 * it has the focus, gains or loses the focus on a click, and draws a framed box with the text and
 * a blinking cursor.
 */
public class GuiTextField extends DrawUtils {
    private final TextWrapper font;
    private final int xPos;
    private final int yPos;
    private final int width;
    private final int height;
    private String text = "";
    private int maxStringLength = 32;
    private int cursorCounter;
    private int cursorPosition;
    private boolean focused;
    private boolean visible = true;
    /** Whether a click outside the box takes the focus away (the chat line keeps its focus). */
    private boolean canLoseFocus = true;
    private boolean enableBackgroundDrawing = true;

    public GuiTextField(TextWrapper font, int x, int y, int width, int height) {
        this.font = font;
        this.xPos = x;
        this.yPos = y;
        this.width = width;
        this.height = height;
    }

    /** Counts screen ticks for the cursor blink. */
    public void updateCursorCounter() {
        ++this.cursorCounter;
    }

    public void setText(String text) {
        this.text = text.length() > this.maxStringLength ? text.substring(0, this.maxStringLength) : text;
        this.cursorPosition = this.text.length();
    }

    public String getText() {
        return this.text;
    }

    public void setMaxStringLength(int length) {
        this.maxStringLength = length;
        if (this.text.length() > length) {
            this.setText(this.text);
        }
    }

    public void setFocused(boolean focused) {
        if (focused && !this.focused) {
            this.cursorCounter = 0;
        }
        this.focused = focused;
    }

    public boolean isFocused() {
        return this.focused;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCanLoseFocus(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    public void setEnableBackgroundDrawing(boolean enable) {
        this.enableBackgroundDrawing = enable;
    }

    public int getCursorPosition() {
        return this.cursorPosition;
    }

    /** Inserts the allowed characters of the text at the cursor, as far as the length limit lets. */
    public void writeText(String input) {
        String allowed = FileNameSanitizer.filterValidChars(input);
        int room = this.maxStringLength - this.text.length();
        if (allowed.length() > room) {
            allowed = allowed.substring(0, Math.max(0, room));
        }
        this.text = this.text.substring(0, this.cursorPosition) + allowed + this.text.substring(this.cursorPosition);
        this.cursorPosition += allowed.length();
    }

    /** Deletes count characters after the cursor, or before it when count is negative. */
    public void deleteFromCursor(int count) {
        if (this.text.length() == 0) {
            return;
        }
        int from = Math.max(0, Math.min(this.cursorPosition, this.cursorPosition + count));
        int to = Math.min(this.text.length(), Math.max(this.cursorPosition, this.cursorPosition + count));
        this.text = this.text.substring(0, from) + this.text.substring(to);
        this.cursorPosition = from;
    }

    /** Deletes up to the start of the count-th word after the cursor, or before it when negative. */
    public void deleteWords(int count) {
        this.deleteFromCursor(this.getNthWordFromCursor(count) - this.cursorPosition);
    }

    /** Position of the count-th word boundary after the cursor, or before it when count is negative. */
    public int getNthWordFromCursor(int count) {
        int position = this.cursorPosition;
        boolean backwards = count < 0;
        for (int i = 0; i < Math.abs(count); ++i) {
            if (backwards) {
                while (position > 0 && this.text.charAt(position - 1) == ' ') {
                    --position;
                }
                while (position > 0 && this.text.charAt(position - 1) != ' ') {
                    --position;
                }
            } else {
                while (position < this.text.length() && this.text.charAt(position) != ' ') {
                    ++position;
                }
                while (position < this.text.length() && this.text.charAt(position) == ' ') {
                    ++position;
                }
            }
        }
        return position;
    }

    /** Edits the text with a typed key while focused; returns whether the key was used. */
    public boolean keyTyped(char typedChar, int keyCode) {
        if (!this.visible || !this.focused) {
            return false;
        }
        switch (keyCode) {
            case Keyboard.KEY_BACK:
                this.deleteFromCursor(-1);
                return true;
            case Keyboard.KEY_DELETE:
                this.deleteFromCursor(1);
                return true;
            case Keyboard.KEY_LEFT:
                this.cursorPosition = Math.max(0, this.cursorPosition - 1);
                return true;
            case Keyboard.KEY_RIGHT:
                this.cursorPosition = Math.min(this.text.length(), this.cursorPosition + 1);
                return true;
            case Keyboard.KEY_HOME:
                this.cursorPosition = 0;
                return true;
            case Keyboard.KEY_END:
                this.cursorPosition = this.text.length();
                return true;
            default:
                if (FileNameSanitizer.isSafeFileChar(typedChar)) {
                    this.writeText(Character.toString(typedChar));
                    return true;
                }
                return false;
        }
    }

    /** Takes the focus when the click falls inside the box and drops it otherwise (unless it can't lose it). */
    public void mouseClicked(int x, int y, int button) {
        boolean inside = this.visible && x >= this.xPos && x < this.xPos + this.width && y >= this.yPos
                && y < this.yPos + this.height;
        if (this.canLoseFocus) {
            this.setFocused(inside);
        }
        if (inside && button == 0) {
            int textX = this.enableBackgroundDrawing ? this.xPos + 4 : this.xPos;
            String shown = this.font.trimToWidth(this.text, x - textX, false);
            this.cursorPosition = shown.length();
        }
    }

    public void drawTextBox() {
        if (!this.visible) {
            return;
        }
        if (this.enableBackgroundDrawing) {
            drawRect(this.xPos - 1, this.yPos - 1, this.xPos + this.width + 1, this.yPos + this.height + 1, -6250336);
            drawRect(this.xPos, this.yPos, this.xPos + this.width, this.yPos + this.height, -16777216);
        }
        int textX = this.enableBackgroundDrawing ? this.xPos + 4 : this.xPos;
        int textY = this.enableBackgroundDrawing ? this.yPos + (this.height - 8) / 2 : this.yPos;
        String before = this.text.substring(0, this.cursorPosition);
        this.font.drawStringWithShadow(this.text, textX, textY, 14737632);
        if (this.focused && this.cursorCounter / 6 % 2 == 0) {
            this.font.drawStringWithShadow("_", textX + this.font.measureWidth(before), textY, 14737632);
        }
    }
}
