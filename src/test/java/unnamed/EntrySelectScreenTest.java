/*
 * Builds an EntrySelectScreen subclass whose initGui adds three buttons, the last one disabled. It
 * feeds the screen clicks and releases, and records which entries are selected and which get the
 * release. The screen must be attached with setWorldAndResolution before the clicks, so that its
 * entries exist.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

/** 009's screen base: a left click selects the enabled entry under the cursor, and only that entry gets the release. */
class EntrySelectScreenTest {
    @Test
    void aLeftClickSelectsTheEnabledEntryUnderTheCursorAndItsReleaseGoesToItOnly() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.soundManager = new SaveManager();
        List<Integer> selected = new ArrayList<>();
        List<Integer> released = new ArrayList<>();
        EntrySelectScreen screen = new EntrySelectScreen() {
            @Override
            public void initGui() {
                for (int id = 0; id < 3; id++) {
                    int entry = id;
                    // Buttons start at y 10, 40 and 70, so a click at y 45 falls on entry 1 and
                    // one at y 75 on entry 2.
                    TexturedButton button = new TexturedButton(id, 10, 10 + 30 * id, "") {
                        @Override
                        public void mouseReleased(int x, int y) { released.add(entry); }
                    };
                    button.enabled = id != 2;
                    this.entries.add(button);
                }
            }

            @Override
            protected void onEntrySelected(TexturedButton entry) { selected.add(entry.id); }
        };
        screen.setWorldAndResolution(game, 320, 240);
        // Only the first click selects anything. The left button (0) hits entry 1. The right
        // button at the same spot is ignored, y 75 hits the disabled entry 2, and 300,200 hits no
        // entry.
        screen.mouseClicked(20, 45, 0);
        screen.mouseClicked(20, 45, 1);
        screen.mouseClicked(20, 75, 0);
        screen.mouseClicked(300, 200, 0);
        assertEquals(List.of(1), selected);
        // A release of button 1 is ignored. The first left release goes to entry 1, and the second
        // finds no entry held, so released holds one value.
        screen.mouseMovedOrUp(0, 0, 1);
        screen.mouseMovedOrUp(0, 0, 0);
        screen.mouseMovedOrUp(0, 0, 0);
        assertEquals(List.of(1), released);
    }
}
