/*
 * Wraps a Reader in a PushbackReader and tracks a 1-based line and a 0-based column for every
 * character read, whether it is read singly or in bulk. CR, LF and a CR followed by LF each count
 * as one line break. Through ValueHolder, getValue reports the line and getSize reports the
 * column. Any IOException is rethrown unchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

final class PositionTrackingReader implements ValueHolder {

    private final PushbackReader reader;

    private int line;
    private int column;

    /**
     * Only a CR sets this flag, and any other character clears it, so only an LF that comes right
     * after a CR is absorbed.
     */
    private boolean afterCr;

    public PositionTrackingReader(final Reader reader) {
        this.column = 0;
        this.line = 1;
        this.afterCr = false;
        this.reader = new PushbackReader(reader);
    }

    // A LF directly after a CR does not start another line.
    private void trackChar(final int c) {
        if ('\r' == c) {
            this.column = 0;
            this.line++;
            this.afterCr = true;
        } else if ('\n' == c && !afterCr) {
            this.column = 0;
            this.line++;
            this.afterCr = false;
        } else {
            this.column++;
            this.afterCr = false;
        }
    }

    public final void unreadChars(final char[] chars) {
        this.column -= chars.length;
        // The column is clamped at zero and the line is never decreased, so unreading past a line
        // break leaves the position on the later line.
        if (this.column < 0) {
            this.column = 0;
        }
    }

    public final void unreadChar(final char c) {
        try {
            this.column--;
            if (this.column < 0) {
                this.column = 0;
            }
            this.reader.unread(c);
        } catch (final IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final int readChar() {
        try {
            final int c = this.reader.read();
            this.trackChar(c);
            return c;
        } catch (final IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final int read(final char[] buffer) {
        try {
            final int count = this.reader.read(buffer);
            // At end of stream count is -1, so the loop does not run and no position changes.
            for (int i = 0; i < count; i++) {
                this.trackChar(buffer[i]);
            }
            return count;
        } catch (final IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int getValue() {
        return this.line;
    }

    @Override
    public final int getSize() {
        return this.column;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception propagates as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
