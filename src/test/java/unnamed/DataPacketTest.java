/*
 * Writes a DataPacket with its type through Packet.writeTyped and reads it back through
 * Packet.read. It checks that the registry returns a DataPacket and that every field, including
 * the key written between the numbers, survives.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class DataPacketTest {

    @Test
    void aHangingPieceComesBackThroughTheRegistryWithItsKeyBetweenItsNumbers() throws IOException {
        DataPacket sent = new DataPacket();
        sent.originX = 77;
        // The key is taken from BlockModel.DEFAULT.
        sent.label = BlockModel.DEFAULT.key;
        sent.originY = -12;
        sent.sizeX = 64;
        sent.sizeY = 300;
        sent.sizeZ = 3;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeTyped puts the packet's type on the stream, which lets Packet.read pick DataPacket
        // again.
        Packet.writeTyped(sent, new DataOutputStream(bytes));

        Packet read = Packet.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), false);
        DataPacket packet = assertInstanceOf(DataPacket.class, read);
        assertEquals(77, packet.originX);
        assertEquals(BlockModel.DEFAULT.key, packet.label);
        assertEquals(-12, packet.originY);
        assertEquals(64, packet.sizeX);
        assertEquals(300, packet.sizeY);
        assertEquals(3, packet.sizeZ);
    }
}
