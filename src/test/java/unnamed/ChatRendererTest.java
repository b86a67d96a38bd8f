/*
 * Tests the chat renderer in a client that has no display. Setup builds a Minecraft of 640 by 480
 * with its settings under a temporary folder, a TextWrapper as font renderer and an IngameHud,
 * then takes the chat from the game's modelSource field. Rows are read back by asking getChatUrl
 * for the word under a mouse position, so a row can only be found while a screen is open. One test
 * covers scrolling while the chat is open, the other covers replacing a line by its id and
 * skipping repeats among sent messages.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChatRendererTest {
    @TempDir
    Path dir;
    Minecraft game;
    ChatRenderer chat;

    @BeforeEach
    void client() {
        this.game = new Minecraft(null, null, null, 640, 480, false);
        this.game.gameSettings = new GameSettings(this.game, this.dir.resolve("none").toFile());
        this.game.fontRenderer = new TextWrapper();
        this.game.ilili1ll11l1iIl = new IngameHud(this.game);
        this.chat = this.game.modelSource;
    }

    /** The line drawn that many rows above the lowest while the chat is open, by the mouse (one-letter lines: the wrapping splits on hidden text). */
    private String row(int up) {
        // The x of 8 lies inside the one-letter words, and the y is twice 25 plus nine per row, so
        // up 1 asks at y 68.
        ChatUrlLink link = this.chat.getChatUrl(8, 2 * (25 + 9 * up));
        return link == null ? null : link.getWord();
    }

    private String lowest() {
        return row(0);
    }

    @Test
    void whileOpenAndScrolledUpNewLinesKeepTheViewAndScrollingStopsAtTheOldestPage() {
        String letters = "abcdefghijklmnopqrstuvwxyz0123";
        for (char c : letters.toCharArray()) {
            this.chat.printChatMessage(String.valueOf(c));
        }
        // With no screen open no row is found under the mouse, even though thirty lines are held.
        assertNull(lowest());
        this.game.currentScreen = new ItemSearchScreen();
        // Of the thirty one-letter lines, the chat shows the last twenty once a screen is open,
        // with "3" lowest.
        assertEquals(20, this.chat.getMaxLines());
        assertEquals("3", lowest());
        // Scrolling up five moves the lowest row from index 29 ("3") to index 24 ("y").
        this.chat.scrollChat(5);
        assertEquals("y", lowest());
        // A line printed while scrolled up raises the scroll by one, so the view stays on "y".
        this.chat.printChatMessage("!");
        assertEquals("y", lowest());
        // Scrolling is clamped so that the oldest line "a" tops a page of twenty: of the 31 lines,
        // the lowest shown is index 19, "t".
        this.chat.scrollChat(100);
        assertEquals("t", lowest());
        // Scrolling far down is clamped at the newest line.
        this.chat.scrollChat(-100);
        assertEquals("!", lowest());
        this.chat.scrollChat(3);
        // resetScroll returns the view to the newest line after a scroll of three.
        this.chat.resetScroll();
        assertEquals("!", lowest());
    }

    @Test
    void aLineWithAnIdReplacesTheEarlierLineOfThatIdAndSentLinesKeepNoRepeat() {
        this.game.currentScreen = new ItemSearchScreen();
        // "c" carries the same id 7 as "a" and takes its place, so only "c" and "b" are left and
        // the third row up is empty.
        this.chat.printChatMessage("a", 7);
        this.chat.printChatMessage("b");
        this.chat.printChatMessage("c", 7);
        assertEquals("c", lowest());
        assertEquals("b", row(1));
        assertNull(row(2));
        // A sent message is dropped only when it equals the one just before it, so the second "hi"
        // is skipped but the last one is kept.
        this.chat.addSentMessage("hi");
        this.chat.addSentMessage("hi");
        this.chat.addSentMessage("ho");
        this.chat.addSentMessage("hi");
        assertEquals(java.util.List.of("hi", "ho", "hi"), this.chat.getSentMessages());
    }
}
