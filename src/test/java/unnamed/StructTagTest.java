/*
 * Round-trips a StructTag through Packet.writeTyped and a server-side Packet.read, checking its
 * size, its type, and that writing the read packet gives the same bytes. A client-side read of
 * those bytes throws.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class StructTagTest {

    private static byte[] written(Packet packet) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(packet, new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    @Test
    void aDiggingStepsStatusPlaceAndFaceReachTheServerAsSent() throws IOException {
        byte[] bytes = written(new StructTag(2, -30000, 70, 1234567, 5));
        // The whole writeTyped output, type marker included, is twelve bytes.
        assertEquals(12, bytes.length);
        Packet got = Packet.read(new DataInputStream(new ByteArrayInputStream(bytes)), true);
        assertInstanceOf(StructTag.class, got);
        // Matching bytes after rewriting show that each field, including the negative x and the
        // large z, was read back with its value.
        assertArrayEquals(bytes, written(got));
        // a client does not read what only the server takes
        assertThrows(IOException.class, () -> Packet.read(new DataInputStream(new ByteArrayInputStream(bytes)), false));
    }
}
