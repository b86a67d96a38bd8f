/*
 * Drives the server list from the main menu through its buttons. The first test adds, edits and
 * deletes an entry and checks the list after each step. The second joins a listed server and then
 * connects directly. press clicks buttons by id, servers shows the list as name@ip, and
 * awaitConnecting waits for connection threads before the final server data is read.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The main menu's server list: a server is added, edited and deleted, and Cancel goes back. */
class ServerSelectScreenTest {
    @TempDir
    Path dir;

    /**
     * Presses each button with this id, looping over a copy of buttonList because an action may
     * replace the screen's buttons.
     */
    private static void press(GuiScreenBase screen, int id) {
        for (Object button : new ArrayList<>(screen.buttonList))
            if (((ButtonWidget) button).buttonId == id)
                screen.actionPerformed((ButtonWidget) button);
    }

    /**
     * Lists the entries as name@ip separated by spaces; an empty list gives the empty string.
     */
    private static String servers(ServerSelectScreen screen) {
        List<String> shown = new ArrayList<>();
        for (Object server : ServerSelectScreen.getServers(screen))
            shown.add(((ServerData) server).name + "@" + ((ServerData) server).ip);
        return String.join(" ", shown);
    }

    @Test
    void addEditAndDeleteChangeTheListAndComeBackToIt() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        game.fontRenderer = new TextWrapper();
        // the server file's name is hidden text, empty at run time: the list is kept on screen only
        game.gameDir = dir.toFile();
        PanoramaMenuScreen menu = new PanoramaMenuScreen();
        game.displayGuiScreen(menu);
        // Menu button 2 opens the server list, and button 3 on the list then opens the add screen.
        press(menu, 2);
        ServerSelectScreen list = assertInstanceOf(ServerSelectScreen.class, game.currentScreen);

        press(list, 3);
        ServerEditScreen add = assertInstanceOf(ServerEditScreen.class, game.currentScreen);
        // 'a' goes into the first field, tab (key code 15) moves on, and 'h' fills the address;
        // button 0 saves and comes back to the list.
        add.keyTyped('a', 30);
        add.keyTyped('\t', 15);
        add.keyTyped('h', 35);
        press(add, 0);
        assertSame(list, game.currentScreen);
        assertEquals("a@h", servers(list));

        // Slot 0 is clicked so the entry is selected before button 7 opens the edit screen.
        new ServerListSlots(list).onSlotClicked(0, false);
        press(list, 7);
        ServerEditScreen edit = assertInstanceOf(ServerEditScreen.class, game.currentScreen);
        // 'b' is added after the existing name, which gives ab@h.
        edit.keyTyped('b', 48);
        press(edit, 0);
        assertSame(list, game.currentScreen);
        assertEquals("ab@h", servers(list));

        new ServerListSlots(list).onSlotClicked(0, false);
        // Button 2 asks for confirmation, and button 0 on the prompt confirms, removing the entry.
        press(list, 2);
        press(assertInstanceOf(TitledButtonScreen.class, game.currentScreen), 0);
        assertSame(list, game.currentScreen);
        assertEquals("", servers(list));

        // Button 0 on the list returns to the same menu instance.
        press(list, 0);
        assertSame(menu, game.currentScreen);
    }

    /**
     * Waits up to ten seconds for each ServerConnectThread alive at the time of the call; joining
     * a thread that has already ended returns at once.
     */
    private static void awaitConnecting() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread instanceof ServerConnectThread)
                thread.join(10000);
    }

    @Test
    void aDirectConnectAfterJoiningAListedServerIsTheServerTheClientKeeps() throws InterruptedException {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        game.fontRenderer = new TextWrapper();
        game.gameDir = dir.toFile();
        game.session = new MessageBundle("tester", "");
        PanoramaMenuScreen menu = new PanoramaMenuScreen();
        game.displayGuiScreen(menu);
        press(menu, 2);
        ServerSelectScreen list = assertInstanceOf(ServerSelectScreen.class, game.currentScreen);
        ServerData listed = new ServerData("a", "127.0.0.1");
        ServerSelectScreen.getServers(list).add(listed);
        new ServerListSlots(list).onSlotClicked(0, false);
        // Button 1 joins the selected entry, and the client's server data is that same object; any
        // connection thread it started is awaited before the screen changes again.
        press(list, 1);
        assertSame(listed, game.getServerData());
        awaitConnecting();

        // The list is shown again directly, and lastServer is set so that the direct-connect field
        // starts with 127.0.0.2.
        game.displayGuiScreen(list);
        game.gameSettings.lastServer = "127.0.0.2";
        // Button 4 opens direct connect, and its button 0 connects without any typing.
        press(list, 4);
        press(assertInstanceOf(ServerListScreen.class, game.currentScreen), 0);
        awaitConnecting();
        // After both connections have settled, the client holds the direct-connect entry, not the
        // listed one.
        assertEquals("127.0.0.2", game.getServerData().ip);
    }
}
