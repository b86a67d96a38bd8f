/*
 * Runs a world reset task behind a TaskHandler whose log and logError are captured in a queue. The
 * test waits for what the task reports from its own thread, then checks that the screen was not
 * replaced by the reset screen's parent.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Resetting an online world: the service's failure is shown and the reset screen's parent is not. */
class WorldResetTaskTest {
    @TempDir
    Path dir;

    @Test
    void aRefusalFromTheServiceIsShownAndTheResetScreensParentIsNotShown() throws Exception {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        WorldResetScreen reset = new WorldResetScreen(new ProgressPanel());
        game.displayGuiScreen(reset);
        LinkedBlockingQueue<String> shown = new LinkedBlockingQueue<>();
        // The overrides push each message onto a blocking queue, letting the test thread wait up
        // to five seconds per message.
        TaskHandler screen = new TaskHandler(reset, new WorldResetTask(reset, 7L, "w")) {
            public void log(String s) { shown.add("log " + s); }
            public void logError(String s) { shown.add("error " + s); }
        };
        game.displayGuiScreen(screen);
        // The first message is the translated resetting title, looked up through the same
        // MessageCatalog.
        assertEquals("log " + MessageCatalog.getInstance().translate("mco.reset.world.resetting.screen.title"), shown.poll(5, TimeUnit.SECONDS));
        // the stand-in's FailureException carries no message
        assertEquals("error null", shown.poll(5, TimeUnit.SECONDS));
        // A short pause gives the task's thread time to change screens before the current screen
        // is checked.
        Thread.sleep(50);
        assertSame(screen, game.currentScreen);
    }
}
