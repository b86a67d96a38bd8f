package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.net.DatagramPacket;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** The query server's challenge for a client's request. */
class PacketResponderTest {
    @Test
    void theChallengeEchoesTheRequestIdFromTheWholeBufferWithAThreeByteNonce() {
        byte[] buffer = {(byte) 0xFE, (byte) 0xFD, 9, 'a', 'b', 'c', 'd', 0, 0};
        long before = System.currentTimeMillis();
        // the offset is ignored: the id is always bytes 3 to 6 of the buffer
        PacketResponder challenge = new PacketResponder(null, new DatagramPacket(buffer, 2, 7));
        assertArrayEquals(new byte[] {'a', 'b', 'c', 'd'}, challenge.getIdBytes());
        int nonce = challenge.getNonce();
        assertTrue(nonce >= 0 && nonce <= 16777215);
        assertEquals("\tabcd" + nonce + "\0", new String(challenge.getResponseBytes(), StandardCharsets.ISO_8859_1));
        assertTrue(challenge.isBefore(System.currentTimeMillis() + 1));
        assertFalse(challenge.isBefore(before));
    }
}
