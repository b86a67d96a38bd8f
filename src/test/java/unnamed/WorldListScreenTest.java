/*
 * Drives the online-world list's slot clicks and the settings list's mouse clicks on a client with
 * no window. It checks which buttons each selection enables, that a double click joins only a
 * joinable world, and which row a click lands on.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Part 004's online-world list (ServerSlotList on its screen) and its world's settings list (ListPanel). */
class WorldListScreenTest {
    @TempDir
    Path dir;

    private Minecraft game() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        game.session = new MessageBundle("me", "");
        return game;
    }

    /**
     * Builds a world entry from its owner, a state string and the locked flag; the session's
     * player is me, so only entries owned by me count as owned.
     */
    private static ServerData world(String owner, String state, boolean locked) {
        ServerData world = new ServerData(owner, "1");
        world.state = state;
        world.locked = locked;
        return world;
    }

    @Test
    void aClickSelectsAWorldJoinableWhenOpenAndUnlockedEditableWhenOwnedAndADoubleClickJoins() {
        Minecraft game = game();
        WorldListScreen screen = new WorldListScreen(null);
        game.displayGuiScreen(screen);
        screen.servers.add(world("me", "OPEN", false));
        screen.servers.add(world("other", "OPEN", true));
        screen.servers.add(world("other", "CLOSED", false));
        ServerSlotList list = new ServerSlotList(screen);
        // Clicking index 1, a locked open world owned by another, leaves join and edit both
        // disabled.
        list.onSlotClicked(1, false);
        assertFalse(screen.joinButton.enabled || screen.editButton.enabled);
        // Index 3 is past the three entries, so the click changes nothing and the selection stays
        // at 1.
        list.onSlotClicked(3, false);
        assertEquals(1, screen.selectedIndex);
        // A double click on the closed world does not join, so the list screen stays current.
        list.onSlotClicked(2, true);
        assertFalse(screen.joinButton.enabled);
        assertSame(screen, game.currentScreen);
        // matchesFilter holds for the owned open world at 0 and not for the locked one at 1.
        assertTrue(list.matchesFilter(0) && !list.matchesFilter(1));
        list.onSlotClicked(0, false);
        assertTrue(screen.joinButton.enabled && screen.editButton.enabled);
        // A double click on the joinable world opens a TaskHandler.
        list.onSlotClicked(0, true);
        assertInstanceOf(TaskHandler.class, game.currentScreen);
    }

    @Test
    void theSettingsListSelectsThePlayerClickedButNotTheBlankRowAfterThem() {
        Minecraft game = game();
        ServerData world = world("me", "OPEN", false);
        world.items.add("a");
        world.items.add("b");
        ListHost host = new ListHost(null, world);
        game.displayGuiScreen(host);
        // Rows start at getLineOffset(2) + 1 and are 12 high. A click at row + 12 selects the
        // second player, and one at row + 24 lands on the blank row after the two players and
        // keeps that selection. A click at row itself picks the first player.
        int row = host.getLineOffset(2) + 1;
        host.mouseClicked(host.left + 1, row + 12, 0);
        assertEquals(1, host.selectedIndex);
        host.mouseClicked(host.left + 1, row + 24, 0);
        assertEquals(1, host.selectedIndex);
        host.mouseClicked(host.left + 1, row, 0);
        assertEquals(0, host.selectedIndex);
    }
}
