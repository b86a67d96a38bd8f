/*
 * Runs ServerConsoleReader with System.in replaced by in-memory bytes. While the server runs, each
 * line goes to handleCommand with that server as sender, and reading ends when the input runs out.
 * A stopped server reads nothing, and the finally block restores System.in and
 * MinecraftServer.instance, since both are global.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** The dedicated server's console: each line typed is a command from the server, while it is up. */
class ServerConsoleReaderTest {
    /**
     * Records each command and marks any whose sender is not this server, so the test checks both
     * the line and the sender.
     */
    static final class Console extends DedicatedServer {
        final List<String> commands = new ArrayList<>();

        public void handleCommand(String line, MinecraftServer sender) {
            commands.add(line + (sender == this ? "" : " (other sender)"));
        }
    }

    @Test
    void linesGoToTheRunningServerUntilTheInputEndsAndAStoppedServerReadsNone() throws Exception {
        // System.in is shared by the whole process, so it is saved for the finally block to put
        // back.
        InputStream stdin = System.in;
        try {
            Console server = new Console();
            System.setIn(new ByteArrayInputStream("say hi\nlist\n".getBytes()));
            // run is called directly on this thread and returns after the two lines, when the
            // input ends.
            new ServerConsoleReader(server).run();
            assertEquals(List.of("say hi", "list"), server.commands);

            Console stopped = new Console();
            // The server is stopped before any reading starts.
            stopped.stopServer();
            ByteArrayInputStream unread = new ByteArrayInputStream("stop\n".getBytes());
            System.setIn(unread);
            new ServerConsoleReader(stopped).run();
            assertTrue(stopped.commands.isEmpty());
            // All five bytes of "stop\n" remain, so the reader did not consume even one line.
            assertEquals(5, unread.available());
        } finally {
            System.setIn(stdin);
            // MinecraftServer.instance is static, so it is reset here to leave no server from this
            // test behind.
            MinecraftServer.instance = null;
        }
    }
}
