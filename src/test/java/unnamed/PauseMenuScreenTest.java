/*
 * Checks that a PauseMenuScreen, once shown and laid out, has a single button that switches the
 * game to the title screen.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PauseMenuScreenTest {
    @TempDir
    Path dir;

    @Test
    void itsOnlyButtonGoesBackToTheTitleScreen() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        PauseMenuScreen screen = new PauseMenuScreen("top", "bottom");
        game.displayGuiScreen(screen);
        // initGui is called after the screen is shown, and the button list checked next comes from
        // it.
        screen.initGui();
        assertEquals(1, screen.buttonList.size());
        // Pressing that button leaves a TitleScreen as the current screen.
        screen.actionPerformed((ButtonWidget) screen.buttonList.get(0));
        assertTrue(game.currentScreen instanceof TitleScreen);
    }
}
