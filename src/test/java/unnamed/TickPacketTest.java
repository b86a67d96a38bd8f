package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

/** The client's two small requests (TickPacket, which PlayerMovementSender sends, and PairPacket, which PlayerInputHandler sends): each writer puts its bytes on the stream and its reader takes them back whole. */
class TickPacketTest {

    private static byte[] bytes(Packet packet) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        packet.write(new DataOutputStream(out));
        return out.toByteArray();
    }

    private static <T extends Packet> T readBack(Packet written, T fresh) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(bytes(written));
        fresh.readFrom(new DataInputStream(in));
        assertEquals(0, in.available());
        return fresh;
    }

    @Test
    void theClientsSmallRequestsGoAsTheirBytesAndComeBackWhole() throws IOException {
        assertArrayEquals(new byte[] {7}, bytes(readBack(new TickPacket(7), new TickPacket())));
        assertArrayEquals(new byte[] {3, -4}, bytes(readBack(new PairPacket(3, -4), new PairPacket())));
    }
}
