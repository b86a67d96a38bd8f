/*
 * Sends a SerializableParticle through Packet.writeTyped and Packet.read, then checks its int
 * field, its five byte fields and the exact length of the encoding.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class SerializableParticleTest {

    @Test
    void anEntitysStepAndTurnComeBackThroughTheRegistry() throws IOException {
        SerializableParticle sent = new SerializableParticle();
        sent.value = 4096;
        // The bytes cover both ends of the signed range, -128 and 127, so a slip in sign or width
        // shows up.
        sent.firstByte = -128;
        sent.secondByte = 3;
        sent.thirdByte = 127;
        sent.fourthByte = -64;
        sent.fifthByte = 32;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(sent, new DataOutputStream(bytes));
        // One type byte, four bytes for value and one byte for each of the five byte fields make
        // 10, so each byte field is written as a single byte.
        assertEquals(1 + 4 + 5, bytes.size());

        SerializableParticle got = assertInstanceOf(SerializableParticle.class,
                Packet.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), false));
        assertEquals(4096, got.value);
        assertArrayEquals(new byte[] {-128, 3, 127, -64, 32},
                new byte[] {got.firstByte, got.secondByte, got.thirdByte, got.fourthByte, got.fifthByte});
    }
}
