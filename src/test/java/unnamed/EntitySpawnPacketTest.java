/*
 * Writes an EntitySpawnPacket through Packet.writeTyped and reads it back with Packet.read. The
 * read has to return the same class from the stream alone and keep every field.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class EntitySpawnPacketTest {

    @Test
    void aSpawnedEntitysIdPlaceAndKindComeBackThroughTheRegistry() throws IOException {
        EntitySpawnPacket sent = new EntitySpawnPacket();
        // A negative x and a z of 96000, above the signed 16-bit range, can only round-trip if the
        // fields are written wider than a short.
        sent.category = 77;
        sent.blockX = -336;
        sent.blockY = 2048;
        sent.blockZ = 96000;
        sent.level = 3;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(sent, new DataOutputStream(bytes));
        // One byte comes ahead of the body, so getSize must equal the number of bytes write
        // actually produces.
        assertEquals(1 + sent.getSize(), bytes.size());

        EntitySpawnPacket got = assertInstanceOf(EntitySpawnPacket.class,
                Packet.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), false));
        assertEquals(77, got.category);
        assertEquals(-336, got.blockX);
        assertEquals(2048, got.blockY);
        assertEquals(96000, got.blockZ);
        assertEquals(3, got.level);
    }
}
