/*
 * open() builds a client whose save store is a temporary worlds folder and whose startWorld only
 * records the folder, name and settings in started. Each test can therefore read back what Create
 * would have loaded. The helpers type characters, press buttons by id and fill the seed field, and
 * every test clears RegionCache before it ends.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The create-world screen: a name and a seed typed in, the world type chosen, then Create starts the world. */
class CreateWorldScreenTest {
    @TempDir
    Path dir;

    /** The worlds the screen starts, in place of the main client class loading each one. */
    private final List<Object[]> started = new ArrayList<>();

    private CreateWorldScreen open() {
        // The save store lives under the temporary folder, so no real worlds folder is touched.
        OptionStore saves = new WorldFormatConverter(new File(dir.toFile(), "worlds"));
        Minecraft game = new Minecraft(null, null, null, 320, 240, false) {
            @Override
            public OptionStore getSaveStore() { return saves; }

            @Override
            public void startWorld(String folder, String name, SnapshotData settings) {
                started.add(new Object[] {folder, name, settings});
            }
        };
        game.gameSettings = new GameSettings(game, dir.toFile());
        game.fontRenderer = new TextWrapper();
        game.world = World2Test.savedWorld(dir.toFile());
        CreateWorldScreen screen = new CreateWorldScreen(new GuiScreenBase() { });
        // Showing the screen gives it its buttons and width, which the helpers and the seed click
        // read.
        game.displayGuiScreen(screen);
        // the window's focus, which a test has no display for, is taken as held
        game.inGameHasFocus = true;
        return screen;
    }

    private static void type(CreateWorldScreen screen, String text) {
        // Sends each character as its own keystroke with key code 0.
        for (char c : text.toCharArray())
            screen.keyTyped(c, 0);
    }

    private static void press(CreateWorldScreen screen, int id) {
        // Presses every button with this id; if none has it, nothing happens.
        for (Object button : screen.buttonList)
            if (((ButtonWidget) button).buttonId == id)
                screen.actionPerformed((ButtonWidget) button);
    }

    /** The seed field lies under the name field, shown once More options (button 3) is pressed. */
    private static void typeSeed(CreateWorldScreen screen, String seed) {
        press(screen, 3);
        // A click at half the width and y 70 puts focus in the seed field, so what follows is
        // typed there and not into the name.
        screen.mouseClicked(screen.width / 2, 70, 0);
        type(screen, seed);
    }

    @Test
    void enterStartsOneWorldInAFolderNamedAfterTheTypedNameWithTheSeedTyped() {
        CreateWorldScreen screen = open();
        type(screen, "my:world");
        typeSeed(screen, "4242");
        // Enter (char '\r', key code 28) and then Create are both given, yet started holds one
        // entry, so only one world was started.
        screen.keyTyped('\r', 28);
        press(screen, 0);
        assertEquals(1, started.size());
        // The colon becomes an underscore in the folder name, while the world's own name keeps it.
        assertEquals("my_world", started.get(0)[0]);
        assertEquals("my:world", started.get(0)[1]);
        assertEquals(4242L, ((SnapshotData) started.get(0)[2]).getSessionId());
        RegionCache.clearCache();
    }

    @Test
    void aSeedThatIsNoNumberIsTakenByItsTextsHash() {
        CreateWorldScreen screen = open();
        type(screen, "w");
        typeSeed(screen, "hills");
        press(screen, 0);
        // "hills" is no number, so the seed is its String.hashCode widened to long.
        assertEquals((long) "hills".hashCode(), ((SnapshotData) started.get(0)[2]).getSessionId());
        RegionCache.clearCache();
    }

    @Test
    void theWorldTypeButtonSkipsTheKindsThatAreOffAndWrapsAround() {
        CreateWorldScreen screen = open();
        type(screen, "w");
        // Button 5 is the world type: one press from the default gives SINGLE.
        press(screen, 5);
        press(screen, 0);
        assertSame(ValueKind.SINGLE, ((SnapshotData) started.get(0)[2]).getTag());

        // A fresh screen starts again from the default type. Two presses give NONE, and this world
        // is started.get(1) because started is kept across both opens.
        CreateWorldScreen again = open();
        type(again, "w");
        press(again, 5);
        press(again, 5);
        press(again, 0);
        assertSame(ValueKind.NONE, ((SnapshotData) started.get(1)[2]).getTag());
        RegionCache.clearCache();
    }

    @Test
    void anEmptyNameTurnsTheCreateButtonOff() {
        CreateWorldScreen screen = open();
        type(screen, "a");
        // Backspace, key code 14, erases the only letter and leaves the name empty.
        screen.keyTyped('\b', 14);
        assertFalse(((ButtonWidget) screen.buttonList.get(0)).enabled);
        RegionCache.clearCache();
    }
}
