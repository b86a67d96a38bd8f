/*
 * Checks Connection against a real loopback peer: a ServerSocket accepts the connection's socket,
 * and each test watches the peer's side. One test closes the peer at once and expects the
 * connection to mark itself closed. The other queues 50 packets and closes, then expects the peer
 * to read all 50 in order and nothing after.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.jupiter.api.Test;

class ConnectionTest {
    // Sending in order, receiving and a failed read: ClientPacketHandlerTest, through the handler that runs on it.

    @Test
    void theEndOfTheServersStreamClosesIt() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 takes any free port on the loopback address, and a backlog of 1 is enough for the
        // single client.
        try (ServerSocket server = new ServerSocket(0, 1, loopback)) {
            Connection connection = new Connection(new Socket(loopback, server.getLocalPort()), "test");
            server.accept().close();
            // Polls at most 500 times at 10 ms, about five seconds, because the test cannot know
            // when the connection notices the peer's end of stream.
            for (int i = 0; i < 500 && !connection.isClosed(); ++i) {
                Thread.sleep(10L);
            }
            assertTrue(connection.isClosed());
        }
    }

    @Test
    void closingWritesOutWhatIsStillQueuedAndThenQueuesNothing() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try (ServerSocket server = new ServerSocket(0, 1, loopback)) {
            Connection connection = new Connection(new Socket(loopback, server.getLocalPort()), "test");
            try (Socket peer = server.accept()) {
                for (int i = 0; i < 50; ++i) {
                    connection.sendPacket(new IntPacket(i));
                }
                connection.close();
                connection.sendPacket(new IntPacket(99));
                assertTrue(connection.isClosed());
                DataInputStream in = new DataInputStream(peer.getInputStream());
                // The peer gets 0 to 49 in order and then null at end of stream, so packet 99,
                // sent after close, was never written.
                for (int i = 0; i < 50; ++i) {
                    assertEquals(i, ((IntPacket) Packet.read(in, true)).value);
                }
                assertNull(Packet.read(in, true));
            }
        }
    }
}
