/*
 * Runs the snooper end to end against an HTTP server on loopback. Each received body is split on
 * "&" and sorted, so field order does not matter. The first post follows start and carries both
 * callbacks' data with count 0. A task run while the enabled flag is off sends nothing, and the
 * next run sends the added field with count 1.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;

/** The usage-data snooper posts its owner's data, stamped with a running count, while sending is on. */
class SnooperTaskTest {
    /**
     * Read through the callback on whatever thread calls it, hence volatile; the test flips it to
     * switch sending off for one run.
     */
    volatile boolean enabled = true;

    @Test
    void eachPostCarriesTheDataAndTheNextCountAndARunWhileSendingIsOffPostsNothing() throws Exception {
        LinkedBlockingQueue<List<String>> posts = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            posts.add(Arrays.stream(body.split("&")).sorted().toList());
            // A length of -1 sends the headers with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        http.start();
        try {
            Snooper snooper = new Snooper(new SnooperCallbacks() {
                public void addSnooperInfo(Snooper s) { s.addData("version", "1 a"); }
                public void addClientStats(Snooper s) { s.addData("os", "unix"); }
                public boolean isSnooperEnabled() { return enabled; }
                public Logger getChatGui() { return Logger.getAnonymousLogger(); }
            }, new URL("http://localhost:" + http.getAddress().getPort() + "/stats"));
            snooper.start(3_600_000L);
            // The space in "1 a" arrives form-encoded as "+".
            assertEquals(List.of("os=unix", "snooper_count=0", "version=1+a"), posts.poll(5, TimeUnit.SECONDS));

            enabled = false;
            // With sending off this run must post nothing, or the poll below would receive that
            // post first.
            new SnooperTask(snooper).run();
            enabled = true;
            snooper.addData("memory", 512);
            new SnooperTask(snooper).run();
            // Count 1, not 2, shows that the disabled run did not advance the count.
            assertEquals(List.of("memory=512", "os=unix", "snooper_count=1", "version=1+a"), posts.poll(5, TimeUnit.SECONDS));
            // No further post has been queued by this point.
            assertTrue(posts.isEmpty());
        } finally {
            // Delay 0 stops the server at once, and the finally block does this even when an
            // assertion fails.
            http.stop(0);
        }
    }
}
