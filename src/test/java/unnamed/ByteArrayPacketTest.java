/*
 * Writes a byte-array packet to a data stream and reads it back into a fresh packet, checking that
 * both codes and a 200-byte payload survive unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class ByteArrayPacketTest {
    @Test
    void bothCodesAndAPayloadOfUpTo255BytesComeBack() throws IOException {
        ByteArrayPacket sent = new ByteArrayPacket();
        sent.secondaryCode = -7;
        sent.primaryCode = 300;
        sent.payload = new byte[200];
        for (int i = 0; i < sent.payload.length; i++) {
            // The cast wraps into signed bytes, so the payload holds negative values too: for
            // example, i = 10 gives 130, which is stored as -126.
            sent.payload[i] = (byte) (i * 13);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        // The stream holds exactly one byte more than getSize reports, so a size mismatch shows up
        // here.
        assertEquals(sent.getSize() + 1, bytes.size());

        ByteArrayPacket got = new ByteArrayPacket();
        got.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(-7, got.secondaryCode);
        assertEquals(300, got.primaryCode);
        assertArrayEquals(sent.payload, got.payload);
    }
}
