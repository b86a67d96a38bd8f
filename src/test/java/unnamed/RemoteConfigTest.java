/*
 * Starts a loopback HttpServer on a free port and points a RemoteConfig at its /usage path. It
 * adds two pairs, starts the worker and waits for the one request, which the handler queues as its
 * method followed by its body. The pairs are sorted before the comparison, so their order inside
 * the form does not matter.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;

/** The usage-data sender: collected pairs go out as one url-encoded form on a thread of their own. */
class RemoteConfigTest {
    @Test
    void theCollectedPairsArePostedAsOneFormToTheAddress() throws Exception {
        // With capacity 1, a second request would make add throw inside the handler.
        BlockingQueue<String> bodies = new ArrayBlockingQueue<>(1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/usage", exchange -> {
            // Method and body are joined by one space, which substring(5) later skips after the
            // four-letter POST.
            bodies.add(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            RemoteConfig usage = new RemoteConfig("http://localhost:" + server.getAddress().getPort() + "/usage");
            usage.put("version", "1.2 beta");
            usage.put("memory", 512);
            usage.startWorker();
            // poll gives null after ten seconds with no request, and then got.substring throws,
            // failing the test.
            String got = bodies.poll(10, TimeUnit.SECONDS);
            String[] pairs = got.substring(5).split("&");
            Arrays.sort(pairs);
            assertEquals("POST", got.substring(0, 4));
            // The space in "1.2 beta" is form-encoded as +, and the int 512 is sent as its decimal
            // text.
            assertEquals("[memory=512, version=1.2+beta]", Arrays.toString(pairs));
        } finally {
            // Stopped in finally so the server goes away even when an assertion fails.
            server.stop(0);
        }
    }
}
