/*
 * Checks the direct-connect screen. Select, button 0, is enabled only while the field holds a
 * usable address. Enter puts the text into the ServerData and answers the parent true, and button
 * 1 answers false, both with id 0 through confirmClicked.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The direct-connect screen: an address typed in goes to the server entry and back to the list. */
class ServerListScreenTest {
    @TempDir
    Path dir;

    @Test
    void selectNeedsAnAddressAndEnterHandsItToTheListScreen() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        // lastServer is cleared so the field starts empty.
        game.gameSettings.lastServer = "";
        List<String> answers = new ArrayList<>();
        GuiScreenBase list = new GuiScreenBase() {
            @Override
            public void confirmClicked(boolean result, int id) { answers.add(result + ":" + id); }
        };
        // The entry starts empty, and the screen writes the typed address into its ip.
        ServerData entry = new ServerData("", "");
        ServerListScreen screen = new ServerListScreen(list, entry);
        screen.setWorldAndResolution(game, 320, 240);
        ButtonWidget select = (ButtonWidget) screen.buttonList.get(0);
        assertFalse(select.enabled);
        // A field holding only ':' leaves Select disabled, so a colon alone does not count as an
        // address.
        screen.keyTyped(':', 39);
        assertFalse(select.enabled);
        // Backspace, key code 14, removes the colon before the address is typed; key code 0 is
        // used for the plain characters.
        screen.keyTyped('\b', 14);
        for (char c : "host:25".toCharArray())
            screen.keyTyped(c, 0);
        assertTrue(select.enabled);
        // Enter, key code 28, confirms like Select: the address goes into entry.ip, and the parent
        // gets true:0.
        screen.keyTyped('\r', 28);
        assertEquals("host:25", entry.ip);
        // Button 1 reports false to the same parent with id 0.
        screen.actionPerformed((ButtonWidget) screen.buttonList.get(1));
        assertEquals(List.of("true:0", "false:0"), answers);
    }
}
