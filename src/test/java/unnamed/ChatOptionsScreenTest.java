/*
 * Opens the chat options screen over a parent and presses the chat visibility button three times.
 * Each press must move the setting through 1, 2 and back to 0, with the button label following the
 * settings' display text. The button with id 200 then returns to the parent.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChatOptionsScreenTest {
    @TempDir
    Path dir;

    /**
     * Finds a button by its id rather than its place in the list, and fails the test when no
     * button has that id.
     */
    private static ButtonWidget button(GuiScreenBase screen, int id) {
        for (Object b : screen.buttonList)
            if (((ButtonWidget) b).buttonId == id)
                return (ButtonWidget) b;
        throw new AssertionError("no button " + id);
    }

    @Test
    void theVisibilityButtonCyclesShownCommandsHiddenAndDoneGoesBack() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        GuiScreenBase parent = new GuiScreenBase() { };
        ChatOptionsScreen screen = new ChatOptionsScreen(parent, game.gameSettings);
        screen.setWorldAndResolution(game, 320, 240);
        // The visibility button's id is the option's ordinal.
        ButtonWidget visibility = button(screen, What.CHAT_VISIBILITY.ordinal());
        // Starting from 0, each press moves renderMode up by one and wraps after 2.
        for (int expected : new int[] {1, 2, 0}) {
            screen.actionPerformed(visibility);
            assertEquals(expected, game.gameSettings.renderMode);
            assertEquals(game.gameSettings.getOptionDisplayString(What.CHAT_VISIBILITY), visibility.label);
        }
        screen.actionPerformed(button(screen, 200));
        assertSame(parent, game.currentScreen);
    }
}
