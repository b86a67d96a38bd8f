package unnamed;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The pause menu's top button closes the menu and gives the game its focus back, as Escape does on the other screens. */
class PauseMenuBackToGameTest {
    @TempDir
    Path dir;

    @Test
    void backToGameClosesTheMenuAndTheGameRunsOn() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.world = World2Test.savedWorld(dir.toFile());
        // the window's focus, which a test has no display for, is taken as held
        game.inGameHasFocus = true;
        TitleScreen menu = new TitleScreen();
        menu.mc = game;
        game.currentScreen = menu;
        menu.actionPerformed(new ButtonWidget(4, 0, 0, ""));
        assertNull(game.currentScreen);
        assertTrue(game.I1i1lii1IiI11ll);
        RegionCache.clearCache();
    }
}
