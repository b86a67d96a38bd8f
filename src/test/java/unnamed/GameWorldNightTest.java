/*
 * Opens a loopback ServerSocket on a free port and connects a ClientPacketHandler to it. It builds
 * a GameWorld from SnapshotData seeded with 42, sets time 17999 and ticks once, then expects
 * rainTicks 11 and no daytime.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class GameWorldNightTest {
    @Test
    void theWorldAServerSendsDarkensItsSkyLightAtNightAsItTicks() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ClientPacketHandler client = new ClientPacketHandler(null, "localhost", server.getLocalPort());
            try (Socket peer = server.accept()) {
                GameWorld world = new GameWorld(client, new SnapshotData(42L, 0, true, false, ValueKind.NONE), 0, 0);
                world.setTime(17999L);
                world.tick();
                assertEquals(11, world.rainTicks);
                assertFalse(world.isDaytime());
            } finally {
                // The close call runs in finally, so it happens even when an assertion fails.
                client.close();
            }
        }
    }
}
