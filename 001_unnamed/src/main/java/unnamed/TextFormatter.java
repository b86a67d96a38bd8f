package unnamed;

/**
 * Every method here does nothing. The style methods return this, so chained calls keep working on
 * the same instance; close ends the current part and returns nothing.
 */
public abstract class TextFormatter {
    private static char PLUS_SIGN = '+';
    private static char MINUS_SIGN = '-';
    private static char EQUALS_SIGN = '=';
    private int depth;

    public TextFormatter(int depth) {
    }

    public void appendText(String text) {
    }

    public TextFormatter newline() {
        return this;
    }

    public TextFormatter bold() {
        return this;
    }

    public TextFormatter italic() {
        return this;
    }

    public TextFormatter underline() {
        return this;
    }

    public TextFormatter obfuscated() {
        return this;
    }

    public TextFormatter reset() {
        return this;
    }

    public TextFormatter strikethrough() {
        return this;
    }

    public void close() {
    }

    public void appendChar(char c) {
    }

    public void appendRaw(String raw) {
    }

    public TextFormatter plain() {
        return this;
    }

    public void appendWord(String word) {
    }

    public void appendTag(String tag) {
    }

    public void flush() {
    }

    public TextFormatter withChar(char ch) {
        return this;
    }

    public void finish() {
    }
}
