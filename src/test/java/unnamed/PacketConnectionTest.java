/*
 * Exercises PacketConnection.flush over ConnectionHandlers whose update and peer tick append to a
 * shared list, so the list records the exact call order. The first test covers a handler added
 * during a tick, one that disconnects itself and one that throws; the second covers a failure on a
 * LocalHandler peer.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** The server's network tick over its client handlers. */
class PacketConnectionTest {
    /**
     * Each handler writes "update <name>" from update and, unless a peer is given, "tick <name>"
     * from its peer.
     */
    private final List<String> seen = new ArrayList<>();

    private ConnectionHandler handler(String name, PeerConnection peer, Runnable onUpdate) {
        // The URI's host and port reach the failure log message, as "client-c/4000" in the first
        // test.
        return new ConnectionHandler(peer != null ? peer : () -> seen.add("tick " + name), URI.create("tcp://client-" + name + ":4000")) {
            public void update() { seen.add("update " + name); onUpdate.run(); }
        };
    }

    @Test
    void aTickUpdatesEveryHandlerInOrderDropsClosedOnesAndDisconnectsOneThatFails() {
        MinecraftServer server = new MinecraftServer();
        List<String> logged = new ArrayList<>();
        Handler log = new Handler() {
            public void publish(LogRecord r) { logged.add(r.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        server.getLogger().addHandler(log);
        try {
            PacketConnection network = new PacketConnection(server) { };
            ConnectionHandler late = handler("late", null, () -> { });
            boolean[] added = new boolean[1];
            // Handler a adds late only on its first update; the flag stops the second flush from
            // adding it again.
            network.addHandler(handler("a", null, () -> { if (!added[0]) network.addHandler(late); added[0] = true; }));
            ConnectionHandler[] closing = new ConnectionHandler[1];
            // The array lets the lambda refer to the handler it belongs to, which a local could
            // not do in its own initializer.
            closing[0] = handler("b", null, () -> closing[0].disconnect("bye"));
            network.addHandler(closing[0]);
            ConnectionHandler failing = handler("c", null, () -> { throw new IllegalStateException("bad packet"); });
            network.addHandler(failing);
            network.flush();
            // Each handler is updated before its peer ticks, b and c still tick after
            // disconnecting or throwing, and late, added during a's update, is reached in the same
            // flush after c.
            assertEquals(List.of("update a", "tick a", "update b", "tick b", "update c", "tick c", "update late", "tick late"), seen);
            assertTrue(failing.closed);
            // The failure is logged once and the handler marked closed, instead of the exception
            // leaving flush.
            assertEquals(1, logged.size());
            assertTrue(logged.get(0).startsWith("Failed to handle packet for client-c/4000"), logged.get(0));

            seen.clear();
            network.flush();
            // On the next flush b and c are gone, while a and late remain.
            assertEquals(List.of("update a", "tick a", "update late", "tick late"), seen);
        } finally {
            server.getLogger().removeHandler(log);
            server.stopServer();
        }
    }

    @Test
    void aFailingConnectionInTheSameProcessEndsTheTickWithACrash() {
        MinecraftServer server = new MinecraftServer();
        PacketConnection network = new PacketConnection(server) { };
        ConnectionHandler local = handler("local", new LocalHandler(), () -> { throw new IllegalStateException(); });
        network.addHandler(local);
        // With a LocalHandler peer the same kind of failure leaves flush wrapped in
        // WrappedRenderException, and the handler is not closed.
        assertThrows(WrappedRenderException.class, network::flush);
        assertFalse(local.closed);
        server.stopServer();
    }
}
