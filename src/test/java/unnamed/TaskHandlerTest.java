/*
 * Drives a TaskHandler screen with a BaseTask that records each call. Showing the screen and
 * laying it out again must start the task's run on another thread only once, and an update is
 * passed on. Pressing the first button cancels the task, brings back the parent screen and passes
 * the click on.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The long-running-task screen: it starts its task once, hands the screen's calls on, and cancel goes back. */
class TaskHandlerTest {
    @TempDir
    Path dir;

    @Test
    void theTaskRunsOnceOnItsOwnThreadAndCancelStopsItAndShowsTheScreenItCameFrom() throws Exception {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        GuiScreenBase parent = new ProgressPanel();
        List<String> calls = new CopyOnWriteArrayList<>();
        LinkedBlockingQueue<Thread> runs = new LinkedBlockingQueue<>();
        BaseTask task = new BaseTask() {
            // run records the thread it ran on in a blocking queue, so the test can wait for it.
            public void run() { runs.add(Thread.currentThread()); }
            public void init() { calls.add("init"); }
            public void update() { calls.add("update"); }
            public void cancel() { calls.add("cancel active=" + isActive()); }
            public void onClick(ButtonWidget b) { calls.add("click " + b.buttonId); }
        };
        TaskHandler screen = new TaskHandler(parent, task);
        game.displayGuiScreen(screen);
        // Laying the screen out again at 640 by 480 gives the second init in the expected list but
        // must not start a second run.
        screen.setWorldAndResolution(game, 640, 480);
        // Waits up to five seconds for run and expects it not to have run on the test thread.
        assertNotSame(Thread.currentThread(), runs.poll(5, TimeUnit.SECONDS));
        screen.updateScreen();
        assertTrue(task.isActive());
        assertSame(game, task.getMinecraft());

        // Button 0 is the first in the list, and pressing it cancels the task.
        screen.actionPerformed((ButtonWidget) screen.buttonList.get(0));
        assertFalse(task.isActive());
        assertSame(parent, game.currentScreen);
        // cancel already sees isActive as false, so the task is marked inactive before cancel is
        // called; the click is passed on after that.
        assertEquals(List.of("init", "init", "update", "cancel active=false", "click 0"), calls);
        assertNull(runs.poll(200, TimeUnit.MILLISECONDS), "laid out again, the task is not started twice");
    }
}
