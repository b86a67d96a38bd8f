/*
 * Fills a snooper by hand and shows that each setWorldAndResolution call rebuilds the screen's key
 * and value lists from the snooper's current data, sorted by key. It then adds enough keys to need
 * scrolling and drives the row panel down to its last row.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The usage-statistics screen: one row per collected key, in key order, with its value as text. */
class ItemStoreTest {
    @TempDir
    Path dir;

    @Test
    void theCollectedDataIsListedOneRowPerKeyInKeyOrder() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        game.fontRenderer = new TextWrapper();
        // The callbacks add nothing and report the snooper as off, so the rows come from the
        // addData calls that follow.
        Snooper snooper = new Snooper(new SnooperCallbacks() {
            public void addSnooperInfo(Snooper s) { }
            public void addClientStats(Snooper s) { }
            public boolean isSnooperEnabled() { return false; }
            public Logger getChatGui() { return Logger.getAnonymousLogger(); }
        }, null);
        snooper.addData("version", "1.0");
        snooper.addData("cpu_cores", 4);
        snooper.addData("os_name", "unix");
        ItemStore screen = new ItemStore(snooper);
        screen.setWorldAndResolution(game, 320, 240);
        assertEquals(List.of("cpu_cores", "os_name", "version"), screen.items);
        // Each value is listed as text at its key's position, so the int 4 shows as "4".
        assertEquals(List.of("4", "unix", "1.0"), screen.values);

        // Data added after the screen was built appears only once setWorldAndResolution runs
        // again; "memory" sorts between "cpu_cores" and "os_name".
        snooper.addData("memory", 512L);
        screen.setWorldAndResolution(game, 320, 240);
        assertEquals(List.of("cpu_cores", "memory", "os_name", "version"), screen.items);
        assertEquals(4, new ItemListPanel(screen).getSlotCount());

        // Thirty-six more keys, k10 to k45, bring the total to 40 rows, indexed 0 to 39.
        for (int i = 10; i < 46; i++) snooper.addData("k" + i, i);
        screen.setWorldAndResolution(game, 320, 240);
        ItemListPanel rows = new ItemListPanel(screen);
        rows.setKeyBindings(7, 8);
        // The button with id 8, the second of the pair bound above, is pressed a hundred times,
        // more than the list needs to reach its end.
        for (int i = 0; i < 100; i++) rows.onKeyEvent(new ButtonWidget(8, 0, 0, ""));
        assertEquals(39, rows.getSlotAt(160, 195), "a long list scrolls down to its last row");
    }
}
