/*
 * Writes StringPacket instances with Packet.writeTyped into memory and reads them back with
 * Packet.read. A short line returns unchanged, while a line thirty characters over maxLength comes
 * back cut to maxLength.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

/** The chat packet (id 3). */
class StringPacketTest {

    /**
     * Returns a stream over the bytes just written, so each read sees exactly one typed packet.
     */
    private static DataInputStream wire(Packet packet) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(packet, new DataOutputStream(bytes));
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    void aChatLineTravelsWholeAndOneOverTheLimitIsCutWhenSent() throws IOException {
        assertEquals("hello there", ((StringPacket) Packet.read(wire(new StringPacket("hello there")), false)).text);
        String longLine = "x".repeat(StringPacket.maxLength + 30);
        assertEquals(longLine.substring(0, StringPacket.maxLength), ((StringPacket) Packet.read(wire(new StringPacket(longLine)), true)).text);
    }
}
