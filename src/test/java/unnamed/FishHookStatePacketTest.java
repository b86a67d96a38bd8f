/*
 * Writes a FishHookStatePacket, reads those bytes into a new packet and writes that one again.
 * Both byte arrays must match, and their length must equal getSize.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class FishHookStatePacketTest {
    /**
     * Calls write directly, with no leading type byte, so the array's length can be compared with
     * getSize as it is.
     */
    private static byte[] bytes(Packet packet) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        packet.write(new DataOutputStream(out));
        return out.toByteArray();
    }

    @Test
    void whatIsReadBackIsWrittenAgainByteForByteInTheSizeItNames() throws IOException {
        // The values include a negative one, one above the 16-bit range and 255, so a field
        // written too narrow or with the wrong sign would change the rewritten bytes.
        FishHookStatePacket sent = new FishHookStatePacket(200, -70000, 7, 123456, 255);
        byte[] wire = bytes(sent);
        assertEquals(sent.getSize(), wire.length);
        FishHookStatePacket got = new FishHookStatePacket();
        got.readFrom(new DataInputStream(new ByteArrayInputStream(wire)));
        assertArrayEquals(wire, bytes(got));
    }
}
