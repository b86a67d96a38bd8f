/*
 * Round-trips a StructurePieceData through Packet.writeTyped and a server-side Packet.read, once
 * with an item stack and once with none. Writing the read packet must give the same bytes as the
 * original.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class StructurePieceDataTest {

    private static byte[] written(Packet packet) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(packet, new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    @Test
    void aWindowClickWithTheStackItTookReachesTheServerAsSent() throws IOException {
        DisplayEntry item = DisplayEntry.stick;
        byte[] bytes = written(new StructurePieceData(3, 36, 1, true, new ItemStack(item, 17, 4), (short) 9));
        // The expected length is a sum of field sizes, fourteen bytes in all for this packet with
        // its stack.
        assertEquals(1 + 1 + 2 + 1 + 2 + 1 + 5, bytes.length);
        Packet got = Packet.read(new DataInputStream(new ByteArrayInputStream(bytes)), true);
        assertInstanceOf(StructurePieceData.class, got);
        assertArrayEquals(bytes, written(got));

        // A null stack with slot -999 must also come back byte for byte; only the round trip is
        // checked here, not the length.
        byte[] empty = written(new StructurePieceData(0, -999, 0, false, null, (short) 10));
        assertArrayEquals(empty, written(Packet.read(new DataInputStream(new ByteArrayInputStream(empty)), true)));
    }
}
