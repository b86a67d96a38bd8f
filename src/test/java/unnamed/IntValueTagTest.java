/*
 * Writes each numeric tag to a byte array and reads it back into a fresh tag, checking the byte
 * width, the value and the tag id.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class IntValueTagTest {
    /**
     * Returns exactly the bytes write produced, so lengths of 4 and 8 show that no id or name
     * precedes the value.
     */
    private static byte[] write(AbstractTag tag) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        tag.write(new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    @Test
    void eachTagReadsBackWhatItWroteWithItsOwnWidthAndId() throws IOException {
        byte[] intBytes = write(new IntValueTag(-123456));
        IntValueTag intTag = new IntValueTag();
        intTag.read(new DataInputStream(new ByteArrayInputStream(intBytes)));
        assertEquals(4, intBytes.length);
        assertEquals(-123456, intTag.value);
        assertEquals(3, intTag.getId());

        // BoxModel here serves as the long tag: 8 bytes and id 4.
        byte[] longBytes = write(new BoxModel(1L << 40));
        BoxModel longTag = new BoxModel();
        longTag.read(new DataInputStream(new ByteArrayInputStream(longBytes)));
        assertEquals(8, longBytes.length);
        assertEquals(1L << 40, longTag.value);
        assertEquals(4, longTag.getId());

        byte[] doubleBytes = write(new DoubleTag(2.5));
        DoubleTag doubleTag = new DoubleTag();
        doubleTag.read(new DataInputStream(new ByteArrayInputStream(doubleBytes)));
        assertEquals(8, doubleBytes.length);
        assertEquals(2.5, doubleTag.value);
        assertEquals(6, doubleTag.getId());
    }

    @Test
    void valuesAreWrittenHighByteFirst() throws IOException {
        // 0x01020304 comes out as 1, 2, 3, 4, high byte first, as DataOutputStream writes ints.
        byte[] bytes = write(new IntValueTag(0x01020304));
        assertEquals(1, bytes[0]);
        assertEquals(4, bytes[3]);
    }
}
