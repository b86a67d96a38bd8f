/*
 * Writes a mob-spawn packet by hand, reads it through Packet.read, and checks its fields and that
 * its watched values reach a client watcher.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

/** The mob-spawn packet (id 24): fixed-point place, angles and the mob's watched values. */
class SnapshotPacketTest {
    @Test
    void aMobsPlaceAnglesAndWatchedValuesComeFromTheWire() throws IOException {
        DataWatcher server = new DataWatcher();
        server.addEntry(0, (byte) 3);
        server.addEntry(16, 9);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The layout is the id byte, an int entity id, a type byte, three int coordinates, three
        // angle bytes and then the watcher entries.
        out.write(24);
        out.writeInt(77);
        out.writeByte(200);
        out.writeInt(336);
        out.writeInt(-1);
        out.writeInt(2048);
        out.writeByte(64);
        out.writeByte(-64);
        out.writeByte(0);
        server.writeAll(out);
        // The trailing 99 must be the next byte read, so reading consumes exactly the packet's own
        // bytes.
        out.write(99);

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        SnapshotPacket spawn = (SnapshotPacket) Packet.read(in, false);
        assertEquals(77, spawn.entityId);
        // Type 200 reads back as 200, not -56, so it is read as an unsigned byte, while pitch -64
        // keeps its sign.
        assertEquals(200, spawn.typeCode);
        assertEquals(336, spawn.blockX);
        assertEquals(-1, spawn.blockY);
        assertEquals(64, spawn.yaw);
        assertEquals(-64, spawn.pitch);
        assertEquals(99, in.read());

        DataWatcher client = new DataWatcher();
        client.addEntry(0, (byte) 0);
        client.addEntry(16, 0);
        client.applyEntries(spawn.getEntries());
        assertEquals(3, client.getByte(0));
        assertEquals(9, client.getInt(16));
    }
}
