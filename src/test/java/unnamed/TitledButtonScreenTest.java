/*
 * Opens a TitledButtonScreen over a stub parent screen, lays out its buttons at 320x240, and
 * presses the first and then the second. The parent's confirmClicked must receive true, then
 * false, both with id 4.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The yes/no screen the server list asks before it deletes a server. */
class TitledButtonScreenTest {
    @Test
    void theFirstButtonAnswersYesAndTheOtherNoWithTheIdGiven() {
        List<String> answers = new ArrayList<>();
        GuiScreenBase serverList = new GuiScreenBase() {
            @Override
            public void confirmClicked(boolean result, int id) { answers.add(result + " " + id); }
        };
        TitledButtonScreen ask = new TitledButtonScreen(serverList, "Delete?", "It goes for good", "Delete", "Cancel", 4);
        ask.width = 320;
        ask.height = 240;
        // initGui fills buttonList, so the presses below need it to run first.
        ask.initGui();
        ask.actionPerformed((ButtonWidget) ask.buttonList.get(0));
        ask.actionPerformed((ButtonWidget) ask.buttonList.get(1));
        assertEquals(List.of("true 4", "false 4"), answers);
    }
}
