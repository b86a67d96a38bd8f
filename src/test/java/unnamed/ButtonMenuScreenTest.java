/*
 * Drives the key-binding screen: clicking binding button 2 makes the next key press its key code
 * and relabels the button, a later press leaves the binding alone, and the last button returns to
 * the parent.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ButtonMenuScreenTest {
    @TempDir
    Path dir;

    @Test
    void aClickedBindingTakesTheNextKeyPressedAndDoneGoesBack() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        GuiScreenBase parent = new GuiScreenBase() { };
        ButtonMenuScreen screen = new ButtonMenuScreen(parent, game.gameSettings);
        // Setting the world and size lays out the buttons, so the list is filled before index 2 is
        // read.
        screen.setWorldAndResolution(game, 320, 240);
        ButtonWidget forward = (ButtonWidget) screen.buttonList.get(2);
        assertEquals(2, forward.buttonId);

        screen.actionPerformed(forward);
        screen.keyTyped('x', 45);
        assertEquals(45, game.gameSettings.keyBindings[2].id);
        // The label is compared with the settings' own key name, so both stay in step.
        assertEquals(game.gameSettings.getKeyBindingKeyName(2), forward.label);
        // The first press already took the binding, so key code 21 must not replace 45.
        screen.keyTyped('y', 21);
        assertEquals(45, game.gameSettings.keyBindings[2].id);

        screen.actionPerformed((ButtonWidget) screen.buttonList.get(screen.buttonList.size() - 1));
        assertSame(parent, game.currentScreen);
    }
}
