/*
 * Checks how TextTable lays out key and value pairs within a width of 30, wrapping long values
 * onto indented rows under their key. It also checks how TextWrapper2 handles a first word wider
 * than its column.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class TextTableTest {
    @Test
    void longValuesAreWrappedIntoIndentedRowsUnderTheirKey() {
        TextTable table = new TextTable(30, 2);
        table.add("-a", "short");
        table.add("--bee", "a value that is quite long indeed");
        table.reflow();
        String[] lines = table.render().split(TextUtil.NEWLINE);
        assertEquals(4, lines.length);
        // Trailing spaces are stripped so only the visible layout counts; --bee is 5 wide and the
        // gap is 2, so every value starts at column 7.
        assertEquals("-a     short", lines[0].replaceAll("\\s+$", ""));
        assertEquals("--bee  a value that", lines[1].replaceAll("\\s+$", ""));
        // The wrapped rows start after 9 spaces of indent.
        assertEquals("         is quite", lines[2].replaceAll("\\s+$", ""));
        assertEquals("         long indeed", lines[3].replaceAll("\\s+$", ""));
    }

    @Test
    void aFirstWordWiderThanItsColumnStartsTheRow() {
        // abcdefgh is 8 wide, twice the column width of 4, yet it still starts the first row
        // whole, and ij goes to the second row.
        List rows = new TextWrapper2(4, 4).zipColumns(new NamePair("-a", "abcdefgh ij"));
        assertEquals(2, rows.size());
        assertEquals("abcdefgh", ((NamePair) rows.get(0)).value);
    }
}
