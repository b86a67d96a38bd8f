package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Joining an online world: the service (the stand-in) refuses, and the task stops at once on its screen. */
class ConnectTaskTest {
    @TempDir
    Path dir;

    @Test
    void aFailureFromTheServiceIsShownAndEndsTheAttemptsWithoutChangingScreen() throws Exception {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread[] runner = new Thread[1];
        ConnectTask task = new ConnectTask(new ProgressPanel(), new ServerData("w", "world-1"));
        TaskHandler screen = new TaskHandler(new ProgressPanel(), task) {
            public void log(String s) { runner[0] = Thread.currentThread(); lines.add(String.valueOf(s)); super.log(s); }
        };
        game.displayGuiScreen(screen);
        assertEquals(MessageCatalog.getInstance().translate("mco.connect.connecting"), lines.poll(5, TimeUnit.SECONDS));
        // the stand-in's failure carries no message; a retry would pause 5 s first
        assertEquals("null", lines.poll(3, TimeUnit.SECONDS));
        runner[0].join(2000);
        assertFalse(runner[0].isAlive());
        assertTrue(lines.isEmpty());
        assertSame(screen, game.currentScreen);
        assertNull(task.clientConnection);
    }
}
