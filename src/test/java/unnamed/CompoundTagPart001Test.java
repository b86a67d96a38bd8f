/*
 * Writes a named CompoundTag holding one value of each supported kind, plus a nested compound and
 * a list of DoubleTag3, with NbtBase.writeNamed. It reads the tag back with readNamed and compares
 * every value. It also checks the defaults for missing keys and that an unrecognised type byte
 * makes reading throw IOException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class CompoundTagPart001Test {
    /**
     * Serialises into memory and parses the same bytes, so any mismatch between writer and reader
     * shows up as a changed value.
     */
    private static NbtBase roundTrip(NbtBase tag) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        NbtBase.writeNamed(tag, new DataOutputStream(bytes));
        return NbtBase.readNamed(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    }

    @Test
    void everyValueTypeSurvivesWritingAndReading() throws IOException {
        CompoundTag inner = new CompoundTag();
        inner.setString("name", "stone");
        NbtList list = new NbtList();
        list.add(new DoubleTag3(1.5));
        list.add(new DoubleTag3(-2.0));
        CompoundTag root = new CompoundTag();
        // -3 checks the byte's sign, 300 needs more than a byte, 70000 is past short range and 1L
        // << 40 is past int range. A value written at too small a width would come back altered.
        root.setByte("b", (byte) -3);
        root.setShort("s", (short) 300);
        root.setInteger("i", 70000);
        root.setLong("l", 1L << 40);
        root.setFloat("f", 0.25F);
        root.setDouble("d", 2.5);
        root.setByteArray("a", new byte[] { 1, 2, 3 });
        root.setBoolean("flag", true);
        root.setCompoundTag("inner", inner);
        root.setTag("list", list);

        // named gives the tag the name written before its payload, and getName confirms that name
        // is read back.
        CompoundTag read = (CompoundTag) roundTrip(root.named("root"));
        assertEquals("root", read.getName());
        assertEquals(-3, read.getByte("b"));
        assertEquals(300, read.getShort("s"));
        assertEquals(70000, read.getInteger("i"));
        assertEquals(1L << 40, read.getLong("l"));
        assertEquals(0.25F, read.getFloat("f"));
        assertEquals(2.5, read.getDouble("d"));
        assertArrayEquals(new byte[] { 1, 2, 3 }, read.getByteArray("a"));
        assertTrue(read.getBoolean("flag"));
        assertEquals("stone", read.getCompoundTag("inner").getString("name"));
        NbtList readList = read.getTagList("list");
        assertEquals(2, readList.tagCount());
        assertEquals(-2.0, ((DoubleTag3) readList.get(1)).value);
    }

    @Test
    void missingKeysGiveEmptyValues() {
        CompoundTag tag = new CompoundTag();
        // Missing keys read as 0, an empty string, false, an empty list and a zero-length array,
        // never as null.
        assertEquals(0, tag.getInteger("x"));
        assertEquals("", tag.getString("x"));
        assertFalse(tag.getBoolean("x"));
        assertEquals(0, tag.getTagList("x").tagCount());
        assertEquals(0, tag.getByteArray("x").length);
    }

    @Test
    void unknownTagIdIsAnError() {
        // 42 is not a known tag type, so readNamed must fail with IOException.
        byte[] bytes = { 42, 0, 1, 'x' };
        assertThrows(IOException.class,
                () -> NbtBase.readNamed(new DataInputStream(new ByteArrayInputStream(bytes))));
    }
}
