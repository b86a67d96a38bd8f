/*
 * Types host into a TextEntryScreen over a recording parent screen and presses Enter. The parent
 * must be told true with id 0, and the profile must hold the typed text.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The address entry screen: Enter (key code 28, typed as '\r') acts as its select button. */
class TextEntryScreenEnterTest {
    @TempDir
    Path dir;

    @Test
    void enterHandsTheTypedAddressToTheParent() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        List<String> answers = new ArrayList<>();
        GuiScreenBase parent = new GuiScreenBase() {
            @Override
            public void confirmClicked(boolean result, int id) { answers.add(result + ":" + id); }
        };
        // Both profile names start empty, so host can only come from typing.
        ProfileData profile = new ProfileData("", "");
        TextEntryScreen screen = new TextEntryScreen(parent, profile);
        screen.setWorldAndResolution(game, 320, 240);
        // Each character is typed with key code 0, so only the character itself counts.
        for (char c : "host".toCharArray())
            screen.keyTyped(c, 0);
        screen.keyTyped('\r', 28);
        assertEquals(List.of("true:0"), answers);
        // The typed text is stored in secondaryName of the profile passed to the screen.
        assertEquals("host", profile.secondaryName);
    }
}
