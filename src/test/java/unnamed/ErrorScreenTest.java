package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The connecting screen: cancel marks it cancelled and goes back to the main menu. */
class ErrorScreenTest {
    @TempDir
    Path dir;

    @Test
    void cancellingTheConnectionReturnsToTheMainMenu() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        ErrorScreen connecting = new ErrorScreen(game, "localhost", 25565);
        game.displayGuiScreen(connecting);
        assertFalse(ErrorScreen.isClicked(connecting));
        connecting.actionPerformed((ButtonWidget) connecting.buttonList.get(0));
        assertTrue(ErrorScreen.isClicked(connecting));
        assertTrue(game.currentScreen instanceof PanoramaMenuScreen);
    }
}
