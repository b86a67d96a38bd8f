/*
 * Builds a GameWorld over a loopback connection and checks that setting a block with
 * setBlockWithNotify beside a World2Test.CountingBlock leaves its neighbourChanges count
 * unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class GameWorldTest {
    @Test
    void theWorldAServerSendsLeavesNeighbourUpdatesToTheServer() throws Exception {
        World2Test.CountingBlock block = World2Test.CountingBlock.of(214);
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ClientPacketHandler client = new ClientPacketHandler(null, "localhost", server.getLocalPort());
            try (Socket peer = server.accept()) {
                GameWorld world = new GameWorld(client, new SnapshotData(42L, 0, true, false, ValueKind.NONE), 0, 0);
                // The cell at 0, 0 is updated before any block is set; 8, 64, 8 lies in that cell,
                // since 8 divided by 16 rounds down to 0.
                world.updateCell(0, 0, true);
                world.setBlockAndMetadata(8, 64, 8, block.blockId, 0);
                int before = block.neighbourChanges;
                // The block directly above is set through setBlockWithNotify, and the count read
                // just before must still match afterward.
                world.setBlockWithNotify(8, 65, 8, block.blockId);
                assertEquals(before, block.neighbourChanges);
            } finally {
                client.close();
            }
        }
    }
}
