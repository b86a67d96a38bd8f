/*
 * Shows a one-button screen opened from a parent screen and checks that pressing its only button
 * makes the parent the client's current screen again.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ButtonListScreenTest {
    @TempDir
    Path dir;

    @Test
    void itsOneButtonLeadsBackToTheScreenThatOpenedIt() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        // The client gets settings and a font renderer before the screen is shown and laid out.
        game.gameSettings = new GameSettings(game, dir.toFile());
        game.fontRenderer = new TextWrapper();
        GuiScreenBase parent = new GuiScreenBase() { };
        ButtonListScreen screen = new ButtonListScreen(parent, "title", "lost %s", "connection");
        // The screen is made current first, so the button press has a displayed screen to replace
        // with the parent.
        game.displayGuiScreen(screen);
        screen.initGui();
        assertEquals(1, screen.buttonList.size());
        screen.actionPerformed((ButtonWidget) screen.buttonList.get(0));
        assertSame(parent, game.currentScreen);
    }
}
