package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Part 004's chunk nibble reader: x above z above y, the even cell in a byte's low half. */
class ChunkNibbleArrayTest {
    @Test
    void readsEachCellsHalfByteFromTheChunkLayout() {
        byte[] data = new byte[16384];
        int even = 1 << 11 | 2 << 7 | 4;
        data[even >> 1] = (byte) 0xA5;
        ChunkNibbleArray nibbles = new ChunkNibbleArray(data, 7);
        assertEquals(5, nibbles.get(1, 4, 2));
        assertEquals(10, nibbles.get(1, 5, 2));
        assertEquals(0, nibbles.get(2, 4, 1));
    }
}
