/*
 * written serialises a packet with Packet.writeTyped and wraps the bytes for reading; Packet.read
 * then picks the class from them. Its boolean decides which registered ids the reading side takes,
 * as the second test shows.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class PacketPart010Test {

    private static DataInputStream written(Packet packet) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(packet, new DataOutputStream(bytes));
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    void aPositionAndLookPacketComesBackThroughTheRegistry() throws IOException {
        Packet read = Packet.read(written(new EntityPositionPacket(1.5D, 64.0D, 65.62D, -3.25D, 90.0F, -12.5F, true)), true);
        // assertInstanceOf checks the class read chose and casts to it for the field checks.
        EntityPositionPacket packet = assertInstanceOf(EntityPositionPacket.class, read);
        // Each field holds one constructor argument in order, so two swapped doubles or floats
        // would show here.
        assertEquals(1.5D, packet.distance);
        assertEquals(64.0D, packet.amount);
        assertEquals(65.62D, packet.weight);
        assertEquals(-3.25D, packet.ratio);
        assertEquals(90.0F, packet.speed);
        assertEquals(-12.5F, packet.strength);
        assertTrue(packet.enabled);
    }

    @Test
    void anIdThatTheReadingSideDoesNotTakeIsRefused() throws IOException {
        // RangePacket (id 7) is registered only in the set that read(in, true) takes.
        DataInputStream in = written(new RangePacket());
        // Read with false, id 7 is not taken, and read throws IOException instead of building a
        // packet.
        assertThrows(IOException.class, () -> Packet.read(in, false));
    }
}
