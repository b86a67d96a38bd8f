/*
 * Sets options through one GameOptions over a temporary folder and reads them back through a
 * second one over the same folder. It checks the key binding, render distance, anaglyph and option
 * labels.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

class GameOptionsTest {
    @TempDir
    Path dir;

    @Test
    void changedOptionsAndKeysAreReadBackFromTheOptionsFile() {
        GameOptions options = new GameOptions(dir.toFile());
        options.setKeyBinding(0, Keyboard.KEY_UP);
        // After these steps, the read-back copy shows renderDistance 1, labelled large, with
        // anaglyph on and a music volume of 25%.
        options.setOptionValue(4, 1);
        options.setOptionValue(6, 1);
        options.setOptionFloatValue(0, 0.25F);

        GameOptions read = new GameOptions(dir.toFile());
        assertEquals(Keyboard.KEY_UP, read.keyBindForward.keyCode);
        assertEquals("Ahead: UP", read.getKeyDescription(0));
        assertEquals(1, read.renderDistance);
        assertTrue(read.anaglyph);
        assertEquals("Music volume: 25%", read.getOptionLabel(0));
        assertEquals("View range: large", read.getOptionLabel(4));
    }

    @Test
    void renderDistanceWrapsAfterTheNearest() {
        GameOptions options = new GameOptions(dir.toFile());
        // From renderDistance 3, one step wraps round to the value labelled largest, and the
        // change is written to settings.txt in the folder.
        options.renderDistance = 3;
        options.setOptionValue(4, 1);
        assertEquals("View range: largest", options.getOptionLabel(4));
        assertTrue(new File(dir.toFile(), "settings.txt").exists());
    }
}
