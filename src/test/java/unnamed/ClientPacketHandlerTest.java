package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ClientPacketHandlerTest {

    @Test
    void packetsGoOutInOrderAndThoseReceivedAreHandledWhenProcessed() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            final List handled = new ArrayList();
            ClientPacketHandler client = new ClientPacketHandler(null, "localhost", server.getLocalPort()) {
                @Override
                public void visit(IntPacket packet) {
                    handled.add(Integer.valueOf(packet.value));
                }
            };
            try (Socket peer = server.accept()) {
                client.sendPacket(new IntPacket(41));
                DataInputStream in = new DataInputStream(peer.getInputStream());
                assertEquals(41, ((IntPacket) Packet.read(in, true)).value);

                Packet.writeTyped(new IntPacket(7), new DataOutputStream(peer.getOutputStream()));
                long until = System.currentTimeMillis() + 5000L;
                while (handled.isEmpty() && System.currentTimeMillis() < until) {
                    client.processPackets();
                    Thread.sleep(10L);
                }
                assertEquals(List.of(Integer.valueOf(7)), handled);
            } finally {
                client.close();
            }
        }
    }

    @Test
    void anIdTheClientDoesNotReadEndsTheConnection() throws IOException {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ClientPacketHandler client = new ClientPacketHandler(null, "localhost", server.getLocalPort());
            try (Socket peer = server.accept()) {
                peer.setSoTimeout(5000);
                // RangePacket (id 7) is read only on the server's side
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                Packet.writeTyped(new RangePacket(), new DataOutputStream(bytes));
                peer.getOutputStream().write(bytes.toByteArray());
                try {
                    assertEquals(-1, peer.getInputStream().read());
                } catch (SocketException reset) {
                    // a reset ends the connection as well
                }
                client.sendPacket(new IntPacket(1));
                client.processPackets();
            }
        }
    }
}
