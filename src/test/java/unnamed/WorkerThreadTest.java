/*
 * Runs a WorkerThread for a connect task against a local server socket. It checks that the run
 * opens the connecting screen and that this screen connects to the socket. After the task's screen
 * is cancelled, a second run leaves the parent screen current.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The connect task's last step: the connecting screen for the game server the service named. */
class WorkerThreadTest {
    @TempDir
    Path dir;

    @Test
    void theTaskOpensTheConnectingScreenWhichConnectsAndACancelledTaskOpensNone() throws Exception {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        game.session = new MessageBundle("tester", "");
        GuiScreenBase parent = new ProgressPanel();
        ConnectTask task = new ConnectTask(parent, new ServerData("w", "world-1"));
        TaskHandler screen = new TaskHandler(parent, task);
        game.displayGuiScreen(screen);
        // A server with a backlog of one on a free loopback port gives the connecting screen
        // somewhere real to connect to.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new WorkerThread(task, "localhost", server.getLocalPort()).run();
            ErrorScreen connecting = assertInstanceOf(ErrorScreen.class, game.currentScreen);
            // Accepting the peer shows the connection was made; the connecting screen's first
            // button is pressed while that socket is still open.
            try (Socket peer = server.accept()) {
                connecting.actionPerformed((ButtonWidget) connecting.buttonList.get(0));
            }
        }
        game.displayGuiScreen(screen);
        // Pressing the task screen's first button returns to the parent, and a later run of the
        // same task does not replace it.
        screen.actionPerformed((ButtonWidget) screen.buttonList.get(0));
        assertSame(parent, game.currentScreen);
        new WorkerThread(task, "localhost", 1).run();
        assertSame(parent, game.currentScreen);
    }
}
