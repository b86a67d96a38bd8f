/*
 * Writes two nibbles that share one byte of NibbleStore and checks that each keeps its own value.
 * A value over 15 keeps only its low four bits.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NibbleStoreTest {

    @Test
    void neighbouringNibblesShareAByteWithoutDisturbingEachOther() {
        NibbleStore store = new NibbleStore(4096, 4);
        store.set(0, 1, 2, 0xA);
        store.set(1, 1, 2, 0x5);
        store.set(1, 1, 2, 0x13);
        assertEquals(0xA, store.get(0, 1, 2));
        // 0x13 was stored as its low nibble, 3, and the neighbour's 0xA is untouched.
        assertEquals(0x3, store.get(1, 1, 2));
        // index y << 8 | z << 4 | x: the pair sits in byte (1 << 8 | 2 << 4) >> 1
        assertEquals((byte) 0x3A, store.data[(1 << 8 | 2 << 4) >> 1]);
    }
}
