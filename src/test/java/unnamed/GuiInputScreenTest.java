/*
 * Builds an anonymous GuiInputScreen whose initGui adds one button and whose hooks record presses
 * and releases. It then drives the screen through init, mouseClicked and mouseReleased with left
 * and right mouse buttons.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

/** Part 004's screen base: init builds the buttons once, a left click presses them, only a left release reaches the pressed one. */
class GuiInputScreenTest {
    @Test
    void initBuildsButtonsOnceAndALeftClickAndReleaseReachTheButton() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.soundManager = new SaveManager();
        List<Integer> fired = new ArrayList<>();
        List<Integer> released = new ArrayList<>();
        GuiInputScreen screen = new GuiInputScreen() {
            @Override
            public void initGui() {
                this.buttons.add(new ButtonWidget(7, 10, 10, "") {
                    @Override
                    public void mouseReleased(int x, int y) { released.add(7); }
                });
            }

            @Override
            protected void actionPerformed(ButtonWidget button) { fired.add(button.buttonId); }
        };
        screen.init(game, 320, 240);
        // Calling init twice still leaves one button, so repeated init does not pile up buttons.
        screen.init(game, 320, 240);
        assertEquals(1, screen.buttons.size());
        // Neither mouse button 1 over the button nor mouse button 0 at (300, 200), away from it,
        // fires anything.
        screen.mouseClicked(20, 15, 1);
        screen.mouseClicked(300, 200, 0);
        assertEquals(List.of(), fired);
        screen.mouseClicked(20, 15, 0);
        assertEquals(List.of(7), fired);
        screen.mouseReleased(0, 0, 1);
        assertEquals(List.of(), released);
        // Two left releases reach the button only once, so the first release forgets the pressed
        // button.
        screen.mouseReleased(0, 0, 0);
        screen.mouseReleased(0, 0, 0);
        assertEquals(List.of(7), released);
    }
}
