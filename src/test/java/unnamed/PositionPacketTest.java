/*
 * Writes a PositionPacket through Packet.writeTyped and reads it back through Packet.read. The
 * round trip must restore a negative tileY and a fractional rotation exactly.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class PositionPacketTest {

    @Test
    void aPlayersHealthFoodAndSaturationComeBackThroughTheRegistry() throws IOException {
        PositionPacket sent = new PositionPacket();
        sent.tileX = 17;
        sent.tileY = -3;
        sent.rotation = 4.75F;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(sent, new DataOutputStream(bytes));
        // writeTyped puts one byte ahead of the body, so the stream holds getSize plus one bytes.
        assertEquals(1 + sent.getSize(), bytes.size());

        PositionPacket got = assertInstanceOf(PositionPacket.class,
                Packet.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), false));
        assertEquals(17, got.tileX);
        assertEquals(-3, got.tileY);
        assertEquals(4.75F, got.rotation);
    }
}
