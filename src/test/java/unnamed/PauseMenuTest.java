/*
 * Checks a two-button PauseMenu whose second button, id 2, stays disabled for the first 19 screen
 * updates and wakes on the 20th. Pressing it drops the game's world and shows the panorama menu.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PauseMenuTest {
    @TempDir
    Path dir;

    @Test
    void theDeathScreensButtonsWakeAfterASecondAndTheTitleButtonLeavesTheWorld() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        game.world = World2Test.savedWorld(dir.resolve("w").toFile());
        assertFalse(game.world.getWorldInfo().isLocked());
        PauseMenu screen = new PauseMenu();
        game.displayGuiScreen(screen);
        assertSame(screen, game.currentScreen);
        assertEquals(2, screen.buttonList.size());
        ButtonWidget title = (ButtonWidget) screen.buttonList.get(1);
        assertEquals(2, title.buttonId);
        // Updates 1 to 19 keep the button off, and the 20th, one second at 20 ticks per second,
        // enables it.
        for (int tick = 1; tick < 20; ++tick) {
            screen.updateScreen();
            assertFalse(title.enabled);
        }
        screen.updateScreen();
        assertTrue(title.enabled);

        screen.actionPerformed(title);
        assertNull(game.world);
        assertInstanceOf(PanoramaMenuScreen.class, game.currentScreen);
    }
}
