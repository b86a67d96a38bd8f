/*
 * Checks PaletteColor.VALUES: the first 14 entries sit at their own ordinals, RED is at 4 with rgb
 * 0xff0000, and index 14 exists but holds null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PaletteColorTest {
    @Test
    void everyColorIsFoundUnderItsOrdinal() {
        for (int i = 0; i < 14; i++) {
            assertEquals(i, PaletteColor.VALUES[i].ordinal);
        }
        assertSame(PaletteColor.RED, PaletteColor.VALUES[4]);
        assertEquals(0xff0000, PaletteColor.VALUES[4].rgb);
        assertNull(PaletteColor.VALUES[14]);
    }
}
