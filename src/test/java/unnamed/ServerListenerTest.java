/*
 * Checks that ServerListener.flush calls each added handler's update and then its tick callback,
 * that getServer returns the server it was built with, and that stop ends the ListenerThread and
 * clears running.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The dedicated server's listener: its tick runs the handlers, stop ends its listening thread. */
class ServerListenerTest {
    @Test
    void itTicksItsHandlersAnswersWithItsDedicatedServerAndStopEndsTheListenThread() throws Exception {
        DedicatedServer server = new DedicatedServer();
        // Port 0 on the loopback address lets the system pick a free port.
        ServerListener listener = new ServerListener(server, InetAddress.getLoopbackAddress(), 0);
        List<String> seen = new ArrayList<>();
        // The lambda records "tick" and the update override records "update", so the order of the
        // entries shows the order of the calls.
        listener.addHandler(new ConnectionHandler(() -> seen.add("tick"), URI.create("tcp://client:4000")) {
            public void update() { seen.add("update"); }
        });
        listener.flush();
        assertEquals(List.of("update", "tick"), seen);
        assertSame(server, listener.getServer());

        // The listening thread is picked by type from all live threads, and orElseThrow fails the
        // test if none is running.
        Thread listening = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof ListenerThread && t.isAlive()).findFirst().orElseThrow();
        listener.stop();
        // join waits at most five seconds, so a thread that never ends fails the assertion instead
        // of hanging the test.
        listening.join(5000);
        assertFalse(listening.isAlive());
        assertFalse(listener.running);
        // The server is stopped once the checks are done.
        server.stopServer();
    }
}
