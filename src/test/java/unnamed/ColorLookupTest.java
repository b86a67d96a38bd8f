/*
 * The lookup table is filled with its own indices, so colorIndex returns the index it computed.
 * The values 1.0 and 1.0 give row 0 and column 0, while 0.5 and 0.5 give 191 << 8 | 127.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ColorLookupTest {
    @Test
    void indexesRowByProductAndColumnByFirstValue() {
        int[] table = new int[65536];
        for (int i = 0; i < table.length; i++) {
            table[i] = i;
        }
        ColorLookup.setLookup(table);
        assertEquals(0, ColorLookup.colorIndex(1.0, 1.0));
        assertEquals(191 << 8 | 127, ColorLookup.colorIndex(0.5, 0.5));
        assertEquals(255 << 8 | 255, ColorLookup.colorIndex(0.0, 0.7));
    }
}
