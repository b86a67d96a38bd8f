/*
 * Drives the chat line against the client's sent-message history: three sends record two distinct
 * lines, then typing, a click elsewhere and key codes 200 and 208 move the line through that
 * history and back to the unsent text.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class ItemSearchScreenTest {
    @Test
    void theLineTakesTypingAndUpAndDownStepThroughTheSentLinesAndBackToIt() {
        Minecraft game = new Minecraft(null, null, null, 854, 480, false);
        // Sending "hello" twice in a row leaves a single entry, as the list asserted below shows.
        Minecraft.iIIiIII1ii1Iilii("hello");
        Minecraft.iIIiIII1ii1Iilii("hello");
        Minecraft.iIIiIII1ii1Iilii("again");
        assertEquals(java.util.List.of("hello", "again"), game.modelSource.getSentMessages());

        ItemSearchScreen screen = new ItemSearchScreen("draft");
        screen.setWorldAndResolution(game, 427, 240);
        // Typing 's' appends to the starting text, giving "drafts".
        screen.keyTyped('s', 31);
        // a click off the line keeps it typing
        screen.mouseClicked(200, 20, 0);
        screen.keyTyped('!', 2);
        screen.keyTyped('\0', 200);
        assertEquals("again", screen.searchField.getText());
        screen.keyTyped('\0', 200);
        // With only two lines recorded, this step up stops at the oldest, "hello".
        screen.keyTyped('\0', 200);
        assertEquals("hello", screen.searchField.getText());
        screen.keyTyped('\0', 208);
        assertEquals("again", screen.searchField.getText());
        // Stepping down past the newest line brings back the text being typed, '!' included.
        screen.keyTyped('\0', 208);
        assertEquals("drafts!", screen.searchField.getText());
        screen.keyTyped('\0', 208);
        assertEquals("drafts!", screen.searchField.getText());
    }
}
