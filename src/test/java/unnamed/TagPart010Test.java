/*
 * Tests the tag tree through Tag.writeNamedTag and readNamedTag, which turn a named tag into
 * data-stream bytes and back. One test fills a compound with every value kind, including arrays, a
 * nested compound and a list, and checks that each comes back equal. Another checks the defaults
 * for absent keys, and a third checks that copy gives an independent nested compound.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class TagPart010Test {

    /**
     * Writes the tag into a byte buffer and reads it straight back, so each check sees exactly
     * what the binary form keeps.
     */
    private static Tag writeAndRead(Tag tag) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Tag.writeNamedTag(tag, new DataOutputStream(bytes));
        return Tag.readNamedTag(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    }

    @Test
    void compoundWithEveryKindOfTagSurvivesWriteAndRead() throws IOException {
        CompoundTag2 root = new CompoundTag2("Level");
        // -3 checks that a negative byte keeps its sign.
        root.putByte("b", (byte) -3);
        // 300 is outside the byte range, so a short stored as a byte would not survive.
        root.putShort("s", (short) 300);
        root.putInt("i", 123456);
        // 1L << 40 is 1099511627776, beyond the int range; a long cut to 32 bits would read back
        // as 0.
        root.putLong("l", 1L << 40);
        root.putFloat("f", 1.5F);
        root.putDouble("d", -2.25D);
        root.putString("name", "spawn");
        root.putBoolean("flag", true);
        root.putByteArray("blocks", new byte[] {1, 2, 3});
        root.putIntArray("heights", new int[] {64, 65});
        CompoundTag2 inner = new CompoundTag2();
        inner.putInt("x", 7);
        root.putCompound("pos", inner);
        ListTag list = new ListTag();
        // List elements are given empty names; the list is compared as a whole further down.
        list.add(new IntTag2("", 4));
        list.add(new IntTag2("", 5));
        root.putTag("list", list);

        // The cast holds only if the root's type survives the round trip.
        CompoundTag2 read = (CompoundTag2) writeAndRead(root);

        assertEquals(root, read);
        // The root's name Level must come back along with its contents.
        assertEquals("Level", read.getName());
        assertEquals((byte) -3, read.getByte("b"));
        assertEquals((short) 300, read.getShort("s"));
        assertEquals(123456, read.getInt("i"));
        assertEquals(1L << 40, read.getLong("l"));
        assertEquals(1.5F, read.getFloat("f"));
        assertEquals(-2.25D, read.getDouble("d"));
        assertEquals("spawn", read.getString("name"));
        assertTrue(read.getBoolean("flag"));
        assertArrayEquals(new byte[] {1, 2, 3}, read.getByteArray("blocks"));
        assertArrayEquals(new int[] {64, 65}, read.getIntArray("heights"));
        // Because pos exists, getOrCreateCompound returns the stored compound here rather than a
        // new one.
        assertEquals(7, read.getOrCreateCompound("pos").getInt("x"));
        ListTag readList = read.getOrCreateList("list");
        assertEquals(2, readList.size());
        assertEquals(list, readList);
    }

    @Test
    void missingKeysReadAsZeroAndEmptyTags() {
        CompoundTag2 tag = new CompoundTag2("empty");
        assertFalse(tag.contains("i"));
        // An absent int reads as 0 and an absent boolean as false, without throwing.
        assertEquals(0, tag.getInt("i"));
        assertFalse(tag.getBoolean("flag"));
        // On missing keys, getOrCreateList and getOrCreateCompound give empty tags rather than
        // null.
        assertEquals(0, tag.getOrCreateList("list").size());
        assertFalse(tag.getOrCreateCompound("pos").contains("x"));
    }

    @Test
    void copyIsDeepSoChangesDoNotReachTheOriginal() {
        CompoundTag2 root = new CompoundTag2("root");
        CompoundTag2 inner = new CompoundTag2();
        inner.putInt("x", 1);
        root.putCompound("pos", inner);

        // copy must duplicate nested tags too; a shallow copy would share inner, and the put below
        // would change root.
        CompoundTag2 copy = (CompoundTag2) root.copy();
        copy.getOrCreateCompound("pos").putInt("x", 2);

        // root still reads 1 while copy reads 2, which a shared inner compound could not give.
        assertEquals(1, root.getOrCreateCompound("pos").getInt("x"));
        assertEquals(2, copy.getOrCreateCompound("pos").getInt("x"));
    }
}
