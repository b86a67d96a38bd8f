/*
 * The colour table is filled with its own indices, so lookupColor returns the index it picked. The
 * values 0.0 and 0.7 give product 0, hence row 255, and first value 0, hence column 255.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ColorLookupTableTest {
    @Test
    void indexesRowByProductAndColumnByFirstValue() {
        int[] table = new int[65536];
        for (int i = 0; i < table.length; i++) {
            table[i] = i;
        }
        ColorLookupTable.setColorTable(table);
        assertEquals(0, ColorLookupTable.lookupColor(1.0, 1.0));
        assertEquals(191 << 8 | 127, ColorLookupTable.lookupColor(0.5, 0.5));
        assertEquals(255 << 8 | 255, ColorLookupTable.lookupColor(0.0, 0.7));
    }
}
