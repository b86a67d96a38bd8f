/*
 * Checks the server list's slot lookup and scroll buttons on a 400 by 300 screen. Rows 36 high
 * begin at y 36 and lie in a limited column, and each button press scrolls two thirds of a row,
 * kept within the length of the list.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ServerListSlotsTest {

    /**
     * Builds a 400 by 300 server screen with the given number of entries, each named "server i" at
     * localhost, and a slot list over it.
     */
    private static ServerListSlots list(int servers) {
        ServerSelectScreen screen = new ServerSelectScreen(null);
        screen.width = 400;
        screen.height = 300;
        for (int i = 0; i < servers; ++i) {
            ServerSelectScreen.getServers(screen).add(new ServerData("server " + i, "localhost"));
        }
        return new ServerListSlots(screen);
    }

    @Test
    void aPointIsMappedToTheServerRowUnderItWithinTheListsColumn() {
        ServerListSlots list = list(3);
        // rows of 36 start 4 below the top edge at 32
        assertEquals(0, list.getSlotAt(200, 36));
        assertEquals(1, list.getSlotAt(200, 36 + 36));
        // Row 2 spans y 108 to 143, so 36 + 72 + 35 = 143 is its last line; x 310 is still inside
        // the column, and x 311 is outside it.
        assertEquals(2, list.getSlotAt(310, 36 + 2 * 36 + 35));
        // y 144 is below the third and last row, and y 35 is above the first, so both miss.
        assertEquals(-1, list.getSlotAt(200, 36 + 3 * 36));
        assertEquals(-1, list.getSlotAt(200, 35));
        assertEquals(-1, list.getSlotAt(311, 36));
    }

    @Test
    void theScrollButtonsMoveTheRowsWithinTheListsLength() {
        ServerListSlots list = list(10);
        list.setKeyBindings(7, 8);
        ButtonWidget down = new ButtonWidget(8, 0, 0, "");
        list.onKeyEvent(down);
        // two thirds of a row: the first row now starts 24 higher
        assertEquals(1, list.getSlotAt(200, 36 + 36 - 24));
        // A hundred more presses go far past the end, so scrolling must stop at the bottom.
        for (int i = 0; i < 100; ++i) {
            list.onKeyEvent(down);
        }
        // the last row ends at the list's bottom edge (300 - 64, less 4)
        assertEquals(9, list.getSlotAt(200, 231));
        list.onKeyEvent(new ButtonWidget(7, 0, 0, ""));
        // One up press moves the rows down 24 pixels, so row 9 is now found 24 lower.
        assertEquals(9, list.getSlotAt(200, 231 + 24));
    }
}
