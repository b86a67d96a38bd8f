/*
 * Checks that NibbleStorage reads the low nibble of a byte for an even index and the high nibble
 * for an odd one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NibbleStorageTest {
    @Test
    void readsLowNibbleForEvenAndHighForOddIndices() {
        byte[] data = new byte[16384];
        // index x << 11 | z << 7 | y, two entries a byte
        data[(1 << 11 | 2 << 7 | 4) >> 1] = (byte) 0xA7;
        NibbleStorage storage = new NibbleStorage(data, 0);
        assertEquals(0x7, storage.getNibble(1, 4, 2));
        assertEquals(0xA, storage.getNibble(1, 5, 2));
        // This position's byte was never written, so it reads 0.
        assertEquals(0, storage.getNibble(2, 4, 1));
    }
}
