/*
 * Checks that each updateScreen call on DownloadTerrainScreen hands packet processing to its
 * handler, and that every twentieth call sends a PacketEmpty.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DownloadTerrainScreenTest {
    @Test
    void eachTickProcessesPacketsAndEveryTwentiethKeepsTheConnectionAlive() throws Exception {
        // Port 0 makes the ServerSocket bind to any free loopback port, and the handler is built
        // with that port.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            List<Object> sent = new ArrayList<>();
            int[] processed = new int[1];
            // sendPacket and processPackets are overridden to record calls into the local list and
            // counter, while close still runs in finally.
            ClientPacketHandler handler = new ClientPacketHandler(null, "localhost", server.getLocalPort()) {
                @Override
                public void sendPacket(Packet packet) {
                    sent.add(packet);
                }

                @Override
                public void processPackets() {
                    processed[0]++;
                }
            };
            try {
                DownloadTerrainScreen screen = new DownloadTerrainScreen(handler);
                // 39 calls include the twentieth but not the fortieth, so exactly one packet is
                // expected.
                for (int i = 0; i < 39; i++)
                    screen.updateScreen();
                assertEquals(39, processed[0]);
                assertEquals(1, sent.size());
                assertTrue(sent.get(0) instanceof PacketEmpty);
            } finally {
                handler.close();
            }
        }
    }
}
