/*
 * Gives a GuiScreenBase two buttons stacked 30 apart. It then checks which clicks call
 * actionPerformed and which releases reach a button's own mouseReleased.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

/** The click dispatch every screen runs through. */
class GuiScreenBaseTest {
    @Test
    void aLeftClickPressesTheButtonUnderTheCursorAndItsReleaseGoesToThatButtonOnly() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.soundManager = new SaveManager();
        List<Integer> fired = new ArrayList<>();
        List<Integer> released = new ArrayList<>();
        GuiScreenBase screen = new GuiScreenBase() {
            @Override
            public void initGui() {
                for (int id = 0; id < 2; id++) {
                    // The loop variable is copied into an effectively final local so the anonymous
                    // button can capture it.
                    int button = id;
                    this.buttonList.add(new ButtonWidget(id, 10, 10 + 30 * id, "") {
                        @Override
                        public void mouseReleased(int x, int y) { released.add(button); }
                    });
                }
            }

            @Override
            protected void actionPerformed(ButtonWidget button) { fired.add(button.buttonId); }
        };
        // setWorldAndResolution runs initGui, which fills buttonList before any click.
        screen.setWorldAndResolution(game, 320, 240);
        // The buttons sit at y 10 and y 40, so a left click at (20, 45) lands on button 1 only;
        // the right click and the click at (300, 200) fire nothing.
        screen.mouseClicked(20, 45, 0);
        screen.mouseClicked(20, 45, 1);
        screen.mouseClicked(300, 200, 0);
        assertEquals(List.of(1), fired);
        screen.mouseReleased(0, 0, 1);
        screen.mouseReleased(0, 0, 0);
        screen.mouseReleased(0, 0, 0);
        assertEquals(List.of(1), released);
    }
}
