package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NibbleArray2Test {
    @Test
    void twoBlocksShareAByteWithoutDisturbingEachOtherAndTheHighNibbleIsUnsigned() {
        NibbleArray2 light = new NibbleArray2(16 * 128 * 16);
        light.set(15, 126, 15, 15);
        light.set(15, 127, 15, 9);
        light.set(0, 0, 0, 0x1F);
        assertEquals(15, light.get(15, 126, 15));
        assertEquals(9, light.get(15, 127, 15));
        assertEquals(15, light.get(0, 0, 0));
        assertEquals(0, light.get(0, 1, 0));
        // the byte a save keeps: x << 11 | z << 7 | y, two to a byte
        assertEquals((byte) 0x9F, light.data[(15 << 11 | 15 << 7 | 126) >> 1]);
        light.set(15, 127, 15, 0);
        assertEquals(15, light.get(15, 126, 15));
    }
}
