/*
 * Puts long, float, double, int-array and list-of-long tags into a compound, serialises it with
 * NbtIo and reads it back. The test compares the whole tag, each value, the list's size and second
 * entry, and the original's copy.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TypedTagRoundTripTest {
    @Test
    void longFloatDoubleIntArrayAndListTagsComeBackFromTheirBytes() {
        CompoundTag2 tag = new CompoundTag2();
        // 0x100000001 sets a bit in each 32-bit half, so a value kept as an int would not come
        // back equal.
        tag.putLong("L", 0x100000001L);
        tag.putFloat("F", -2.5F);
        tag.putDouble("D", 1e300);
        tag.putIntArray("A", new int[] {7, -1, 5000});
        ListTag list = new ListTag("Q");
        list.add(new LongTag("", 3L));
        list.add(new LongTag("", -9L));
        tag.putTag("Q", list);

        CompoundTag2 back = NbtIo.fromBytes(NbtIo.toBytes(tag));
        assertEquals(tag, back);
        assertEquals(0x100000001L, back.getLong("L"));
        assertEquals(-2.5F, back.getFloat("F"));
        assertEquals(1e300, back.getDouble("D"));
        assertArrayEquals(new int[] {7, -1, 5000}, back.getIntArray("A"));
        ListTag listBack = back.getOrCreateList("Q");
        assertEquals(2, listBack.size());
        assertEquals(-9L, ((LongTag) listBack.get(1)).value);
        assertEquals(back, tag.copy());
    }
}
