/*
 * Walks the worlds list through its buttons with an in-memory OptionStore that records each rename
 * and delete. The menu's button 1 opens the list, and a click on slot 0 picks the only world.
 * Button 6 opens the rename screen and button 2 the delete prompt, and both come back to the same
 * list instance; button 0 goes back to the menu.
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

/** The main menu's worlds list: a world picked is renamed or deleted, and Cancel goes back. */
class ServerListScreen2Test {
    @TempDir
    Path dir;

    /**
     * Each rename and delete the screens ask of the store, in order, as text.
     */
    private final List<String> done = new ArrayList<>();

    /** The saves, whose file names are hidden text and empty at run time: one world, folder "one", named "First". */
    private final OptionStore saves = new OptionStore() {
        // Only put and remove record anything; the other members return fixed values whatever key
        // is asked.
        public void put(String key, String value) { done.add("rename " + key + " " + value); }
        public void clear() { }
        public void remove(String key) { done.add("delete " + key); }
        public String getName() { return ""; }
        public GameSnapshot find(String key) { return new GameSnapshot(new SnapshotData(1L, 0, true, false, ValueKind.NONE), "First"); }
        public boolean exists2(String key) { return true; }
        public List listNames() { return new ArrayList<>(List.of(new WorldSummary("one", "First", 0L, 0L, 0, false, false))); }
        public boolean register(String key, Visitor callback) { return false; }
        public FileStorage getHandler(String key, boolean create) { return null; }
    };

    /**
     * Sets the settings and the font renderer before the menu is shown, opens the list with the
     * menu's button 1 and clicks slot 0, so the later buttons act on the world "one".
     */
    private ServerListScreen2 open(Minecraft game, GuiScreenBase menu) {
        game.gameSettings = new GameSettings(game, dir.toFile());
        game.fontRenderer = new TextWrapper();
        game.displayGuiScreen(menu);
        press(menu, 1);
        ServerListScreen2 list = assertInstanceOf(ServerListScreen2.class, game.currentScreen);
        // A SlotListWidget built over the list serves only to click slot 0 on it.
        new SlotListWidget(list).onSlotClicked(0, false);
        return list;
    }

    /**
     * Presses each button with the given id, looping over a copy because actionPerformed may
     * change buttonList, for instance when it switches screens.
     */
    private static void press(GuiScreenBase screen, int id) {
        for (Object button : new ArrayList<>(screen.buttonList))
            if (((ButtonWidget) button).buttonId == id)
                screen.actionPerformed((ButtonWidget) button);
    }

    @Test
    void renameAndDeleteActOnThePickedWorldAndComeBackToTheList() {
        // getSaveStore is overridden so the screens use the recording store instead of the game's
        // own.
        Minecraft game = new Minecraft(null, null, null, 320, 240, false) {
            @Override
            public OptionStore getSaveStore() { return saves; }
        };
        PanoramaMenuScreen menu = new PanoramaMenuScreen();
        ServerListScreen2 list = open(game, menu);

        press(list, 6);
        EditServerScreen rename = assertInstanceOf(EditServerScreen.class, game.currentScreen);
        // Typing '2' adds to the name in the field, which gives First2.
        rename.keyTyped('2', 3);
        // Button 0 on the rename screen confirms: the store records "rename one First2", and the
        // list comes back.
        press(rename, 0);
        assertSame(list, game.currentScreen);

        new SlotListWidget(list).onSlotClicked(0, false);
        press(list, 2);
        TitledButtonScreen ask = assertInstanceOf(TitledButtonScreen.class, game.currentScreen);
        // Button 0 on the prompt confirms: the world is deleted, and the list is shown again.
        press(ask, 0);
        assertSame(list, game.currentScreen);
        assertEquals(List.of("rename one First2", "delete one"), done);

        press(list, 0);
        assertSame(menu, game.currentScreen);
    }
}
