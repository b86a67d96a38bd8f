/*
 * Creates a client game object with no window and shows a WorldCreateScreen. It then shows a
 * TaskHandler running a WaitingTask, with log and logError overridden to put strings on a queue.
 * The test waits up to five seconds for each expected message, in order, and finally checks that
 * the handler is still the current screen.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Creating an online world: the service's failure is the task's error, not the generic one, and the screen stays. */
class WaitingTaskTest {
    @TempDir
    Path dir;

    @Test
    void aRefusalFromTheServiceIsShownAsItsOwnErrorAndTheCreateScreensParentIsNotShown() throws Exception {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        WorldCreateScreen create = new WorldCreateScreen(new ProgressPanel());
        game.displayGuiScreen(create);
        // A blocking queue lets the overridden callbacks add from whatever thread runs the task,
        // while the test waits on poll.
        LinkedBlockingQueue<String> shown = new LinkedBlockingQueue<>();
        TaskHandler screen = new TaskHandler(create, new WaitingTask(create, "host", "25565", "user", "token")) {
            public void log(String s) { shown.add("log " + s); }
            public void logError(String s) { shown.add("error " + s); }
        };
        game.displayGuiScreen(screen);
        assertEquals("log " + MessageCatalog.getInstance().translate("mco.create.world.wait"), shown.poll(5, TimeUnit.SECONDS));
        // the stand-in's FailureException carries no message
        assertEquals("error null", shown.poll(5, TimeUnit.SECONDS));
        // The short sleep gives any later screen change time to happen before currentScreen is
        // checked.
        Thread.sleep(50);
        assertSame(screen, game.currentScreen);
    }
}
