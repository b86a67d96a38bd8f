/*
 * Round-trips a CoordinatePacket, which holds a rider's and a mount's entity ids, through a byte
 * stream. It also checks its handler dispatch and which later packet may replace it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CoordinatePacketTest {
    @TempDir
    Path dir;

    @Test
    void itCarriesBothIdsAndANewerOneForTheSameFirstEntityReplacesIt() throws IOException {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        AttackingMob rider = new AttackingMob(world);
        AttackingMob mount = new AttackingMob(world);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new CoordinatePacket(rider, mount).write(new DataOutputStream(bytes));
        // 8 bytes are two 4-byte ints, the two entity ids and nothing else.
        assertEquals(8, bytes.size());
        CoordinatePacket got = new CoordinatePacket();
        got.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(rider.entityId, got.entityId);
        assertEquals(mount.entityId, got.targetEntityId);
        Packet4[] seen = new Packet4[1];
        // accept passes the packet itself to the given handler, which here just records it.
        got.accept(packet -> seen[0] = packet);
        assertSame(got, seen[0]);

        // With no mount, the target id is -1.
        CoordinatePacket off = new CoordinatePacket(rider, null);
        assertEquals(-1, off.targetEntityId);
        // Replacement depends only on the first entity: the same rider with a different target may
        // replace it, but a packet about the mount may not.
        assertTrue(got.canReplace(off));
        assertFalse(got.canReplace(new CoordinatePacket(mount, rider)));
    }
}
