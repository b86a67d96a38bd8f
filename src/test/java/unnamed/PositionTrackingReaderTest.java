/*
 * Reads text through PositionTrackingReader and checks its position after each step. getValue
 * works as the line number and getSize as the column, counted from 1 and 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

class PositionTrackingReaderTest {
    @Test
    void tracksLineAndColumnWithCrLfAsOneBreak() {
        PositionTrackingReader reader = new PositionTrackingReader(new StringReader("ab\r\ncd\ne"));
        assertEquals('a', reader.readChar());
        reader.readChar();
        assertEquals(1, reader.getValue());
        assertEquals(2, reader.getSize());
        reader.readChar();
        reader.readChar();
        assertEquals(2, reader.getValue());
        char[] chunk = new char[3];
        assertEquals(3, reader.read(chunk));
        assertEquals("cd\n", new String(chunk));
        assertEquals(3, reader.getValue());
        assertEquals(0, reader.getSize());
    }

    @Test
    void unreadingStepsBackButNotBeforeTheLineStart() {
        PositionTrackingReader reader = new PositionTrackingReader(new StringReader("xy"));
        reader.readChar();
        reader.readChar();
        reader.unreadChar('y');
        assertEquals(1, reader.getSize());
        assertEquals('y', reader.readChar());
        // Five chars pushed back from column 1 would pass the line start, so the column stops at 0
        // instead of going negative.
        reader.unreadChars(new char[5]);
        assertEquals(0, reader.getSize());
    }

    @Test
    void aBulkReadShorterThanTheBufferTracksOnlyWhatItRead() {
        PositionTrackingReader reader = new PositionTrackingReader(new StringReader("ab"));
        // Only 2 chars fit into the 4-char buffer, so the read returns 2 and the column advances
        // by 2, not by the buffer's length.
        assertEquals(2, reader.read(new char[4]));
        assertEquals(2, reader.getSize());
    }
}
