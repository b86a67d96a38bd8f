/*
 * Writes a MultiBlockChangeRecord and checks that getSize matches the bytes written. A trailing
 * byte is then appended before reading the record back. Matching arrays plus the intact trailing
 * byte show that readFrom consumes exactly what write produced.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class MultiBlockChangeRecordTest {
    @Test
    void everyChangeComesBackInTheSizeItNamesAndTheStreamGoesOn() throws IOException {
        MultiBlockChangeRecord sent = new MultiBlockChangeRecord();
        // -3 and 70000 check that chunk coordinates keep their sign and are not cut to a short.
        sent.chunkX = -3;
        sent.chunkZ = 70000;
        // blockCount must match the three array lengths below.
        sent.blockCount = 3;
        // 0x1234 and -1 need the full two bytes of a short, sign included.
        sent.blockIds = new short[] {0x1234, -1, 7};
        sent.blockMeta = new byte[] {1, 2, 15};
        // -8 checks that a negative light byte comes back unchanged.
        sent.blockLight = new byte[] {9, 0, -8};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        assertEquals(sent.getSize(), bytes.size());
        // Byte 42 stands after the record; the last assertion reads it to prove that readFrom
        // stopped at the record's end.
        bytes.write(42);

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        MultiBlockChangeRecord got = new MultiBlockChangeRecord();
        got.readFrom(in);
        assertEquals(-3, got.chunkX);
        assertEquals(70000, got.chunkZ);
        assertArrayEquals(sent.blockIds, got.blockIds);
        assertArrayEquals(sent.blockMeta, got.blockMeta);
        assertArrayEquals(sent.blockLight, got.blockLight);
        assertEquals(42, in.read());
    }
}
