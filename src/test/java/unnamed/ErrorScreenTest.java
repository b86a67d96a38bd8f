package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The connecting screen connects on its own thread; cancel marks it cancelled, ends the connection and goes back to the main menu. */
class ErrorScreenTest {
    @TempDir
    Path dir;

    @Test
    void cancellingTheConnectionEndsItAndReturnsToTheMainMenu() throws Exception {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        game.session = new MessageBundle("tester", "");
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ErrorScreen connecting = new ErrorScreen(game, "localhost", server.getLocalPort());
            game.displayGuiScreen(connecting);
            try (Socket peer = server.accept()) {
                assertFalse(ErrorScreen.isClicked(connecting));
                connecting.actionPerformed((ButtonWidget) connecting.buttonList.get(0));
                assertTrue(ErrorScreen.isClicked(connecting));
                assertTrue(game.currentScreen instanceof PanoramaMenuScreen);
                peer.setSoTimeout(5000);
                InputStream in = peer.getInputStream();
                // the handshake (when it went out before the cancel), then the end of the connection
                while (in.read() != -1) {
                }
                assertEquals(-1, in.read());
            }
        }
    }
}
