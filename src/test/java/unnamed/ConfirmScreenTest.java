/*
 * Opens ConfirmScreen over a parent that records each answer, then presses its first and second
 * buttons. The parent's confirmClicked must be called with true then false, each paired with the
 * id 7 passed to the constructor.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class ConfirmScreenTest {
    @Test
    void yesAndNoAnswerTheParentWithTheValueItAskedAbout() {
        List<String> answers = new ArrayList<>();
        GuiScreenBase parent = new GuiScreenBase() {
            @Override
            public void confirmClicked(boolean result, int id) {
                answers.add(result + " " + id);
            }
        };
        ConfirmScreen screen = new ConfirmScreen(parent, "first", "second", 7);
        screen.setWorldAndResolution(new Minecraft(null, null, null, 320, 240, false), 320, 240);
        // Per the expected answers, button 0 answers yes and button 1 answers no. Both are read
        // only after setWorldAndResolution has run.
        screen.actionPerformed((ButtonWidget) screen.buttonList.get(0));
        screen.actionPerformed((ButtonWidget) screen.buttonList.get(1));
        assertEquals(List.of("true 7", "false 7"), answers);
    }
}
