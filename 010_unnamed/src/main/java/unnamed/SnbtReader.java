/*
 * Parses one value from a character stream, holding a single character of lookahead in next, where
 * -1 marks the end of input. parse primes the lookahead, signals onStart, reads one value through
 * the recursive readValue, and then demands that only whitespace remains before it signals clear.
 * An error anywhere throws before clear is sent. Each helper starts with next on the first
 * character it owns and returns with next on the character after what it consumed. The controller
 * gets events in reading order: show and hide around a map, setTooltip for each key with reset
 * after its value, drawForeground and onStop around a list, and one call per scalar.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads one text tree (maps in braces, lists in brackets, quoted strings, numbers and the literals
 * true, false and null) and hands each part to a DataStore as it is read.
 */
final class SnbtReader {
    private PositionTrackingReader reader;
    /**
     * An int rather than a char, so that -1 can't be confused with a real character.
     */
    private int next;

    final void parse(Reader reader, DataStore controller) throws IOException, LoadException {
        this.reader = new PositionTrackingReader(reader);
        this.read();
        controller.onStart();
        this.readValue(controller);
        this.skipWhitespace();
        // Text after the value fails here with 'expected end of text', for example 'true x'.
        if (this.next != -1) {
            throw this.error("end of text");
        }
        controller.clear();
    }

    private void readValue(DataStore controller) throws IOException, LoadException {
        this.skipWhitespace();
        switch (this.next) {
            case '{':
                this.read();
                controller.show();
                this.skipWhitespace();
                if (this.next == '}') {
                    // An empty map '{}' sends show and hide with no keys between them.
                    this.read();
                } else {
                    do {
                        this.skipWhitespace();
                        // Keys must be quoted strings. A trailing comma, as in '{"a":1,}', fails
                        // here because '}' is found where the quote is expected.
                        this.expect('"');
                        controller.setTooltip(this.readString());
                        this.skipWhitespace();
                        this.expect(':');
                        this.readValue(controller);
                        // Sent once after each member's value, nested maps and lists included.
                        controller.reset();
                        this.skipWhitespace();
                    } while (this.accept(','));
                    this.expect('}');
                }
                controller.hide();
                break;
            case '[':
                this.read();
                controller.drawForeground();
                this.skipWhitespace();
                if (this.next == ']') {
                    this.read();
                } else {
                    do {
                        // Each nesting level of lists or maps adds one recursive call, so how deep
                        // the input can nest is bounded by the Java stack.
                        this.readValue(controller);
                        this.skipWhitespace();
                    } while (this.accept(','));
                    this.expect(']');
                }
                controller.onStop();
                break;
            case '"':
                this.read();
                controller.setLabel(this.readString());
                break;
            case 't':
                this.readWord("true");
                controller.refresh();
                break;
            case 'f':
                this.readWord("false");
                controller.flush();
                break;
            case 'n':
                this.readWord("null");
                controller.update();
                break;
            default:
                // Only a minus or a digit can start a number, so '+5' and '.5' fall through to the
                // error.
                if (this.next == '-' || (this.next >= '0' && this.next <= '9')) {
                    // The number is handed on as its text and is not converted.
                    controller.appendText(this.readNumber());
                } else {
                    throw this.error("a value");
                }
        }
    }

    /** Reads the rest of a quoted string; the opening quote is already read. */
    private String readString() throws IOException, LoadException {
        StringBuilder text = new StringBuilder();
        // Escapes are decoded here; every other character, control characters included, is copied
        // as it is.
        while (this.next != '"') {
            if (this.next == -1) {
                throw this.error("closing quote");
            }
            if (this.next == '\\') {
                this.read();
                switch (this.next) {
                    case 'b': text.append('\b'); break;
                    case 'f': text.append('\f'); break;
                    case 'n': text.append('\n'); break;
                    case 'r': text.append('\r'); break;
                    case 't': text.append('\t'); break;
                    case '"': case '\\': case '/': text.append((char) this.next); break;
                    case 'u':
                        int code = 0;
                        for (int i = 0; i < 4; i++) {
                            this.read();
                            // Character.digit gives -1 for anything that is not a hex digit. The
                            // escape u00e9 builds code 0, 0, 14 and then 233, and appends that
                            // character.
                            int digit = Character.digit(this.next, 16);
                            if (this.next == -1 || digit < 0) {
                                throw this.error("hex digit");
                            }
                            code = code * 16 + digit;
                        }
                        // Four hex digits give at most 65535, so the cast to char loses no bits.
                        text.append((char) code);
                        break;
                    default:
                        throw this.error("escape character");
                }
            } else {
                text.append((char) this.next);
            }
            // Consumes the plain character, or the last character of the escape.
            this.read();
        }
        // Consumes the closing quote.
        this.read();
        return text.toString();
    }

    private String readNumber() throws IOException, LoadException {
        StringBuilder text = new StringBuilder();
        if (this.next == '-') {
            text.append('-');
            this.read();
        }
        // At least one digit is required, so '-' alone or '1.' fails with 'expected digit'.
        // Leading zeros, as in '007', are accepted.
        this.readDigits(text);
        if (this.next == '.') {
            text.append('.');
            this.read();
            this.readDigits(text);
        }
        // An exponent needs digits after its optional sign: '1e+3' passes, but '1e' fails.
        if (this.next == 'e' || this.next == 'E') {
            text.append((char) this.next);
            this.read();
            if (this.next == '+' || this.next == '-') {
                text.append((char) this.next);
                this.read();
            }
            this.readDigits(text);
        }
        return text.toString();
    }

    private void readDigits(StringBuilder text) throws IOException, LoadException {
        if (this.next < '0' || this.next > '9') {
            throw this.error("digit");
        }
        while (this.next >= '0' && this.next <= '9') {
            text.append((char) this.next);
            this.read();
        }
    }

    /**
     * 'tru' followed by the end of input fails with 'expected true'. Characters after a complete
     * word are left for the caller to judge.
     */
    private void readWord(String word) throws IOException, LoadException {
        for (int i = 0; i < word.length(); i++) {
            if (this.next != word.charAt(i)) {
                throw this.error(word);
            }
            this.read();
        }
    }

    private boolean accept(char c) throws IOException, LoadException {
        if (this.next != c) {
            return false;
        }
        this.read();
        return true;
    }

    private void expect(char c) throws IOException, LoadException {
        if (!this.accept(c)) {
            throw this.error("'" + c + "'");
        }
    }

    private void skipWhitespace() throws IOException, LoadException {
        // Only space, tab, newline and carriage return count as whitespace.
        while (this.next == ' ' || this.next == '\t' || this.next == '\n' || this.next == '\r') {
            this.read();
        }
    }

    private void read() throws IOException, LoadException {
        this.next = this.reader.readChar();
    }

    /**
     * The message is 'expected' plus what was wanted, such as expected ':', and the reader is
     * passed along with it.
     */
    private LoadException error(String expected) {
        return new LoadException("expected " + expected, this.reader);
    }
}
