/*
 * Opens the controls screen over a real GameOptions in a temporary folder and rebinds the jump key
 * by clicking its button and typing X. It checks the label while the screen waits for a key and
 * after the key is chosen, and that the key was saved. It also checks that the last button returns
 * to the parent screen.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

class ControlsScreenTest {
    @TempDir
    Path dir;

    @Test
    void aClickedBindingTakesTheNextKeyAndIsSavedThenDoneGoesBack() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        GameOptions options = new GameOptions(dir.toFile());
        GuiScreenBase parent = new GuiScreenBase() { };
        ControlsScreen screen = new ControlsScreen(parent, options);
        screen.setWorldAndResolution(game, 320, 240);
        // There is one button per key binding plus one more, which is the Done button pressed at
        // the end.
        assertEquals(options.keyBindings.length + 1, screen.buttonList.size());

        // Index 4 is the jump binding, labelled "Leap" on this screen.
        ButtonWidget jump = (ButtonWidget) screen.buttonList.get(4);
        screen.actionPerformed(jump);
        assertEquals("> Leap: SPACE <", jump.label);
        screen.keyTyped('x', Keyboard.KEY_X);
        assertEquals("Leap: X", jump.label);
        // A fresh GameOptions read from the same folder sees KEY_X, so the choice was written to
        // disk and not only held in memory.
        assertEquals(Keyboard.KEY_X, new GameOptions(dir.toFile()).keyBindJump.keyCode);

        screen.actionPerformed((ButtonWidget) screen.buttonList.get(options.keyBindings.length));
        assertSame(parent, game.currentScreen);
    }
}
