/*
 * Writes a MoveEntityPacket with Packet.writeTyped, then reads it back through Packet.read.
 * Packet.read must choose the MoveEntityPacket class from the type it finds in the stream. Every
 * field has to survive the round trip.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class MoveEntityPacketTest {

    @Test
    void aNamedPlayersPlaceLookAndHeldItemComeBackThroughTheRegistry() throws IOException {
        MoveEntityPacket sent = new MoveEntityPacket();
        sent.entityId = 12;
        sent.label = "someone";
        // The values test the encoding's range. x = -1 checks sign handling, and y = 2080 and z =
        // 336 need more than one byte. yaw -128 is the lowest byte value. itemId 267 needs more
        // than one byte.
        sent.x = -1;
        sent.y = 2080;
        sent.z = 336;
        sent.yaw = (byte) -128;
        sent.pitch = 64;
        sent.itemId = 267;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(sent, new DataOutputStream(bytes));

        // assertInstanceOf fails the test if the registry built another packet class, and
        // otherwise returns the cast packet.
        MoveEntityPacket got = assertInstanceOf(MoveEntityPacket.class,
                Packet.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), false));
        assertEquals(12, got.entityId);
        assertEquals("someone", got.label);
        assertEquals(-1, got.x);
        assertEquals(2080, got.y);
        assertEquals(336, got.z);
        assertEquals((byte) -128, got.yaw);
        assertEquals(64, got.pitch);
        assertEquals(267, got.itemId);
    }
}
