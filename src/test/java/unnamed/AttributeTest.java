/*
 * Reads two byte ranges of a class file buffer into chained Attribute objects, then checks their
 * count, their total size and the bytes written for them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** An attribute read from a class file's bytes is written back with its name index and length. */
class AttributeTest {
    @Test
    void chainedAttributesAreWrittenEachWithItsSixByteHeader() {
        ClassReader reader = new ClassReader(new byte[] { 9, 9, 1, 2, 3, 9, 4, 5 });
        // Offset 2, length 3 takes the bytes 1, 2, 3; the second attribute takes offset 6, length
        // 2, the bytes 4, 5.
        Attribute first = new Attribute("First").read(reader, 2, 3);
        first.next = new Attribute("Second").read(reader, 6, 2);
        ConstantPool pool = new ConstantPool();
        ByteVector out = new ByteVector();

        assertEquals(2, first.getCount());
        // Each attribute adds a six-byte header, two bytes of name index and four of length, to
        // its data: 3 + 6 and 2 + 6, 17 in all.
        assertEquals(3 + 6 + 2 + 6, first.getSize(pool, null, 0, 0, 0));
        first.write(pool, null, 0, 0, 0, out);
        // The fresh pool gives First name index 1 and Second index 2, and each header is followed
        // by its data.
        assertArrayEquals(new byte[] { 0, 1, 0, 0, 0, 3, 1, 2, 3, 0, 2, 0, 0, 0, 2, 4, 5 },
                Arrays.copyOf(out.data, out.length));
    }
}
