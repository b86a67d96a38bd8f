package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The connect task's last step: connecting to the game server the service named. */
class WorkerThreadTest {
    @TempDir
    Path dir;

    private final List<String> errors = new ArrayList<>();
    private final GuiScreenBase parent = new ProgressPanel();
    private Minecraft game;

    private ConnectTask task() {
        game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        ConnectTask task = new ConnectTask(parent, new ServerData("w", "world-1"));
        game.displayGuiScreen(new TaskHandler(parent, task) {
            public void logError(String s) { errors.add(s); }
        });
        return task;
    }

    @Test
    void theConnectionGoesToTheConnectingScreenAndCancellingTheTaskClosesIt() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ConnectTask task = task();
            TaskHandler screen = (TaskHandler) game.currentScreen;
            new WorkerThread(task, "localhost", server.getLocalPort()).run();
            try (Socket peer = server.accept()) {
                assertTrue(game.currentScreen instanceof ErrorScreen);
                assertSame(task.clientConnection, ErrorScreen.getHelper((ErrorScreen) game.currentScreen));
                screen.actionPerformed((ButtonWidget) screen.buttonList.get(0));
                peer.setSoTimeout(5000);
                assertEquals(-1, peer.getInputStream().read());
                assertSame(parent, game.currentScreen);
            }
        }
    }

    @Test
    void aTaskCancelledMeanwhileClosesTheNewConnectionAndAFailedConnectIsShownAsTheError() throws Exception {
        ConnectTask task = task();
        TaskHandler screen = (TaskHandler) game.currentScreen;
        int closedPort;
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = server.getLocalPort();
            screen.actionPerformed((ButtonWidget) screen.buttonList.get(0));
            new WorkerThread(task, "localhost", closedPort).run();
            try (Socket peer = server.accept()) {
                peer.setSoTimeout(5000);
                assertEquals(-1, peer.getInputStream().read());
            }
            assertSame(parent, game.currentScreen);
        }
        assertTrue(errors.isEmpty());
        new WorkerThread(task, "localhost", closedPort).run();
        assertEquals(1, errors.size());
        assertNotNull(errors.get(0));
    }
}
