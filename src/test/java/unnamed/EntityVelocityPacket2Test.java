/*
 * Writes an EntityVelocityPacket2 through Packet.writeTyped and reads it back with Packet.read.
 * The read has to return the same class, its id, and all three velocity parts.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class EntityVelocityPacket2Test {

    @Test
    void anEntitysVelocityComesBackThroughTheRegistry() throws IOException {
        EntityVelocityPacket2 sent = new EntityVelocityPacket2();
        sent.entityId = 5;
        // The velocities use both signs with values close to the 16-bit limits, so a sign or width
        // mistake in the body would change the value read back.
        sent.velX = -31200;
        sent.velY = 800;
        sent.velZ = 31200;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(sent, new DataOutputStream(bytes));
        // The stream holds one byte ahead of the body, so getSize has to match what write
        // produces.
        assertEquals(1 + sent.getSize(), bytes.size());

        EntityVelocityPacket2 got = assertInstanceOf(EntityVelocityPacket2.class,
                Packet.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), false));
        assertEquals(5, got.entityId);
        assertEquals(-31200, got.velX);
        assertEquals(800, got.velY);
        assertEquals(31200, got.velZ);
    }
}
